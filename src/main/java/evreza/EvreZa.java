/*
 * An immutable record of one digital key: its ids, vehicle details, status, validity times,
 * sharing state and access profile. It crosses processes as a Parcelable. writeToParcel writes the
 * eighteen fields in constructor order, and CREATOR passes its reads straight into the constructor
 * in that same order. The two must stay aligned, because adding, removing or reordering a field on
 * one side shifts every later value.
 */
package evreza;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One digital key as the key app reports it. Key status (e.g. "ACTIVE") and key type ("OWNR" or
 * "FRND") are the app's own strings; times are strings as the app gives them.
 */
public final class EvreZa implements Parcelable {
  private final String keyId;
  private final String vehicleOemIdentifier;
  private final String friendlyName;
  /**
   * Stored as given with no copy, so the caller's list and getSharedStatuses return the same
   * instance.
   */
  private final List<SharedKeyStatus> sharedStatuses;
  private final String keyStatus;
  private final String vehicleBrand;
  private final String vehicleModel;
  private final String vehicleImage;
  private final String creationTime;
  private final String startTime;
  private final String endTime;
  private final String keyType;
  private final String ownerKey;
  private final EvreZaAccessProfile accessProfile;
  private final String deviceType;
  /**
   * The only primitive field; every other field may be null.
   */
  private final boolean uwbSupport;
  private final String vin;
  private final String userAuthenticationPolicy;

  public EvreZa(String keyId, String vehicleOemIdentifier, String friendlyName,
      List<SharedKeyStatus> sharedStatuses, String keyStatus, String vehicleBrand,
      String vehicleModel, String vehicleImage, String creationTime, String startTime,
      String endTime, String keyType, String ownerKey, EvreZaAccessProfile accessProfile,
      String deviceType, boolean uwbSupport, String vin, String userAuthenticationPolicy) {
    this.keyId = keyId;
    this.vehicleOemIdentifier = vehicleOemIdentifier;
    this.friendlyName = friendlyName;
    this.sharedStatuses = sharedStatuses;
    this.keyStatus = keyStatus;
    this.vehicleBrand = vehicleBrand;
    this.vehicleModel = vehicleModel;
    this.vehicleImage = vehicleImage;
    this.creationTime = creationTime;
    this.startTime = startTime;
    this.endTime = endTime;
    this.keyType = keyType;
    this.ownerKey = ownerKey;
    this.accessProfile = accessProfile;
    this.deviceType = deviceType;
    this.uwbSupport = uwbSupport;
    this.vin = vin;
    this.userAuthenticationPolicy = userAuthenticationPolicy;
  }

  public String getKeyId() {
    return keyId;
  }

  public String getVehicleOemIdentifier() {
    return vehicleOemIdentifier;
  }

  public String getFriendlyName() {
    return friendlyName;
  }

  public List<SharedKeyStatus> getSharedStatuses() {
    return sharedStatuses;
  }

  public String getKeyStatus() {
    return keyStatus;
  }

  public String getVehicleBrand() {
    return vehicleBrand;
  }

  public String getVehicleModel() {
    return vehicleModel;
  }

  public String getVehicleImage() {
    return vehicleImage;
  }

  public String getCreationTime() {
    return creationTime;
  }

  public String getStartTime() {
    return startTime;
  }

  public String getEndTime() {
    return endTime;
  }

  public String getKeyType() {
    return keyType;
  }

  /**
   * The id of the owner key this key belongs to.
   */
  public String getOwnerKey() {
    return ownerKey;
  }

  public EvreZaAccessProfile getAccessProfile() {
    return accessProfile;
  }

  public String getDeviceType() {
    return deviceType;
  }

  public boolean getUwbSupport() {
    return uwbSupport;
  }

  public String getVin() {
    return vin;
  }

  public String getUserAuthenticationPolicy() {
    return userAuthenticationPolicy;
  }

  @Override
  public int describeContents() {
    // 0 says the written contents hold no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeString accepts null, and readString returns it as null, so any string field survives a
    // round trip when absent.
    dest.writeString(keyId);
    dest.writeString(vehicleOemIdentifier);
    dest.writeString(friendlyName);
    // writeTypedList writes a count and then each element by its own writeToParcel; a null list is
    // written as -1, which createTypedArrayList reads back as null.
    dest.writeTypedList(sharedStatuses);
    dest.writeString(keyStatus);
    dest.writeString(vehicleBrand);
    dest.writeString(vehicleModel);
    dest.writeString(vehicleImage);
    dest.writeString(creationTime);
    dest.writeString(startTime);
    dest.writeString(endTime);
    dest.writeString(keyType);
    dest.writeString(ownerKey);
    // writeTypedObject writes a presence marker before the object, so a null profile comes back
    // null from readTypedObject.
    dest.writeTypedObject(accessProfile, flags);
    dest.writeString(deviceType);
    // Parcel's writeBoolean and readBoolean need API level 29 or higher.
    dest.writeBoolean(uwbSupport);
    dest.writeString(vin);
    dest.writeString(userAuthenticationPolicy);
  }

  /**
   * Parcel finds this field by reflection, so it must stay public, static and named CREATOR.
   */
  public static final Creator<EvreZa> CREATOR =
      new Creator<EvreZa>() {
        @Override
        public EvreZa createFromParcel(Parcel in) {
          // Java evaluates arguments left to right, which is what lets reading straight into the
          // constructor follow the write order.
          return new EvreZa(
              in.readString(),
              in.readString(),
              in.readString(),
              in.createTypedArrayList(SharedKeyStatus.CREATOR),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readTypedObject(EvreZaAccessProfile.CREATOR),
              in.readString(),
              in.readBoolean(),
              in.readString(),
              in.readString());
        }

        @Override
        public EvreZa[] newArray(int size) {
          return new EvreZa[size];
        }
      };
}
