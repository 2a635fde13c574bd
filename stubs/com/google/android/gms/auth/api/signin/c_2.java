// Stand-in for Google sign-in's GoogleSignInOptions.Builder (not part of this project).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private final List<Scope> scopes;
    private String serverClientId;
    private boolean requestEmail;

    public c_2(GoogleSignInOptions options) {
        scopes = new ArrayList<>(options.scopes);
        serverClientId = options.serverClientId;
        requestEmail = options.requestEmail;
    }

    /**
     * requestScopes.
     */
    public c_2 f(Scope scope) {
        scopes.add(scope);
        return this;
    }

    /**
     * requestServerAuthCode: the account then carries a code for that server client id.
     */
    public c_2 g(String serverClientId, boolean forceCodeForRefreshToken) {
        this.serverClientId = serverClientId;
        return this;
    }

    /**
     * requestEmail.
     */
    public c_2 b() {
        requestEmail = true;
        return this;
    }

    /**
     * build.
     */
    public GoogleSignInOptions a() {
        return new GoogleSignInOptions(scopes, serverClientId, requestEmail);
    }
}
