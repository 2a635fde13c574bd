/*
 * Binds to one fixed service component. Callers block in getService until onServiceConnected
 * stores the interface in service, the state the binder side and callers share. Every access holds
 * the object's lock, and notifyAll wakes all waiters at once. If no binding is in progress,
 * getService waits until it is interrupted.
 */
package evreza;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The manager's binding to the key app's service. A service in this process is used directly;
 * a remote one through EvreZaServiceProxy.
 */
final class EvreZaServiceConnection implements ServiceConnection {
  /**
   * Serves as both the intent action and the token for queryLocalInterface. A local stub must have
   * attached under this name to be used directly.
   */
  private static final String ACTION = "org.carconnectivity.android.evreza.framework.sdk.IDKFramework";
  private final EvreZaManager manager;
  private EvreZaService service;

  EvreZaServiceConnection(EvreZaManager manager) {
    this.manager = manager;
  }

  synchronized boolean isConnected() {
    return service != null;
  }

  /**
   * Returns whether the binding was started; the connection arrives later in onServiceConnected.
   */
  boolean bindService() {
    Intent intent = new Intent(ACTION);
    intent.setClassName("com.samsung.android.dkey",
        "com.samsung.android.carkey.ccc.app.service.EvreZaCccService");
    return manager.mContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
  }

  /**
   * Waits until the service is connected. Returns null when the wait is interrupted.
   */
  synchronized EvreZaService getService() {
    try {
      while (service == null) {
        wait();
      }
    } catch (InterruptedException e) {
      return null;
    }
    return service;
  }

  @Override
  public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
    IInterface local = binder.queryLocalInterface(ACTION);
    // A proxy is used whenever the local lookup yields anything other than an EvreZaService,
    // including null.
    service = local instanceof EvreZaService ? (EvreZaService) local : new EvreZaServiceProxy(binder);
    notifyAll();
  }

  @Override
  public synchronized void onServiceDisconnected(ComponentName name) {
    // After a disconnect, isConnected returns false, and later getService calls wait for the next
    // onServiceConnected.
    service = null;
  }
}
