/*
 * Builds a read-only key record from either an EvreZa or a DigitalKeyData, turning status, key
 * type and user authentication policy strings into one shared vocabulary. Both constructors fill
 * the same fields, wrap the source's access profile in AccessProfile, and keep the name, vehicle
 * id and validity times. An unknown status or policy becomes UNKNOWN with a log entry, but an
 * unknown key type throws, so a caller building a list of these records stops at the first bad
 * key. The getters for id and vehicle return placeholder text in place of null.
 */
package app.evreza;

import android.util.Log;

import com.google.android.gms.dck.DigitalKeyData;

import evreza.EvreZa;

import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public final class EvreZaInfo {

  private String evreZaId;

  public String getKeyType() {
    return keyType;
  }

  /**
   * Returns one of ACTIVE, SUSPENDED, TERMINATED, IN_TERMINATION, KTS_READY, UNTRACKED or UNKNOWN.
   */
  public String getStatus() {
    return status;
  }

  /**
   * OWNER or SHARED
   */
  private String keyType;

  private SharedKeyInfo[] sharedKeyInfoList;
  private AccessProfile accessProfile;
  private String friendlyName;
  /**
   * Start of the validity window; from DigitalKeyData it is 14 digits followed by a literal Z.
   */
  private String notBeforeTime;
  private String notAfterTime;
  private String vehicleId;
  private String status;

  /**
   * Holds one of ACCESS_AL, ACCESS_A, ENGINE, OFF, ALWAYS or UNKNOWN.
   */
  private String userAuthenticationPolicy;

  protected EvreZaInfo(EvreZa evreZa) {
    evreZaId = evreZa.getKeyId();
    // Switching on a null status throws NullPointerException; DELETED folds into TERMINATED, and
    // anything unlisted becomes UNKNOWN.
    switch (evreZa.getKeyStatus()) {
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
      case "IN_TERMINATION":
        status = "IN_TERMINATION";
        break;
      case "KTS_READY":
        status = "KTS_READY";
        break;
      case "UNTRACKED":
        status = "UNTRACKED";
        break;
      default:
        status = "UNKNOWN";
        Log.e("KeyInfo", "unknown status code! " + evreZa.getKeyStatus());
        break;
    }

    // Key type is the only field with no fallback: any value other than FRND or OWNR is logged and
    // then throws RuntimeException.
    switch (evreZa.getKeyType()) {
      case "FRND":
        keyType = "SHARED";
        break;
      case "OWNR":
        keyType = "OWNER";
        break;
      default:
        Log.e("KeyInfo", "unknown key type! " + evreZa.getKeyType());
        throw new RuntimeException("unknown key type!" + evreZa.getKeyType());
    }

    // Each shared status is mapped through MappingFunction.FACTORY and the list is copied into an
    // array, so an empty source gives a zero-length array.
    sharedKeyInfoList =
        ((List<SharedKeyInfo>) evreZa.getSharedStatuses().stream()
            .map(MappingFunction.FACTORY)
            .collect(Collectors.toList()))
            .toArray(new SharedKeyInfo[0]);

    // AccessProfile throws when the source has no access profile, which aborts this whole record.
    accessProfile = new AccessProfile(evreZa.getAccessProfile());

    friendlyName = evreZa.getFriendlyName();
    notBeforeTime = evreZa.getStartTime();
    notAfterTime = evreZa.getEndTime();
    vehicleId = evreZa.getVehicleOemIdentifier();

    // Only this constructor recognises the ACCESS_LOCK policy, which it maps to ACCESS_AL.
    switch (evreZa.getUserAuthenticationPolicy()) {
      case "DK_USER_AUTH_POLICY_ACCESS_LOCK":
        userAuthenticationPolicy = "ACCESS_AL";
        break;
      case "DK_USER_AUTH_POLICY_ACCESS":
        userAuthenticationPolicy = "ACCESS_A";
        break;
      case "DK_USER_AUTH_POLICY_ENGINE":
        userAuthenticationPolicy = "ENGINE";
        break;
      case "DK_USER_AUTH_POLICY_OFF":
        userAuthenticationPolicy = "OFF";
        break;
      case "DK_USER_AUTH_POLICY_ALWAYS":
        userAuthenticationPolicy = "ALWAYS";
        break;
      default:
        userAuthenticationPolicy = "UNKNOWN";
        Log.e("KeyInfo", "unknown user auth policy! " + evreZa.getUserAuthenticationPolicy());
        break;
    }
  }

  /**
   * Labels the output KeyInfo and prints the shared keys and the access profile through their own
   * toString methods.
   */
  @Override
  public String toString() {
    return "KeyInfo{"
        + "status='"
        + status
        + '\''
        + ", evreZaId='"
        + evreZaId
        + '\''
        + ", keyType='"
        + keyType
        + '\''
        + ", sharedKeyInfoList="
        + Arrays.toString(sharedKeyInfoList)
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
        + ", vehicleId='"
        + vehicleId
        + '\''
        + ", userAuthenticationPolicy='"
        + userAuthenticationPolicy
        + '\''
        + '}';
  }

  /**
   * This source carries no shared keys, and its times arrive as date-time objects instead of
   * strings.
   */
  protected EvreZaInfo(DigitalKeyData evreZa) {
    evreZaId = evreZa.getKeyId();

    // Status names carry a STATUS_ prefix here, and both UNTRACKED and INACTIVE_TRACKED map to
    // UNTRACKED; no case produces IN_TERMINATION or KTS_READY, so this path never yields them.
    switch (evreZa.getStatus()) {
      case "STATUS_ACTIVE":
        status = "ACTIVE";
        break;
      case "STATUS_SUPENDED":
        status = "SUSPENDED";
        break;
      case "STATUS_TERMINATED":
        status = "TERMINATED";
        break;
      case "STATUS_UNTRACKED":
      case "STATUS_INACTIVE_TRACKED":
        status = "UNTRACKED";
        break;
      default:
        status = "UNKNOWN";
        Log.e("KeyInfo", "unknown status code! " + evreZa.getStatus());
        break;
    }

    switch (evreZa.getType()) {
      case "TYPE_OWNER":
        keyType = "OWNER";
        break;
      case "TYPE_FRIEND":
        keyType = "SHARED";
        break;
      default:
        Log.e("KeyInfo", "unknown key type! " + evreZa.getType());
        throw new RuntimeException("unknown key type!" + evreZa.getType());
    }

    // Always empty for this source, so toString shows an empty list.
    sharedKeyInfoList = new SharedKeyInfo[0];
    accessProfile = new AccessProfile(evreZa.getAccessProfile());

    friendlyName = evreZa.getFriendlyName();
    // The pattern runs from year to second with no zone, and Z is appended as text, so each time
    // comes out as 14 digits followed by Z.
    notBeforeTime =
        evreZa.getNotBefore().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + "Z";
    notAfterTime =
        evreZa.getNotAfter().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + "Z";
    vehicleId = evreZa.getVehicleId();

    // An ACCESS_LOCK policy has no case here and ends up as UNKNOWN.
    switch (evreZa.getUserAuthPolicy()) {
      case "DK_USER_AUTH_POLICY_ACCESS":
        userAuthenticationPolicy = "ACCESS_A";
        break;
      case "DK_USER_AUTH_POLICY_ENGINE":
        userAuthenticationPolicy = "ENGINE";
        break;
      case "DK_USER_AUTH_POLICY_OFF":
        userAuthenticationPolicy = "OFF";
        break;
      case "DK_USER_AUTH_POLICY_ALWAYS":
        userAuthenticationPolicy = "ALWAYS";
        break;
      default:
        userAuthenticationPolicy = "UNKNOWN";
        Log.e("KeyInfo", "unknown user auth policy! " + evreZa.getUserAuthPolicy());
        break;
    }
  }

  /**
   * Returns the placeholder UNKNOWN_KEY_ID instead of null, so callers can log or compare without
   * a null check.
   */
  public String getEvreZaId() {
      return this.evreZaId == null ? "UNKNOWN_KEY_ID" : this.evreZaId;
  }

  /**
   * Returns UNKNOWN_VEHICLE_ID in the same way when the source gave no vehicle id.
   */
  public String getVehicleId() {
      return this.vehicleId == null ? "UNKNOWN_VEHICLE_ID" : this.vehicleId;
  }
}
