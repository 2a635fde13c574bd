/*
 * Turns a listKeys result into an array of EvreZaInfo, one per DigitalKeyData, and passes it, or
 * the failure, to a ResultListener through the owner's callbackExecutor, so the listener runs on
 * that executor rather than on the delivering thread.
 */
package app.evreza;

import listener.ResultListener;
import com.google.android.gms.dck.DigitalKeyData;
import keyclient.KeyResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Adapts listKeys results for a ResultListener by wrapping each list element in a
 * EvreZaInfo.
 */
final class CapabilityListener implements KeyResultCallback {

    final GoogleEvreZaImpl owner;
    final ResultListener callback;

    CapabilityListener(GoogleEvreZaImpl owner, ResultListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        List<EvreZaInfo> keyList = new ArrayList<>();
        // The cast is unchecked: a non-List result throws ClassCastException here, an element of
        // another type fails in the map step, and an empty list yields an empty array.
        keyList.addAll(((List<DigitalKeyData>) result).stream().map(EvreZaInfo::new).collect(Collectors.toList()));
        EvreZaInfo[] keys = keyList.toArray(new EvreZaInfo[0]);
        this.owner.callbackExecutor.execute(() -> this.callback.onResult(keys));
    }

    @Override
    public final void onFailure(Throwable error) {
        this.owner.callbackExecutor.execute(() -> this.callback.onError(error));
    }

}
