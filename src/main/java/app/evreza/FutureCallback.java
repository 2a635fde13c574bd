/*
 * Bridges ResultListener to a CompletableFuture: a result is cast to Integer and completes the
 * future normally, while an error completes it exceptionally, so the future's get throws
 * ExecutionException.
 */
package app.evreza;

import java.util.concurrent.CompletableFuture;

import listener.ResultListener;

final class FutureCallback extends ResultListener {
  final CompletableFuture future;

  FutureCallback(CompletableFuture future) {
    this.future = future;
  }

  @Override
  public final void onError(Throwable t) {
    this.future.completeExceptionally(t);
  }

  @Override
  public final void onResult(Object statusObject) {
    Integer status = (Integer) statusObject;
    this.future.complete(status);
  }
}
