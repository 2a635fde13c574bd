/*
 * Exposes the key client's operations. Each one is wrapped in a TaskApiCall that declares the
 * feature it requires and carries a ServiceCall, then run through the ServiceHandle. The
 * ServiceCall's accept method talks to the framework service once the client is connected. Query
 * methods take the resulting PendingTask and bridge it to a KeyResultCallback through
 * dispatchResult. sendRequest and openApp discard the task, because their outcomes come back as
 * Activity results.
 */
package evreza.client;

import android.app.Activity;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.dck.DigitalKeyData;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import evreza.EvreZaFeatures;
import keyclient.KeyResultCallback;
import tasks.PendingTask;

public final class EvreZaApi extends app.keyclient.EvreZaClient {
    private final ServiceHandle service;

    public EvreZaApi(ServiceHandle service) {
        this.service = service;
    }

    /**
     * With a null executor both listeners run on the task's default thread; otherwise both run on
     * the given executor. Failures reach listener.onFailure through ContextCallable.
     */
    private static final void dispatchResult(PendingTask task, KeyResultCallback listener, Executor executor) {
        if (executor == null) {
            task.addSuccessListener(result -> listener.onSuccess(result));
            // ContextCallable adapts the listener to FailureListener; in this use its field holds
            // the listener, not a Context.
            task.addFailureListener(new ContextCallable(listener));
        } else {
            task.addSuccessListener(executor, result -> listener.onSuccess(result));
            task.addFailureListener(executor, new ContextCallable(listener));
        }
    }

    /**
     * Results reach the Activity under request code 10000 through KeyAccessRequest. keyIdSet is
     * copied into a list before the service call.
     */
    @Override
    public final void sendRequest(String accountName, String serviceId, Set keyIdSet, String serviceToken, Activity activity) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        // Declares the API feature the call requires. Every method here uses BASE except
        // isVehicleOemSupported, which uses DELETE_KEYS.
        builder.setFeatures(EvreZaFeatures.BASE);
        builder.run(new KeyAccessRequest(accountName, serviceId, keyIdSet, serviceToken, activity));
        this.service.execute(builder.build());
    }

    @Override
    public final void listKeys(KeyResultCallback<List<DigitalKeyData>> listener, Executor executor) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(EvreZaFeatures.BASE);
        // Here keyListInstance acts only as a ServiceCall that fetches the key list through
        // KeyListCallback; its int parsing plays no part.
        builder.run(KeyResultParser.keyListInstance);

        PendingTask task = this.service.execute(builder.build());
        dispatchResult(task, listener, executor);
    }

    @Override
    public final void getWirelessCapabilities(KeyResultCallback<List<Integer>> listener, Executor executor) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(EvreZaFeatures.BASE);
        builder.run(KeyIdListRequest.instance);

        PendingTask task = this.service.execute(builder.build());
        dispatchResult(task, listener, executor);
    }

    @Override
    public final void isCreateEvreZaPossible(KeyResultCallback<Integer> listener, Executor executor) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(EvreZaFeatures.BASE);
        // The task completes with the int under "Result" in the service's reply Bundle, read
        // through KeyResultParser.intInstance.
        builder.run(KeyCountRequest.instance);

        PendingTask task = this.service.execute(builder.build());
        dispatchResult(task, listener, executor);
    }

    @Override
    public final void isSupportedByDevice(KeyResultCallback<Boolean> listener, Executor executor) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(EvreZaFeatures.BASE);
        // The task is completed synchronously with the service's hasKey answer, not through a
        // Bundle callback.
        builder.run(BooleanResultParser.alternateInstance);

        PendingTask task = this.service.execute(builder.build());
        dispatchResult(task, listener, executor);
    }

    @Override
    public final void isVehicleOemSupported(String keyId, KeyResultCallback<Boolean> listener, Executor executor) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(EvreZaFeatures.DELETE_KEYS);
        // Calls the service's deleteKey with keyId, and completes the task with the boolean under
        // "Result" in the reply Bundle.
        builder.run(new KeyDeleteRequest(keyId));

        PendingTask task = this.service.execute(builder.build());
        dispatchResult(task, listener, executor);
    }

    /**
     * Like sendRequest, no task is returned; the outcome arrives as an Activity result with
     * request code 10001.
     */
    @Override
    public final void openApp(String keyName, Activity activity) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(EvreZaFeatures.BASE);
        builder.run(new ActivityKeyRequest(keyName, activity));
        this.service.execute(builder.build());
    }
}
