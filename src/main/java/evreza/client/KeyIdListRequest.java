/*
 * One shared instance both starts the request and, as the ResultParser given to
 * BundleResultCallback, turns the reply bundle into its value. accept casts its two Object
 * arguments to the client and the task source, so wrong types throw ClassCastException.
 */
package evreza.client;

import android.os.Bundle;

import calls.ServiceCall;
import tasks.ResultSource;

/**
 * Stateless like KeyCountRequest; also parses its own reply, the wireless capabilities as the
 * reply Bundle's integer list "Result".
 */
public final class KeyIdListRequest implements ResultParser, ServiceCall {
    public static final KeyIdListRequest instance;

    static {
        instance = new KeyIdListRequest();
    }

    private KeyIdListRequest() {}

    @Override
    public final void accept(Object client, Object callback) {
        EvreZaClient evreZaClient = (EvreZaClient) client;
        ResultSource callbackTyped = (ResultSource) callback;

        IEvreZaFramework framework = (IEvreZaFramework) evreZaClient.getService();
        BundleResultCallback bundleResultCallback = new BundleResultCallback(callbackTyped, this);
        framework.getKeyIds(bundleResultCallback);
    }

    @Override
    public final Object parseResult(Bundle bundle) {
        // Returns null when the key is absent or holds another type.
        return bundle.getIntegerArrayList("Result");
    }
}
