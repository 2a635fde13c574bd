// Stand-in for Google sign-in's GoogleSignInClient (not part of this project).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class b_2 {
    private final GoogleSignInOptions options;

    b_2(GoogleSignInOptions options) {
        this.options = options;
    }

    /**
     * getSignInIntent: opens the sign-in service with these options.
     */
    public Intent t() {
        return new Intent(SignInHub.ACTION)
                .setPackage("com.google.android.gms")
                .putExtra(SignInHub.EXTRA_SERVER_CLIENT_ID, options.serverClientId)
                .putExtra(SignInHub.EXTRA_REQUEST_EMAIL, options.requestEmail);
    }

    /**
     * signOut: the sign-in service forgets the account signed in to this app.
     */
    public void v() {
        SignInHub.signOut();
    }
}
