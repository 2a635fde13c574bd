/*
 * One instance serves one request. readResult decides between an exception and success, and
 * onResult then completes the future once either way.
 */
package evreza;

import android.os.Bundle;

import java.util.concurrent.CompletableFuture;

/**
 * Receives the outcome of getEvreZa: the key under "digital_key", or the error code with its
 * message under "error_message", completing the future the caller waits on.
 */
final class GetEvreZaCallbackStub extends EvreZaCallbackStub {
  private final EvreZaManager manager;
  private final CompletableFuture<EvreZa> future;

  GetEvreZaCallbackStub(EvreZaManager manager, CompletableFuture<EvreZa> future) {
    this.manager = manager;
    this.future = future;
  }

  @Override
  public void onResult(int requestId, int token, int errorCode, Bundle result, Bundle userData) {
    Exception exception = readResult(manager, requestId, token, errorCode, result, userData);
    if (exception != null) {
      future.completeExceptionally(exception);
      return;
    }
    // Runs only when readResult returned null. If "digital_key" is absent, getParcelable returns
    // null and the future completes with null.
    future.complete(result.getParcelable("digital_key"));
  }
}
