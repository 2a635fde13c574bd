/*
 * get() calls EvreZaClient.listKeys with a KeyListCountCallback that completes a local future,
 * then waits on that future. Any failure is logged and turned into false.
 */
package app.evreza;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.function.Supplier;

import app.keyclient.EvreZaClient;

/**
 * Reports whether a digital key matching keyName exists, blocking the calling thread until
 * EvreZaClient replies.
 */
public final class WirelessCapabilitySupplier implements Supplier {
    private static final String TAG = "GoogleDKFrameworkImpl";

    public final Context context;
    public final String keyName;

    public WirelessCapabilitySupplier(Context context, String keyName) {
        this.context = context;
        this.keyName = keyName;
    }

    @Override
    public final Object get() {
        CompletableFuture completable = new CompletableFuture();
        EvreZaClient.getInstance(this.context).listKeys(new KeyListCountCallback(completable, this.keyName), null);

        // The default message covers interruption, and ExecutionException overwrites it. Both
        // cases fall through to log and return false, so callers cannot tell a failure from no
        // match.
        String log = "[getWirelessCapabilities] InterruptedException";
        try {
            return (Boolean) completable.get();
        } catch (ExecutionException e) {
            log = "[getWirelessCapabilities] ExecutionException";
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the interrupted get() cleared.
            Thread.currentThread().interrupt();
        }
        Log.d(TAG, log);
        return false;
    }
}
