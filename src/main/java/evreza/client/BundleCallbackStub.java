package evreza.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import binder.BinderStub;
import binder.ParcelChecks;

/**
 * Transaction 1 carries a result Bundle, 2 an error Bundle; only BundleResultCallback may extend
 * this, since both paths cast to it.
 */
public abstract class BundleCallbackStub extends BinderStub implements BundleCallbacks {
    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            int off = ParcelChecks.MARKER;
            Bundle result;
            // A leading int of 0 marks a null Bundle.
            if (data.readInt() != 0) {
                result = (Bundle) creator.createFromParcel(data);
            } else {
                result = null;
            }
            ParcelChecks.checkConsumed(data);
            ((BundleResultCallback) this).deliverResult(result);
        } else if (code == 2) {
            Parcelable.Creator<Bundle> creator2 = Bundle.CREATOR;
            int off2 = ParcelChecks.MARKER;
            Bundle error;
            if (data.readInt() != 0) {
                error = (Bundle) creator2.createFromParcel(data);
            } else {
                error = null;
            }
            ParcelChecks.checkConsumed(data);
            ((BundleResultCallback) this).deliverError(error);
        } else {
            // Unknown codes return false so the base binder can handle them.
            return false;
        }
        return true;
    }
}
