/*
 * Turns the service's onResult transaction into a call on a subclass's onResult. It also gives
 * subclasses readResult, which turns the raw error code and bundles into an exception or null.
 * Each subclass then completes its own future from that.
 */
package evreza;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder base for local EvreZaCallback implementations. A service in this process finds the stub
 * itself through queryLocalInterface; a remote one reaches onTransact, which reads what
 * EvreZaCallbackProxy writes.
 */
public abstract class EvreZaCallbackStub extends Binder implements EvreZaCallback {
  /**
   * attachInterface and enforceInterface both use this token, so it must match what the sending
   * side writes.
   */
  static final String DESCRIPTOR =
      "org.carconnectivity.android.evreza.framework.sdk.IDKFrameworkCallback";

  protected EvreZaCallbackStub() {
    // Without this registration queryLocalInterface finds nothing, and even in-process calls would
    // go through onTransact.
    attachInterface(this, DESCRIPTOR);
  }

  /**
   * Readies a result for reading and logs it. Returns the exception its error code stands for,
   * with the message under "error_message", or null on success.
   */
  static Exception readResult(EvreZaManager manager, int requestId, int token, int errorCode,
      Bundle result, Bundle userData) {
    // Runs before logResult, and before any subclass reads the bundle.
    EvreZaManager.setBundleClassLoader(manager, result);
    EvreZaManager.logResult(manager, requestId, token, errorCode, result, userData);
    return EvreZaManager.createExceptionForError(
        manager, errorCode, result == null ? null : result.getString("error_message"));
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  /**
   * Transaction 1 is onResult: three ints, then each bundle behind a presence marker.
   */
  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code != 1) {
      // Other codes, such as Binder's standard interface and dump transactions, get the default
      // handling.
      return super.onTransact(code, data, reply, flags);
    }
    // Throws SecurityException when the token is not DESCRIPTOR, so a parcel meant for another
    // interface is rejected before any field is read.
    data.enforceInterface(DESCRIPTOR);
    int requestId = data.readInt();
    int token = data.readInt();
    int errorCode = data.readInt();
    // A nonzero int means a bundle follows and zero means null; the bundles come in the order
    // result, then userData.
    Bundle result = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
    Bundle userData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
    onResult(requestId, token, errorCode, result, userData);
    return true;
  }
}
