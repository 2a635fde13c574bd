/*
 * A singleton ServiceCall that asks the service for its key count. The int "Result" entry of the
 * reply Bundle, read by KeyResultParser.intInstance, completes the task, and an error Bundle fails
 * it.
 */
package evreza.client;

import calls.ServiceCall;
import tasks.ResultSource;

public final class KeyCountRequest implements ServiceCall {
    public static final KeyCountRequest instance;

    static {
        instance = new KeyCountRequest();
    }

    /**
     * The constructor is private, so callers use instance.
     */
    private KeyCountRequest() {}

    @Override
    public final void accept(Object client, Object callback) {
        EvreZaClient evreZaClient = (EvreZaClient) client;
        ResultSource callbackTyped = (ResultSource) callback;

        IEvreZaFramework framework = (IEvreZaFramework) evreZaClient.getService();
        BundleResultCallback bundleResultCallback = new BundleResultCallback(callbackTyped, KeyResultParser.intInstance);
        framework.getKeyCount(bundleResultCallback);
    }
}
