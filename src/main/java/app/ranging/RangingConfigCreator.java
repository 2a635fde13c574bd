/*
 * Rebuilds a RangingConfig from a parcel: readHeader yields the end position, the loop reads
 * tagged fields up to it, and the collected values go to the constructor. Fields missing from the
 * parcel keep 0, false or null.
 */
package app.ranging;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelReader;

/**
 * Reads a RangingConfig by the field ids that writeToParcel writes (2 to 6); unknown ids are skipped.
 */
public final class RangingConfigCreator implements Parcelable.Creator<RangingConfig> {

    /**
     * kind selects the type created; 0, RangingConfig, is the only one.
     */
    public RangingConfigCreator(int kind) {
    }

    @Override
    public final RangingConfig createFromParcel(Parcel in) {
        // end marks where this object's bytes stop, and reading beyond it would consume the next
        // object's data.
        int end = ParcelReader.readHeader(in);
        float distance = 0f;
        int minRange = 0;
        int maxRange = 0;
        boolean enabled = false;
        RangingFilter filter = null;
        while (in.dataPosition() < end) {
            // Fields may come in any order, and a repeated id overwrites the earlier value, since
            // each case only assigns.
            switch (ParcelReader.readFieldId(in)) {
                case 2:
                    distance = ParcelReader.readFloat(in);
                    break;
                case 3:
                    minRange = ParcelReader.readInt(in);
                    break;
                case 4:
                    maxRange = ParcelReader.readInt(in);
                    break;
                case 5:
                    enabled = ParcelReader.readBoolean(in);
                    break;
                case 6:
                    // The nested filter goes through RangingFilter.CREATOR and stays null when
                    // field 6 is absent.
                    filter = ParcelReader.readParcelable(in, RangingFilter.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(in);
            }
        }
        // Seeking to end leaves the parcel just past this object even if a field read stopped
        // short, so the next read starts correctly.
        in.setDataPosition(end);
        return new RangingConfig(distance, minRange, maxRange, enabled, filter);
    }

    @Override
    public final RangingConfig[] newArray(int size) {
        return new RangingConfig[size];
    }
}
