/*
 * Carries one sharing session across Binder, with all fields final. writeToParcel and CREATOR must
 * keep the same field order. The enum travels as a string and the access profile as a typed
 * object. Any field may be null, but a key type name that matches no constant makes
 * KeyType.valueOf throw IllegalArgumentException.
 */
package evreza;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One sharing session of a key: the key shared, whom with, its status, access rights and validity.
 */
public final class SharedKeyStatus implements Parcelable {
  private final String sharingSessionId;
  private final String status;
  private final KeyType keyType;
  private final String keyId;
  private final String userId;
  private final String friendlyName;
  /**
   * Written with writeTypedObject, which puts a presence int before the profile's fields, so a
   * null profile comes back as null.
   */
  private final EvreZaAccessProfile accessProfile;
  /**
   * Both validity bounds are stored and sent as plain strings; nothing here parses them.
   */
  private final String notBeforeTime;
  private final String notAfterTime;

  public SharedKeyStatus(String sharingSessionId, String status, KeyType keyType, String keyId,
      String userId, String friendlyName, EvreZaAccessProfile accessProfile, String notBeforeTime,
      String notAfterTime) {
    this.sharingSessionId = sharingSessionId;
    this.status = status;
    this.keyType = keyType;
    this.keyId = keyId;
    this.userId = userId;
    this.friendlyName = friendlyName;
    this.accessProfile = accessProfile;
    this.notBeforeTime = notBeforeTime;
    this.notAfterTime = notAfterTime;
  }

  public String getSharingSessionId() {
    return sharingSessionId;
  }

  public String getStatus() {
    return status;
  }

  public KeyType getKeyType() {
    return keyType;
  }

  public String getKeyId() {
    return keyId;
  }

  public String getUserId() {
    return userId;
  }

  public String getFriendlyName() {
    return friendlyName;
  }

  public EvreZaAccessProfile getAccessProfile() {
    return accessProfile;
  }

  public String getNotBeforeTime() {
    return notBeforeTime;
  }

  public String getNotAfterTime() {
    return notAfterTime;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The key type travels as its name, or null.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(sharingSessionId);
    dest.writeString(status);
    // Writing name() rather than ordinal() keeps reading correct if constants are reordered, but
    // not if one is renamed.
    dest.writeString(keyType == null ? null : keyType.name());
    dest.writeString(keyId);
    dest.writeString(userId);
    dest.writeString(friendlyName);
    dest.writeTypedObject(accessProfile, flags);
    dest.writeString(notBeforeTime);
    dest.writeString(notAfterTime);
  }

  public static final Creator<SharedKeyStatus> CREATOR =
      new Creator<SharedKeyStatus>() {
        @Override
        public SharedKeyStatus createFromParcel(Parcel in) {
          // The first three strings are read into locals so the key type can be null-checked
          // before valueOf. The rest are read inline, in argument order.
          String sharingSessionId = in.readString();
          String status = in.readString();
          String keyType = in.readString();
          // For example, a third string of "FRIEND" becomes KeyType.FRIEND, while a null string
          // stays null and never reaches valueOf.
          return new SharedKeyStatus(
              sharingSessionId,
              status,
              keyType == null ? null : KeyType.valueOf(keyType),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readTypedObject(EvreZaAccessProfile.CREATOR),
              in.readString(),
              in.readString());
        }

        @Override
        public SharedKeyStatus[] newArray(int size) {
          return new SharedKeyStatus[size];
        }
      };
}
