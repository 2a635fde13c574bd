// Stand-in for Google Play services' client library (not part of this project): binder callback
// that receives a Status (transaction 1: a marker int, then the Status).
package calls;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import binder.BinderStub;
import binder.ParcelChecks;

public abstract class StatusCallbackStub extends BinderStub {
    public abstract void onStatus(Status status);

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        Status status = data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : null;
        ParcelChecks.checkConsumed(data);
        onStatus(status);
        return true;
    }
}
