/*
 * Receives the outcome of requesting an EvreZaManager. On success it stores the manager and marks
 * the framework initialized before it calls onSuccess, so the callback can use listKeys at once.
 * On error it only clears initialized.
 */
package app.evreza;

import listener.ResultListener;
import evreza.EvreZaManager;

final class InitCallback extends ResultListener {
  final SamsungEvreZaFramework framework;
  final CompletionCallback callback;

  InitCallback(SamsungEvreZaFramework framework, CompletionCallback callback) {
    this.framework = framework;
    this.callback = callback;
  }

  @Override
  public final void onError(Throwable t) {
    framework.initialized = false;
    callback.onFailure(t);
  }

  @Override
  public final void onResult(Object managerObject) {
    EvreZaManager manager = (EvreZaManager) managerObject;
    framework.framework = manager;
    framework.initialized = true;
    callback.onSuccess();
  }
}
