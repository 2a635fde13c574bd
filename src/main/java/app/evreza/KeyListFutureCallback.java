package app.evreza;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import keyclient.KeyResultCallback;

/**
 * Passes a KeyResultCallback's key list, cast to List, into a CompletableFuture, or completes the
 * future exceptionally with the reported failure.
 */
final class KeyListFutureCallback implements KeyResultCallback {
    final CompletableFuture future;

    KeyListFutureCallback(CompletableFuture f) {
        this.future = f;
    }

    @Override
    public final void onSuccess(Object data) {
        this.future.complete((List) data);
    }

    @Override
    public final void onFailure(Throwable data) {
        this.future.completeExceptionally(data);
    }
}
