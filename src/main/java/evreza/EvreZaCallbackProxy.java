package evreza;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy that forwards results to a remote EvreZaCallback through its binder.
 */
final class EvreZaCallbackProxy implements EvreZaCallback {
  private IBinder remote;

  EvreZaCallbackProxy(IBinder binder) {
    remote = binder;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  @Override
  public void onResult(int requestId, int token, int errorCode, Bundle result, Bundle userData) throws RemoteException {
    Parcel in = Parcel.obtain();
    try {
      in.writeInterfaceToken("org.carconnectivity.android.evreza.framework.sdk.IDKFrameworkCallback");
      in.writeInt(requestId);
      in.writeInt(token);
      in.writeInt(errorCode);
      // Each bundle behind a presence marker, as EvreZaCallbackStub reads it.
      in.writeTypedObject(result, 0);
      in.writeTypedObject(userData, 0);

      // Flag 1 is IBinder.FLAG_ONEWAY, so this returns without waiting for the receiver and passes
      // no reply parcel.
      boolean transacted = remote.transact(1, in, null, 1);

      if (!transacted) {
        int flags = EvreZaCallbackStub.DEFAULT_FLAGS;
      }
    } finally {
      // The parcel goes back to the pool even when transact throws.
      in.recycle();
    }
  }
}
