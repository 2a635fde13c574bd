/*
 * Binder interface with a single call, sendRequest, which takes a request bundle.
 */
package evreza;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface EvreZaService extends IInterface {
  void sendRequest(Bundle bundle) throws RemoteException;
}
