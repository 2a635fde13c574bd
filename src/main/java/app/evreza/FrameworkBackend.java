package app.evreza;

import android.app.Activity;

import callbacks.StatusListener;

/**
 * FrameworkCompat calls these only after its own initialized and null checks.
 */
interface FrameworkBackend {
    EvreZaInfo[] listKeys();
    void requestKeys(StatusListener callback);
    void sendRequest(Activity activity, String keyType, String keyId, int width, String extra, StatusListener callback);
    boolean isAccessAllowed(Activity activity, String keyId);
    boolean isReady();
}
