/*
 * Operations FrameworkCompat forwards to the backend it selected; both GoogleEvreZaImpl and
 * SamsungEvreZaFramework are assigned to this type there.
 */
package app.evreza;

import android.app.Activity;

import listener.ResultListener;

interface FrameworkBackend {
    EvreZaInfo[] listKeys();
    void requestKeys(ResultListener callback);
    void sendRequest(Activity activity, String keyType, String keyId, int width, String extra, ResultListener callback);
    boolean isAccessAllowed(Activity activity, String keyId);
    boolean isReady();
}
