/*
 * Each method builds a parcel headed by the interface token, appends its arguments in a fixed
 * order, and sends it under a transaction code from 1 to 7. The service must read the same fields
 * in the same order. request obtains and stamps the parcel, and transact sends it and always
 * recycles it. The flags are 0, so each call blocks until the service's handler returns.
 */
package evreza.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import calls.StatusCallbackStub;

/**
 * Proxy of the key service's binder. hasKey answers in the reply; every other call answers later
 * through the callback binder it passes. A failed transaction is rethrown unchecked.
 */
public final class IEvreZaFramework implements IInterface {
    private final IBinder remote;

    public IEvreZaFramework(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final boolean hasKey() {
        Parcel reply = Parcel.obtain();
        try {
            transact(1, request(), reply);
            // A nonzero int means true. The reply is recycled in finally even when transact
            // throws.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    public final void deleteKey(String keyId, BundleCallbacks callback) {
        Parcel data = request();
        data.writeString(keyId);
        data.writeStrongBinder(callback.asBinder());
        transact(2, data, null);
    }

    public final void getKeyCount(BundleCallbacks callback) {
        Parcel data = request();
        data.writeStrongBinder(callback.asBinder());
        transact(3, data, null);
    }

    public final void getKeyIds(BundleCallbacks callback) {
        Parcel data = request();
        data.writeStrongBinder(callback.asBinder());
        transact(4, data, null);
    }

    public final void getKeyList(KeyListCallback callback) {
        Parcel data = request();
        data.writeStrongBinder(callback.asBinder());
        transact(5, data, null);
    }

    public final void requestKeyAccess(String accountName, String serviceId, List keyIds, String token, StatusCallbackStub callback) {
        Parcel data = request();
        data.writeString(accountName);
        data.writeString(serviceId);
        // writeList writes the size and then each element tagged with its type; a null list is
        // written as -1.
        data.writeList(keyIds);
        data.writeString(token);
        data.writeStrongBinder(callback.asBinder());
        transact(6, data, null);
    }

    public final void provisionKey(String keyName, StatusCallbackStub callback) {
        Parcel data = request();
        data.writeString(keyName);
        data.writeStrongBinder(callback.asBinder());
        transact(7, data, null);
    }

    private static Parcel request() {
        Parcel data = Parcel.obtain();
        // The token goes first so the service's enforceInterface can check it before reading any
        // argument.
        data.writeInterfaceToken("com.google.android.gms.dck.internal.IEvreZaFramework");
        return data;
    }

    private void transact(int code, Parcel data, Parcel reply) {
        try {
            this.remote.transact(code, data, reply, 0);
        } catch (RemoteException e) {
            // rethrowAsRuntimeException wraps the RemoteException in a RuntimeException, and the
            // finally block still recycles data.
            throw e.rethrowAsRuntimeException();
        } finally {
            // Because the parcel is recycled here, callers must not touch data after calling
            // transact.
            data.recycle();
        }
    }
}
