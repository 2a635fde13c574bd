// Stand-in for Google Play services' ApiException (not part of this project): a failed call, here
// a sign-in that returned no account.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    /**
     * This stub takes a message, while the real ApiException is built from a Status.
     */
    public ApiException(String message) {
        super(message);
    }
}
