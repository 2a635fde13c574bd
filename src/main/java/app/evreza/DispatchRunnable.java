/*
 * Runs one of two deferred actions chosen by kind: 0 initialises a FrameworkCompat with a
 * CompletionCallback, and any other value hands a WorkItem to a BackgroundWorker.
 */
package app.evreza;

import work.WorkItem;
import worker.BackgroundWorker;

public final class DispatchRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final Object argument;

  public DispatchRunnable(Object target, Object argument, int kind) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    // target and argument are cast to fit kind, so a mismatched pair throws ClassCastException
    // only when run.
    switch (kind) {
      case 0:
        FrameworkCompat.initializeFramework(
            (FrameworkCompat) target, (CompletionCallback) argument);
        return;
      default:
        BackgroundWorker.process((BackgroundWorker) target, (WorkItem) argument);
    }
  }
}
