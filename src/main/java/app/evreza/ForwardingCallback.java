/*
 * Wraps a CompletionCallback so that the framework's initialized flag is set, to true on success
 * and to false on failure, before the outer callback runs, so the callback can rely on the flag.
 */
package app.evreza;

final class ForwardingCallback implements CompletionCallback {
  final FrameworkCompat framework;
  final CompletionCallback callback;

  ForwardingCallback(FrameworkCompat framework, CompletionCallback callback) {
    this.framework = framework;
    this.callback = callback;
  }

  @Override
  public final void onSuccess() {
    framework.initialized = true;
    callback.onSuccess();
  }

  @Override
  public final void onFailure(Throwable t) {
    framework.initialized = false;
    callback.onFailure(t);
  }
}
