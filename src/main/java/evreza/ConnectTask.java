/*
 * Shares two statics with EvreZaManager: it sets mContained when built, reads mInstance when run,
 * and clears the flag before answering.
 */
package evreza;

import listener.ResultListener;

/**
 * Connects the single manager to the service on a pool thread and answers the listener with the
 * manager, or with EvreZaStateException when binding fails. From creation until it has answered,
 * the manager counts as being connected (mContained), so requestInstance turns away a second
 * request.
 */
final class ConnectTask implements Runnable {
  private final ResultListener callback;

  ConnectTask(ResultListener callback) {
    this.callback = callback;
    // Setting the flag here rather than in run closes the gap before the pool thread starts.
    EvreZaManager.mContained = true;
  }

  @Override
  public void run() {
    EvreZaManager manager = EvreZaManager.mInstance;
    EvreZaService service = EvreZaManager.connect(manager);
    // The flag is cleared before the listener is called, so a listener may request again at once.
    EvreZaManager.mContained = false;
    if (service == null) {
      callback.onError(new EvreZaStateException("failed to connect to the service"));
    } else {
      callback.onResult(manager);
    }
  }
}
