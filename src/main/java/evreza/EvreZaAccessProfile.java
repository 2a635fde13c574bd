/*
 * Carries an access profile across Binder. writeToParcel writes the three fields in declaration
 * order, and CREATOR must read them back in that same order.
 */
package evreza;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Access rights of a key. Type 0 is a standard profile given by its number; any other type carries
 * proprietary bytes.
 */
public final class EvreZaAccessProfile implements Parcelable {
  private final int type;
  private final int standardProfile;
  /**
   * Only meaningful when type is not 0. It may be null, because writeByteArray and createByteArray
   * both carry null through.
   */
  private final byte[] proprietaryProfile;

  public EvreZaAccessProfile(int type, int standardProfile, byte[] proprietaryProfile) {
    this.type = type;
    this.standardProfile = standardProfile;
    this.proprietaryProfile = proprietaryProfile;
  }

  public int getType() {
    return type;
  }

  public int getStandardProfile() {
    return standardProfile;
  }

  public byte[] getProprietaryProfile() {
    return proprietaryProfile;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(type);
    dest.writeInt(standardProfile);
    dest.writeByteArray(proprietaryProfile);
  }

  public static final Creator<EvreZaAccessProfile> CREATOR =
      new Creator<EvreZaAccessProfile>() {
        @Override
        public EvreZaAccessProfile createFromParcel(Parcel in) {
          // Java evaluates arguments left to right, so the two readInt calls give type and then
          // standardProfile, matching the write order.
          return new EvreZaAccessProfile(in.readInt(), in.readInt(), in.createByteArray());
        }

        @Override
        public EvreZaAccessProfile[] newArray(int size) {
          return new EvreZaAccessProfile[size];
        }
      };
}
