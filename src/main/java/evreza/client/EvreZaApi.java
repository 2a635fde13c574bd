package evreza.client;

import android.app.Activity;

import com.google.android.gms.common.api.internal.e_2;
import com.google.android.gms.common.api.internal.f_2;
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
            task.addFailureListener(new ContextCallable(listener));
        } else {
            task.addSuccessListener(executor, result -> listener.onSuccess(result));
            task.addFailureListener(executor, new ContextCallable(listener));
        }
    }

    /**
     * Returns nothing: the outcome reaches the Activity with request code 10000 via
     * ActivityStatusCallback.
     */
    @Override
    public final void sendRequest(String accountName, String serviceId, Set keyIdSet, String serviceToken, Activity activity) {
        ServiceHandle service = this.service;
        e_2 builder = f_2.a();
        builder.d(EvreZaFeatures.BASE);
        builder.b(new KeyAccessRequest(accountName, serviceId, keyIdSet, serviceToken, activity));
        service.execute(builder.a());
    }

    @Override
    public final void listKeys(KeyResultCallback<List<DigitalKeyData>> listener, Executor executor) {
        ServiceHandle service = this.service;
        e_2 builder = f_2.a();
        builder.d(EvreZaFeatures.BASE);
        builder.b(KeyResultParser.keyListInstance);

        PendingTask task = service.execute(builder.a());
        dispatchResult(task, listener, executor);
    }

    @Override
    public final void getWirelessCapabilities(KeyResultCallback<List<Integer>> listener, Executor executor) {
        ServiceHandle service = this.service;
        e_2 builder = f_2.a();
        builder.d(EvreZaFeatures.BASE);
        builder.b(KeyIdListRequest.instance);

        PendingTask task = service.execute(builder.a());
        dispatchResult(task, listener, executor);
    }

    @Override
    public final void isCreateEvreZaPossible(KeyResultCallback<Integer> listener, Executor executor) {
        ServiceHandle service = this.service;
        e_2 builder = f_2.a();
        builder.d(EvreZaFeatures.BASE);
        builder.b(KeyCountRequest.instance);

        PendingTask task = service.execute(builder.a());
        dispatchResult(task, listener, executor);
    }

    @Override
    public final void isSupportedByDevice(KeyResultCallback<Boolean> listener, Executor executor) {
        ServiceHandle service = this.service;
        e_2 builder = f_2.a();
        builder.d(EvreZaFeatures.BASE);
        // alternateInstance acts as the call here; instance is kept for parsing delete replies.
        builder.b(BooleanResultParser.alternateInstance);

        PendingTask task = service.execute(builder.a());
        dispatchResult(task, listener, executor);
    }

    /**
     * The only call built with DELETE_KEYS rather than BASE.
     */
    @Override
    public final void isVehicleOemSupported(String keyId, KeyResultCallback<Boolean> listener, Executor executor) {
        ServiceHandle service = this.service;
        e_2 builder = f_2.a();
        builder.d(EvreZaFeatures.DELETE_KEYS);
        builder.b(new KeyDeleteRequest(keyId));

        PendingTask task = service.execute(builder.a());
        dispatchResult(task, listener, executor);
    }

    /**
     * Like sendRequest, no task is returned; the outcome arrives as an Activity result with
     * request code 10001.
     */
    @Override
    public final void openApp(String keyName, Activity activity) {
        ServiceHandle service = this.service;
        e_2 builder = f_2.a();
        builder.d(EvreZaFeatures.BASE);
        builder.b(new ActivityKeyRequest(keyName, activity));
        service.execute(builder.a());
    }
}
