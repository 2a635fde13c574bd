// Stand-in for Google Play services' client library (not part of this project): the outcome of a
// call, a code (0 or less is success) and, where the user must act, a resolution to start.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), PendingIntent.readPendingIntentOrNullFromParcel(in));
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    private final int code;
    private final PendingIntent resolution;

    public Status(int code, PendingIntent resolution) {
        this.code = code;
        this.resolution = resolution;
    }

    /** Whether it has a resolution. */
    public boolean hasResolution() {
        return resolution != null;
    }

    /** Starts the resolution for a result with the given request code. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // With no resolution this throws NullPointerException, while the real Status starts
        // nothing.
        activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
    }

    /** Whether it is a success. */
    public boolean isSuccess() {
        return code <= 0;
    }

    /** The status code. */
    public int getStatusCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as a bare code and pending intent, not in the safe-parcel layout of the real
        // Status.
        dest.writeInt(code);
        PendingIntent.writePendingIntentOrNullToParcel(resolution, dest);
    }
}
