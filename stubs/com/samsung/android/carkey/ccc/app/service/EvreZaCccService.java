// Stand-in for the phone maker's digital-key app service (not part of this project): it holds the
// keys it made and answers the SDK's requests (op_code 1002 create, 1003 get, 1004 list) through
// the request's callback binder, in this process only.
package com.samsung.android.carkey.ccc.app.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import evreza.EvreZa;
import evreza.EvreZaAccessProfile;
import evreza.EvreZaCallback;
import evreza.EvreZaEntry;
import evreza.EvreZaServiceStub;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class EvreZaCccService extends EvreZaServiceStub {
  /** The keys this app holds. */
  public final List<EvreZa> keys = new ArrayList<>();

  public EvreZaCccService() {
    attachInterface(this, "org.carconnectivity.android.evreza.framework.sdk.IDKFramework");
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  /**
   * Answers on the calling thread: error code 0 with the result, or -3 (unknown op_code),
   * -4 (no such key) or -5 (no pairing password) with "error_message".
   */
  @Override
  public synchronized void sendRequest(Bundle request) throws RemoteException {
    int opCode = request.getInt("op_code");
    String oemId = request.getString("digital_key_vehicle_oem_identifier");
    Bundle result = new Bundle();
    int errorCode = 0;
    switch (opCode) {
      case 1002:
        String password = request.getString("digital_key_paring_password");
        if (password == null || password.isEmpty()) {
          errorCode = -5;
          result.putString("error_message", "pairing password is missing");
          break;
        }
        EvreZa key = createOwnerKey(request, oemId);
        keys.add(key);
        result.putParcelable("digital_key", key);
        break;
      case 1003:
        String keyId = request.getString("digital_key_id");
        for (EvreZa k : keys) {
          if (k.getKeyId().equals(keyId) && k.getVehicleOemIdentifier().equals(oemId)) {
            result.putParcelable("digital_key", k);
          }
        }
        if (!result.containsKey("digital_key")) {
          errorCode = -4;
          result.putString("error_message", "no key " + keyId + " for " + oemId);
        }
        break;
      case 1004:
        ArrayList<EvreZaEntry> entries = new ArrayList<>();
        for (EvreZa k : keys) {
          if (k.getVehicleOemIdentifier().equals(oemId)) {
            entries.add(new EvreZaEntry(k.getKeyId()));
          }
        }
        result.putParcelableArrayList("digital_key_list", entries);
        break;
      default:
        errorCode = -3;
        result.putString("error_message", "unknown op_code " + opCode);
    }
    IBinder binder = request.getBinder("digital_key_callback");
    EvreZaCallback callback = (EvreZaCallback) binder.queryLocalInterface(
        "org.carconnectivity.android.evreza.framework.sdk.IDKFrameworkCallback");
    callback.onResult(opCode, 0, errorCode, result, null);
  }

  /**
   * An active owner key with a new id and full standard access, valid from now; the graphics
   * become its vehicle image and pairing type 2 (UWB) its UWB support.
   */
  private static EvreZa createOwnerKey(Bundle request, String oemId) {
    String keyId = UUID.randomUUID().toString();
    String now =
        DateTimeFormatter.ofPattern("yyyyMMddHHmmss'Z'").format(ZonedDateTime.now(ZoneOffset.UTC));
    return new EvreZa(
        keyId,
        oemId,
        request.getString("digital_key_friendly_name"),
        new ArrayList<>(),
        "ACTIVE",
        null,
        null,
        request.getString("digital_key_graphics"),
        now,
        now,
        null,
        "OWNR",
        keyId,
        new EvreZaAccessProfile(0, 0, null),
        "PHONE",
        request.getInt("digital_key_owner_pairing_type") == 2,
        null,
        "DK_USER_AUTH_POLICY_ACCESS");
  }
}
