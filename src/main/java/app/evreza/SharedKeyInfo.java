/*
 * Turns one SharedKeyStatus into a record of id, status, access profile, name and validity times.
 * The class has no getters, so its data can be read only through the toString output.
 */
package app.evreza;

import android.util.Log;

import evreza.SharedKeyStatus;

/**
 * Read-only view of a shared key. Status mapping matches EvreZaInfo's EvreZa constructor:
 * DELETED becomes TERMINATED and anything unlisted becomes UNKNOWN.
 */
public final class SharedKeyInfo {

  private String evreZaId;
  private AccessProfile accessProfile;
  private String friendlyName;
  private String notBeforeTime;
  private String notAfterTime;
  private String status;

  protected SharedKeyInfo(SharedKeyStatus friendsKey) {
    evreZaId = friendsKey.getKeyId();

    // A null status throws NullPointerException from the switch; IN_TERMINATION, KTS_READY and
    // UNTRACKED pass through unchanged.
    switch (friendsKey.getStatus()) {
      case "ACTIVE":
        status = "ACTIVE";
        break;
      case "SUSPENDED":
        status = "SUSPENDED";
        break;
      case "TERMINATED":
      case "DELETED":
        status = "TERMINATED";
        break;
      case "KTS_READY":
        status = "KTS_READY";
        break;
      case "IN_TERMINATION":
        status = "IN_TERMINATION";
        break;
      case "UNTRACKED":
        status = "UNTRACKED";
        break;
      default:
        status = "UNKNOWN";
        Log.e("SharedKeyInfo", "unknown status code! " + friendsKey.getStatus());
        break;
    }

    // A null access profile makes AccessProfile throw, which aborts the whole record.
    accessProfile = new AccessProfile(friendsKey.getAccessProfile());

    friendlyName = friendsKey.getFriendlyName();
    // Times are kept as the source strings, unlike the DigitalKeyData path in EvreZaInfo, which
    // formats them.
    notBeforeTime = friendsKey.getNotBeforeTime();
    notAfterTime = friendsKey.getNotAfterTime();
  }

  @Override
  public String toString() {
    return "SharedKeyInfo{"
        + "evreZaId='"
        + evreZaId
        + '\''
        + ", status='"
        + status
        + '\''
        + ", accessProfile="
        + accessProfile
        + ", friendlyName='"
        + friendlyName
        + '\''
        + ", notBeforeTime='"
        + notBeforeTime
        + '\''
        + ", notAfterTime='"
        + notAfterTime
        + '\''
        + '}';
  }
}
