/*
 * Writes a request bundle into a one-way binder transaction, code 2, to the remote service. The
 * parcel holds the interface token, a leading 16, a 1/0 presence marker before the bundle, then
 * two zeros, and the receiving side must read fields in exactly this order.
 */
package evreza;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class EvreZaServiceProxy implements EvreZaService {
  private IBinder remote;

  EvreZaServiceProxy(IBinder binder) {
    remote = binder;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  @Override
  public void sendRequest(Bundle bundle) throws RemoteException {
    Parcel in = Parcel.obtain();
    try {
      in.writeInterfaceToken("org.carconnectivity.android.evreza.framework.sdk.IDKFramework");
      in.writeInt(16);

      if (bundle != null) {
        in.writeInt(1);
        bundle.writeToParcel(in, 0);
      } else {
        in.writeInt(0);
      }

      in.writeInt(0);
      in.writeInt(0);

      // FLAG_ONEWAY returns without waiting for the service. That is why no reply parcel is
      // passed.
      remote.transact(2, in, null, IBinder.FLAG_ONEWAY);
    } finally {
      in.recycle();
    }
  }
}
