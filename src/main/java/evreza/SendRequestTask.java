/*
 * Each task owns one bundle and sends it at most once. A null service or a RemoteException ends
 * run without any retry.
 */
package evreza;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Sends one request bundle to the service on a pool thread, connecting first when needed. A
 * failure to connect or to send is only logged; the request's callback then hears nothing.
 */
final class SendRequestTask implements Runnable {
  private final EvreZaManager manager;
  private final Bundle bundle;

  SendRequestTask(EvreZaManager manager, Bundle bundle) {
    this.manager = manager;
    this.bundle = bundle;
  }

  @Override
  public void run() {
    EvreZaService service = EvreZaManager.connect(manager);
    // A null service ends the task here, before any send is tried.
    if (service == null) {
      EvreZaLog.logError("sendRequest: service not connected");
      return;
    }
    try {
      // A RemoteException is logged and swallowed, so nothing reaches the thread that runs the
      // task.
      service.sendRequest(bundle);
    } catch (RemoteException e) {
      EvreZaLog.logError("sendRequest failed: " + e);
    }
  }
}
