package evreza.client;

import android.app.Activity;

import com.google.android.gms.common.api.internal.e_2;
import com.google.android.gms.common.api.internal.f_2;
import com.google.android.gms.dck.DigitalKeyData;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import evreza.EvreZaClientApi;
import evreza.EvreZaFeatures;
import evreza.ResultListener;
import tasks.PendingTask;

final class EvreZaApi extends EvreZaClientApi {
    private final ServiceHandle service;

    EvreZaApi(ServiceHandle service) {
        this.service = service;
    }

    /**
     * With a null executor both listeners run on the task's default thread; otherwise both run on
     * the given executor. Failures reach listener.onError through ContextCallable.
     */
    private static final void dispatchResult(PendingTask task, ResultListener listener, Executor executor) {
        if (executor == null) {
            task.addSuccessListener(result -> listener.onResult(result));
            task.addFailureListener(new ContextCallable(listener));
        } else {
            task.addSuccessListener(executor, result -> listener.onResult(result));
            task.addFailureListener(executor, new ContextCallable(listener));
        }
    }

    /**
     * Returns nothing: the outcome reaches the Activity with request code 10000 via
     * ActivityStatusCallback.
     */
    @Override
    public final void requestKeyAccess(String accountName, String serviceId, Set keyIdSet, String serviceToken, Activity activity) {
        ServiceHandle service = this.service;
        e_2 builder = f_2.a();
        builder.d(EvreZaFeatures.BASE);
        builder.b(new KeyAccessRequest(accountName, serviceId, keyIdSet, serviceToken, activity));
        service.execute(builder.a());
    }

    @Override
    public final void getKeyList(ResultListener<List<DigitalKeyData>> listener, Executor executor) {
        ServiceHandle service = this.service;
        e_2 builder = f_2.a();
        builder.d(EvreZaFeatures.BASE);
        builder.b(KeyResultParser.keyListInstance);

        PendingTask task = service.execute(builder.a());
        dispatchResult(task, listener, executor);
    }

    @Override
    public final void getKeyIds(ResultListener<List<Integer>> listener, Executor executor) {
        ServiceHandle service = this.service;
        e_2 builder = f_2.a();
        builder.d(EvreZaFeatures.BASE);
        builder.b(KeyIdListRequest.instance);

        PendingTask task = service.execute(builder.a());
        dispatchResult(task, listener, executor);
    }

    @Override
    public final void getKeyCount(ResultListener<Integer> listener, Executor executor) {
        ServiceHandle service = this.service;
        e_2 builder = f_2.a();
        builder.d(EvreZaFeatures.BASE);
        builder.b(KeyCountRequest.instance);

        PendingTask task = service.execute(builder.a());
        dispatchResult(task, listener, executor);
    }

    @Override
    public final void hasKey(ResultListener<Boolean> listener, Executor executor) {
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
    public final void deleteKey(String keyId, ResultListener<Boolean> listener, Executor executor) {
        ServiceHandle service = this.service;
        e_2 builder = f_2.a();
        builder.d(EvreZaFeatures.DELETE_KEYS);
        builder.b(new KeyDeleteRequest(keyId));

        PendingTask task = service.execute(builder.a());
        dispatchResult(task, listener, executor);
    }

    /**
     * Like requestKeyAccess, no task is returned; the outcome arrives as an Activity result with
     * request code 10001.
     */
    @Override
    public final void provisionKey(String keyName, Activity activity) {
        ServiceHandle service = this.service;
        e_2 builder = f_2.a();
        builder.d(EvreZaFeatures.BASE);
        builder.b(new ActivityKeyRequest(keyName, activity));
        service.execute(builder.a());
    }
}
