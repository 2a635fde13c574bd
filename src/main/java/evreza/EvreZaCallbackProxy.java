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

      // FLAG_ONEWAY returns without waiting for the receiver, so no reply parcel is passed.
      remote.transact(1, in, null, IBinder.FLAG_ONEWAY);
    } finally {
      // The parcel goes back to the pool even when transact throws.
      in.recycle();
    }
  }
}
