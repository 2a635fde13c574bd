/*
 * Binder interface through which a request's outcome arrives: ids, error code, and result and
 * user-data bundles.
 */
package evreza;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface EvreZaCallback extends IInterface {
  void onResult(int requestId, int token, int errorCode, Bundle result, Bundle userData) throws RemoteException;
}
