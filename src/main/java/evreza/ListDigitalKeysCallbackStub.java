/*
 * Works like GetEvreZaCallbackStub but for a list. readResult decides success, and the future
 * receives either the exception or the list read from the bundle.
 */
package evreza;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Receives the outcome of listDigitalKeys: the entries under "digital_key_list", or the error code
 * with its message under "error_message", completing the future the caller waits on.
 */
final class ListDigitalKeysCallbackStub extends EvreZaCallbackStub {
  private final EvreZaManager manager;
  private final CompletableFuture<List<EvreZaEntry>> future;

  ListDigitalKeysCallbackStub(EvreZaManager manager, CompletableFuture<List<EvreZaEntry>> future) {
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
    // getParcelableArrayList returns null when the key is absent, so a success can complete the
    // future with null rather than an empty list.
    future.complete(result.getParcelableArrayList("digital_key_list"));
  }
}
