/*
 * Adapts a KeyResultCallback onto a CompletableFuture. A successful result is cast to Integer and
 * completes it, and a failure completes it exceptionally with the Throwable.
 */
package app.evreza;

import java.util.concurrent.CompletableFuture;

import keyclient.KeyResultCallback;

final class IntegerFutureCallback implements KeyResultCallback {
    final CompletableFuture future;

    IntegerFutureCallback(CompletableFuture f) {
        this.future = f;
    }

    @Override
    public final void onSuccess(Object data) {
        this.future.complete((Integer) data);
    }

    @Override
    public final void onFailure(Throwable data) {
        this.future.completeExceptionally(data);
    }
}
