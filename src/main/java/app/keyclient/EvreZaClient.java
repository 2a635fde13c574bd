/*
 * Declares the key client's calls and hands out one shared implementation: getInstance builds an
 * EvreZaApi over a ServiceHandle for the application context. That instance is reused for as long
 * as the same application context is passed in. Queries reply through KeyResultCallback, while
 * sendRequest and openApp reply through the given Activity's results. Callers of those two must
 * therefore handle their outcome in that Activity.
 */
package app.keyclient;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.dck.DigitalKeyData;

import evreza.client.EvreZaApi;
import evreza.client.ServiceHandle;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import keyclient.KeyResultCallback;

/**
 * Client of Google Play services' digital-car-key service. Queries answer through the callback,
 * on the executor where one is given; sendRequest and openApp answer the Activity instead.
 */
public abstract class EvreZaClient {
    /**
     * Both statics are read and written only inside getInstance, under its class lock.
     */
    private static EvreZaClient instance;
    private static Context instanceContext;

    /** One client per application: the client is kept until the application changes. */
    public static synchronized EvreZaClient getInstance(Context context) {
        // Using the application context maps every Activity or Service of one app to the same
        // client.
        Context appContext = context.getApplicationContext();
        // The comparison is by identity, so a different application context object replaces the
        // cached client.
        if (instance == null || instanceContext != appContext) {
            instance = new EvreZaApi(new ServiceHandle(appContext));
            instanceContext = appContext;
        }
        return instance;
    }

    public abstract void isSupportedByDevice(KeyResultCallback<Boolean> callback, Executor executor);

    public abstract void isVehicleOemSupported(String vehicleOemId, KeyResultCallback<Boolean> callback, Executor executor);

    public abstract void isCreateEvreZaPossible(KeyResultCallback<Integer> callback, Executor executor);

    public abstract void getWirelessCapabilities(KeyResultCallback<List<Integer>> callback, Executor executor);

    public abstract void listKeys(KeyResultCallback<List<DigitalKeyData>> callback, Executor executor);

    /** The Activity gets the outcome with request code 10000. */
    public abstract void sendRequest(String pairingPassword, String vendor, Set<Integer> scopes, String graphics, Activity activity);

    /** The Activity gets the outcome with request code 10001. */
    public abstract void openApp(String keyId, Activity activity);
}
