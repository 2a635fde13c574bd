package app.evreza;

import callback.ResultCallback;
import evreza.EvreZaManager;

/**
 * Completes loadCapabilities. It stores the manager and sets the initialized flag before notifying
 * the caller, so the caller's onSuccess can use the framework at once.
 */
final class InitCallback extends ResultCallback {
  final SamsungEvreZaFramework framework;
  final CompletionCallback callback;

  InitCallback(SamsungEvreZaFramework framework, CompletionCallback callback) {
    this.framework = framework;
    this.callback = callback;
  }

  @Override
  public final void onFailure(Throwable t) {
    framework.initialized = false;
    callback.onFailure(t);
  }

  @Override
  public final void onSuccess(Object managerObject) {
    EvreZaManager manager = (EvreZaManager) managerObject;
    framework.framework = manager;
    framework.initialized = true;
    callback.onSuccess();
  }
}
