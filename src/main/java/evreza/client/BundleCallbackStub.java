/*
 * Unpacks incoming binder transactions for a Bundle callback. Transaction code 1 carries a result
 * and code 2 carries an error, and each is handed to the BundleResultCallback methods through a
 * cast.
 */
package evreza.client;

import android.os.Bundle;
import android.os.Parcel;

import binder.BinderStub;
import binder.ParcelChecks;

public abstract class BundleCallbackStub extends BinderStub implements BundleCallbacks {
    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Each payload is an int presence flag, followed by a Bundle only when the flag is
        // nonzero; a zero flag delivers null.
        if (code == 1) {
            Bundle result;
            if (data.readInt() != 0) {
                result = Bundle.CREATOR.createFromParcel(data);
            } else {
                result = null;
            }
            ParcelChecks.checkConsumed(data);
            ((BundleResultCallback) this).deliverResult(result);
        } else if (code == 2) {
            Bundle error;
            if (data.readInt() != 0) {
                error = Bundle.CREATOR.createFromParcel(data);
            } else {
                error = null;
            }
            ParcelChecks.checkConsumed(data);
            ((BundleResultCallback) this).deliverError(error);
        } else {
            // Any other code returns false, which reports the transaction as not handled here.
            return false;
        }
        return true;
    }
}
