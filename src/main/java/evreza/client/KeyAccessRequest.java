/*
 * Asks the framework service for access to a set of keys for an account and service. The outcome
 * is delivered to the given Activity as an Activity result under request code 10000.
 */
package evreza.client;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Set;

import calls.ServiceCall;

public final class KeyAccessRequest implements ServiceCall {
    public final String accountName;
    public final String serviceId;
    public final Set keyIds;
    public final String token;
    public final Activity activity;
    public final int requestCode;

    public KeyAccessRequest(String accountName, String serviceId, Set keyIds, String token, Activity activity) {
        this.accountName = accountName;
        this.serviceId = serviceId;
        this.keyIds = keyIds;
        this.token = token;
        this.activity = activity;
        this.requestCode = 10000;
    }

    @Override
    public final void accept(Object client, Object callback) {
        EvreZaClient evreZaClient = (EvreZaClient) client;
        IEvreZaFramework framework = (IEvreZaFramework) evreZaClient.getService();
        // The Set is copied into an ArrayList for the service call, and the list order follows the
        // Set's iteration order.
        ArrayList keyIdList = new ArrayList(this.keyIds);
        ActivityStatusCallback activityStatusCallback = new ActivityStatusCallback(this.activity, this.requestCode);

        // The task callback is never used, so completion is seen only through the Activity.
        framework.requestKeyAccess(this.accountName, this.serviceId, keyIdList, this.token, activityStatusCallback);
    }
}
