/*
 * A parcelable with no fields: writing emits only a header, and reading builds a fresh instance.
 */
package app.ranging;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.AbstractParcelable;
import app.safeparcel.ParcelWriter;

/**
 * Ranging filter written as RangingConfig's field 6. It carries no fields, so it writes an empty header.
 */
public final class RangingFilter extends AbstractParcelable {

    public static final Parcelable.Creator<RangingFilter> CREATOR = new Parcelable.Creator<RangingFilter>() {
        @Override
        public RangingFilter createFromParcel(Parcel in) {
            // No bytes are read here, so the parcel position is left as it was on entry.
            return new RangingFilter();
        }

        @Override
        public RangingFilter[] newArray(int size) {
            return new RangingFilter[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader's result goes straight to finishHeader, with nothing written between them,
        // so the body is empty.
        ParcelWriter.finishHeader(dest, ParcelWriter.beginHeader(dest));
    }
}
