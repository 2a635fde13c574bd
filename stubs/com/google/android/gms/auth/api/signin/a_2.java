// Stand-in for Google sign-in's GoogleSignIn (not part of this project).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import w0.h_2;

public final class a_2 {
    /**
     * getClient.
     */
    public static b_2 b(Context context, GoogleSignInOptions options) {
        return new b_2(options);
    }

    /**
     * getSignedInAccountFromIntent: the account the sign-in service put in its result, or a
     * failure when there is none (a cancelled sign-in).
     */
    public static SignInTask c(Intent data) {
        if (data == null || !data.hasExtra(SignInHub.EXTRA_SIGNED_IN)) {
            return new SignInTask(null, new h_2("sign-in cancelled"));
        }
        return new SignInTask(new GoogleSignInAccount(
                data.getStringExtra(SignInHub.EXTRA_EMAIL),
                data.getStringExtra(SignInHub.EXTRA_SERVER_AUTH_CODE)), null);
    }
}
