/*
 * Asks the service to delete the key with the given id. The task completes with the boolean
 * "Result" from the reply Bundle, or fails from an error Bundle.
 */
package evreza.client;

import calls.ServiceCall;
import tasks.ResultSource;

public final class KeyDeleteRequest implements ServiceCall {
    public final String keyId;

    public KeyDeleteRequest(String keyId) {
        this.keyId = keyId;
    }

    @Override
    public final void accept(Object client, Object callback) {
        EvreZaClient evreZaClient = (EvreZaClient) client;
        ResultSource callbackTyped = (ResultSource) callback;

        IEvreZaFramework framework = (IEvreZaFramework) evreZaClient.getService();
        BundleResultCallback bundleResultCallback = new BundleResultCallback(callbackTyped, BooleanResultParser.instance);
        framework.deleteKey(this.keyId, bundleResultCallback);
    }
}
