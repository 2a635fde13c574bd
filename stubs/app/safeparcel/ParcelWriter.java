// Stand-in for Google Play services' safe-parcel writer (not part of this project). An object is a header
// (its total size in bytes) followed by its fields; each field is its id, its size in bytes, then its value.
package app.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {}

    /** Writes a size placeholder and returns the position after it, for finishHeader. */
    public static int beginHeader(Parcel dest) {
        dest.writeInt(0);
        return dest.dataPosition();
    }

    /** Fills in the size of what was written since beginHeader returned marker. */
    public static void finishHeader(Parcel dest, int marker) {
        int end = dest.dataPosition();
        dest.setDataPosition(marker - 4);
        dest.writeInt(end - marker);
        dest.setDataPosition(end);
    }

    public static void writeFloat(Parcel dest, int id, float value) {
        // Id and size take an int each here, while the real safe-parcel writer packs a small size
        // with the id into one int.
        dest.writeInt(id);
        dest.writeInt(4);
        dest.writeFloat(value);
    }

    public static void writeInt(Parcel dest, int id, int value) {
        dest.writeInt(id);
        dest.writeInt(4);
        dest.writeInt(value);
    }

    public static void writeBoolean(Parcel dest, int id, boolean value) {
        writeInt(dest, id, value ? 1 : 0);
    }

    /** A null value writes no field. */
    public static void writeParcelable(Parcel dest, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        dest.writeInt(id);
        int marker = beginHeader(dest);
        value.writeToParcel(dest, flags);
        finishHeader(dest, marker);
    }
}
