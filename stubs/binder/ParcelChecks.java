// Stand-in for Google Play services' client library (not part of this project): parcel helpers of
// the binder calls.
package binder;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class ParcelChecks {
    private ParcelChecks() {}

    /** Throws when the call left data unread. */
    public static void checkConsumed(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException(left + " bytes of the call were left unread");
        }
    }
}
