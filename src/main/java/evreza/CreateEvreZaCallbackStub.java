/*
 * Completes one createEvreZa request: readResult from the base class turns the reply into an
 * exception or null, and the listener gets either the exception or the key.
 */
package evreza;

import android.os.Bundle;

import listener.ResultListener;

/**
 * Receives the outcome of createEvreZa: the created key under "digital_key", or the error code
 * with its message under "error_message", reported to the caller's listener.
 */
final class CreateEvreZaCallbackStub extends EvreZaCallbackStub {
  private final EvreZaManager manager;
  private final ResultListener callback;

  CreateEvreZaCallbackStub(EvreZaManager manager, ResultListener callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public void onResult(int requestId, int token, int errorCode, Bundle result, Bundle userData) {
    Exception exception = readResult(manager, requestId, token, errorCode, result, userData);
    // Returning after onError means each reply reaches the listener exactly once, through one path
    // or the other.
    if (exception != null) {
      callback.onError(exception);
      return;
    }
    // When the bundle has no digital_key entry, getParcelable yields null, and the listener
    // receives null.
    callback.onResult(result.getParcelable("digital_key"));
  }
}
