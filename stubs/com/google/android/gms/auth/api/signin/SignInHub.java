// Stand-in for Google Play services' sign-in service (not part of this project): under
// Robolectric it plays the account picker the sign-in intent opens, signing in the account whose
// email it is given, and delivers the result to the activity that started the sign-in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import java.util.UUID;

import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

public final class SignInHub {
    static final String ACTION = SignInHub.class.getName() + ".PICK_ACCOUNT";
    static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";
    static final String EXTRA_REQUEST_EMAIL = "requestEmail";
    static final String EXTRA_SIGNED_IN = "signedIn";
    static final String EXTRA_EMAIL = "email";
    static final String EXTRA_SERVER_AUTH_CODE = "serverAuthCode";

    private static SignInHub installed;

    /**
     * The account the user picks.
     */
    public String email = "owner@example.com";

    /**
     * The email of the account signed in to the app, null once it signs out.
     */
    public String signedIn;

    public static SignInHub install() {
        installed = new SignInHub();
        return installed;
    }

    static void signOut() {
        if (installed != null) {
            installed.signedIn = null;
        }
    }

    /**
     * Answers the sign-in if it is the next activity the activity started for a result:
     * RESULT_OK signs the account in (its email and a fresh server auth code, each as the options
     * asked), any other code cancels. Returns false when no sign-in was waiting.
     */
    public boolean answer(Activity activity, int resultCode) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult next = shadow.peekNextStartedActivityForResult();
        if (next == null || !ACTION.equals(next.intent.getAction())) {
            return false;
        }
        shadow.getNextStartedActivityForResult();
        Intent data = null;
        if (resultCode == Activity.RESULT_OK) {
            signedIn = email;
            data = new Intent().putExtra(EXTRA_SIGNED_IN, true);
            if (next.intent.getBooleanExtra(EXTRA_REQUEST_EMAIL, false)) {
                data.putExtra(EXTRA_EMAIL, email);
            }
            if (next.intent.getStringExtra(EXTRA_SERVER_CLIENT_ID) != null) {
                // The code is a random UUID, which, unlike a real server auth code, no server can
                // exchange for tokens.
                data.putExtra(EXTRA_SERVER_AUTH_CODE, UUID.randomUUID().toString());
            }
        }
        shadow.receiveResult(next.intent, resultCode, data);
        return true;
    }
}
