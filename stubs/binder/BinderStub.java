// Stand-in for Google Play services' client library (not part of this project): base of the
// binder callbacks; onTransact hands each call to dispatchTransaction.
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(code, data, reply, flags) || super.onTransact(code, data, reply, flags);
    }

    /** Returns false for a code it does not know. */
    protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
