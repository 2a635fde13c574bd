/*
 * Reads the key list with the creator it was given, checks the parcel, and then hands the list to
 * the task source. Any code other than 1 returns false, reporting the transaction as unhandled.
 */
package evreza.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dck.DigitalKeyData;

import java.util.List;

import binder.BinderStub;
import binder.ParcelChecks;
import tasks.ResultSource;

/**
 * Transaction 1 carries the service's keys as a typed list; it completes the task with that list.
 */
final class KeyListCallback extends BinderStub {
    private final ResultSource callback;
    private final Parcelable.Creator<DigitalKeyData> creator;

    KeyListCallback(ResultSource callback, Parcelable.Creator<DigitalKeyData> creator) {
        this.callback = callback;
        this.creator = creator;
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // createTypedArrayList reads a length, then a presence marker and an object for each item;
        // a length of -1 gives null.
        List<DigitalKeyData> keys = data.createTypedArrayList(this.creator);
        ParcelChecks.checkConsumed(data);
        this.callback.setResult(keys);
        return true;
    }
}
