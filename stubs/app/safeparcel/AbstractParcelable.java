// Stand-in for Google Play services' safe-parcel base class (not part of this project): a Parcelable whose
// subclasses write themselves with ParcelWriter.
package app.safeparcel;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
