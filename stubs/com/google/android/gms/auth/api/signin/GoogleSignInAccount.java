// Stand-in for Google sign-in's GoogleSignInAccount (not part of this project): the signed-in
// account.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String email;
    private final String serverAuthCode;

    GoogleSignInAccount(String email, String serverAuthCode) {
        this.email = email;
        this.serverAuthCode = serverAuthCode;
    }

    /**
     * Null unless the options asked for one.
     */
    public String getServerAuthCode() {
        return serverAuthCode;
    }

    /**
     * Null unless the options asked for it.
     */
    public String getEmail() {
        return email;
    }
}
