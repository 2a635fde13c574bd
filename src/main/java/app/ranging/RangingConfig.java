/*
 * Immutable ranging configuration that travels as a Parcelable: the package-private constructor
 * fixes its five values, getters read them back, and writeToParcel stores them with ParcelWriter
 * under field numbers 2 to 6 inside one header.
 */
package app.ranging;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import app.safeparcel.AbstractParcelable;
import app.safeparcel.ParcelWriter;

public final class RangingConfig extends AbstractParcelable {

    public static final Parcelable.Creator<RangingConfig> CREATOR = new RangingConfigCreator(0);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The marker from beginHeader must be passed to finishHeader after the last field is
        // written. The field numbers must stay in step with any reader of this layout, so changing
        // or reusing one breaks reading older parcels.
        int marker = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeFloat(dest, 2, this.distance);
        ParcelWriter.writeInt(dest, 3, this.minRange);
        ParcelWriter.writeInt(dest, 4, this.maxRange);
        ParcelWriter.writeBoolean(dest, 5, this.enabled);
        ParcelWriter.writeParcelable(dest, 6, this.filter, flags);
        ParcelWriter.finishHeader(dest, marker);
    }

    private final float distance;
    private final int minRange;
    private final int maxRange;
    private final boolean enabled;
    private final RangingFilter filter;

    RangingConfig(float distance, int minRange, int maxRange, boolean enabled, RangingFilter filter) {
        this.distance = distance;
        this.minRange = minRange;
        this.maxRange = maxRange;
        this.enabled = enabled;
        this.filter = filter;
    }

    public final RangingFilter getFilter() {
        return filter;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final float getDistance() {
        return distance;
    }

    /**
     * Builds a new Pair on each call, boxing both ints, so callers can read but not change the
     * stored range.
     */
    public final Pair<Integer, Integer> getRange() {
        return new Pair<>(minRange, maxRange);
    }

}
