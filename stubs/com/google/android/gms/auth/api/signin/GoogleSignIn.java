// Stand-in for Google sign-in's GoogleSignIn (not part of this project).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;

public final class GoogleSignIn {
    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        // The context is ignored in this stub, while the real getClient builds the client on it.
        return new GoogleSignInClient(options);
    }

    /**
     * The account the sign-in service put in its result, or a failure when there is none (a
     * cancelled sign-in).
     */
    public static SignInTask getSignedInAccountFromIntent(Intent data) {
        if (data == null || !data.hasExtra(SignInHub.EXTRA_SIGNED_IN)) {
            return new SignInTask(null, new ApiException("sign-in cancelled"));
        }
        return new SignInTask(new GoogleSignInAccount(
                data.getStringExtra(SignInHub.EXTRA_EMAIL),
                data.getStringExtra(SignInHub.EXTRA_SERVER_AUTH_CODE)), null);
    }
}
