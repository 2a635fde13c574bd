/*
 * Adapts KeyResultCallback results onto a CompletableFuture. onSuccess completes it with a Boolean
 * cast of the data, and onFailure passes the Throwable to completeExceptionally.
 */
package app.evreza;

import java.util.concurrent.CompletableFuture;

import keyclient.KeyResultCallback;

final class BooleanResultCallback implements KeyResultCallback {
    final CompletableFuture future;

    BooleanResultCallback(CompletableFuture f) {
        this.future = f;
    }

    @Override
    public final void onSuccess(Object data) {
        this.future.complete((Boolean) data);
    }

    @Override
    public final void onFailure(Throwable data) {
        this.future.completeExceptionally(data);
    }
}
