/*
 * Asks the framework service to provision the named key, and returns the outcome to the given
 * Activity as an Activity result under request code 10001.
 */
package evreza.client;

import android.app.Activity;

import calls.ServiceCall;

public final class ActivityKeyRequest implements ServiceCall {
    public final String keyName;
    public final Activity activity;
    public final int requestCode;

    public ActivityKeyRequest(String keyName, Activity activity) {
        this.keyName = keyName;
        this.activity = activity;
        this.requestCode = 10001;
    }

    @Override
    public final void accept(Object client, Object callback) {
        EvreZaClient evreZaClient = (EvreZaClient) client;
        IEvreZaFramework framework = (IEvreZaFramework) evreZaClient.getService();
        ActivityStatusCallback activityStatusCallback = new ActivityStatusCallback(this.activity, this.requestCode);
        // The task callback is never used, so the caller sees completion only through the
        // Activity, never through a task.
        framework.provisionKey(this.keyName, activityStatusCallback);
    }
}
