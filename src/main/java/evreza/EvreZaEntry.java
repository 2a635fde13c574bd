/*
 * Carries one key id across Binder as a single string. CREATOR reads back exactly what
 * writeToParcel writes, so the two must change together.
 */
package evreza;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One element of listDigitalKeys: the id of a key, to be fetched in full with getEvreZa.
 */
public final class EvreZaEntry implements Parcelable {
  /**
   * May be null: writeString and readString both carry null through unchanged.
   */
  private final String keyId;

  public EvreZaEntry(String keyId) {
    this.keyId = keyId;
  }

  public String getKeyId() {
    return keyId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(keyId);
  }

  public static final Creator<EvreZaEntry> CREATOR =
      new Creator<EvreZaEntry>() {
        @Override
        public EvreZaEntry createFromParcel(Parcel in) {
          return new EvreZaEntry(in.readString());
        }

        @Override
        public EvreZaEntry[] newArray(int size) {
          return new EvreZaEntry[size];
        }
      };
}
