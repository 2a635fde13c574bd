// Stand-in for Google sign-in's GoogleSignInClient (not part of this project).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    /**
     * Opens the sign-in service with these options.
     */
    public Intent getSignInIntent() {
        return new Intent(SignInHub.ACTION)
                .setPackage("com.google.android.gms")
                .putExtra(SignInHub.EXTRA_SERVER_CLIENT_ID, options.serverClientId)
                .putExtra(SignInHub.EXTRA_REQUEST_EMAIL, options.requestEmail);
    }

    /**
     * The sign-in service forgets the account signed in to this app.
     */
    public void signOut() {
        // Returns nothing here, while the real signOut returns a Task for its outcome.
        SignInHub.signOut();
    }
}
