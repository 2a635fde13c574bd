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
    EvreZaManager.setBundleClassLoader(manager, result);
    EvreZaManager.logResult(manager, requestId, token, errorCode, result, userData);
    Exception exception = EvreZaManager.createExceptionForError(
        manager, errorCode, result == null ? null : result.getString("error_message"));
    if (exception != null) {
      future.completeExceptionally(exception);
      return;
    }
    future.complete(result.getParcelable("digital_key"));
  }
}
