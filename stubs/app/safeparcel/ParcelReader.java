// Stand-in for Google Play services' safe-parcel reader (not part of this project): reads what ParcelWriter
// writes. A field's reader reads its size, then its value.
package app.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    private ParcelReader() {}

    /** Reads an object's header and returns the position where the object ends. */
    public static int readHeader(Parcel in) {
        int size = in.readInt();
        return in.dataPosition() + size;
    }

    public static int readFieldId(Parcel in) {
        return in.readInt();
    }

    public static float readFloat(Parcel in) {
        // The size is read without being checked, while the real safe-parcel reader throws unless
        // a float field's size is 4.
        in.readInt();
        return in.readFloat();
    }

    public static int readInt(Parcel in) {
        in.readInt();
        return in.readInt();
    }

    public static boolean readBoolean(Parcel in) {
        return readInt(in) != 0;
    }

    public static <T> T readParcelable(Parcel in, Parcelable.Creator<T> creator) {
        int end = readHeader(in);
        T value = creator.createFromParcel(in);
        in.setDataPosition(end);
        return value;
    }

    /** Skips a field this reader does not know. */
    public static void skipField(Parcel in) {
        int end = readHeader(in);
        in.setDataPosition(end);
    }
}
