// Stand-in for Google Play services' digital-car-key library (not part of this project): one
// digital car key as the key service reports it.
package com.google.android.gms.dck;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDateTime;

import profile.KeyDataAccessProfile;

public final class DigitalKeyData implements Parcelable {
    public static final Parcelable.Creator<DigitalKeyData> CREATOR = new Parcelable.Creator<DigitalKeyData>() {
        @Override
        public DigitalKeyData createFromParcel(Parcel in) {
            return new DigitalKeyData(in.readString(), in.readString(), in.readString(),
                    new KeyDataAccessProfile(in.readInt(), in.readInt(), in.createByteArray()),
                    in.readString(), LocalDateTime.parse(in.readString()), LocalDateTime.parse(in.readString()),
                    in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public DigitalKeyData[] newArray(int size) {
            return new DigitalKeyData[size];
        }
    };

    private final String id;
    private final String status;
    private final String type;
    private final KeyDataAccessProfile accessProfile;
    private final String friendlyName;
    private final LocalDateTime notBefore;
    private final LocalDateTime notAfter;
    private final String vehicleId;
    private final String userAuthPolicy;
    private final String oemName;
    private final String vehicleName;

    /** status e.g. "STATUS_ACTIVE", type "TYPE_OWNER" or "TYPE_FRIEND"; times in UTC. */
    public DigitalKeyData(String id, String status, String type, KeyDataAccessProfile accessProfile, String friendlyName, LocalDateTime notBefore, LocalDateTime notAfter, String vehicleId, String userAuthPolicy, String oemName, String vehicleName) {
        this.id = id;
        this.status = status;
        this.type = type;
        this.accessProfile = accessProfile;
        this.friendlyName = friendlyName;
        this.notBefore = notBefore;
        this.notAfter = notAfter;
        this.vehicleId = vehicleId;
        this.userAuthPolicy = userAuthPolicy;
        this.oemName = oemName;
        this.vehicleName = vehicleName;
    }

    public String getKeyId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public KeyDataAccessProfile getAccessProfile() {
        return accessProfile;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    /** Not valid before. */
    public LocalDateTime getNotBefore() {
        return notBefore;
    }

    /** Not valid after. */
    public LocalDateTime getNotAfter() {
        return notAfter;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getUserAuthPolicy() {
        return userAuthPolicy;
    }

    /** The vehicle OEM's name. */
    public String getOemName() {
        return oemName;
    }

    /** The vehicle's name. */
    public String getVehicleName() {
        return vehicleName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(status);
        dest.writeString(type);
        dest.writeInt(accessProfile.getType());
        dest.writeInt(accessProfile.getStandardProfile());
        dest.writeByteArray(accessProfile.getProprietaryProfile());
        dest.writeString(friendlyName);
        dest.writeString(notBefore.toString());
        dest.writeString(notAfter.toString());
        dest.writeString(vehicleId);
        dest.writeString(userAuthPolicy);
        dest.writeString(oemName);
        dest.writeString(vehicleName);
    }
}
