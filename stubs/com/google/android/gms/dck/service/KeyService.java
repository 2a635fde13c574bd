// Stand-in for Google Play services' digital-car-key service (a host, not part of this project):
// a Binder bound under action com.google.android.gms.dck.service.START in package
// com.google.android.gms, answering the client's calls from the public state below. install puts
// it in place under Robolectric.
package com.google.android.gms.dck.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.dck.DigitalKeyData;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import profile.KeyDataAccessProfile;

public class KeyService extends Binder {
    public static final String PACKAGE = "com.google.android.gms";
    public static final String ACTION = "com.google.android.gms.dck.service.START";
    /** The action of the Activity a held key's resolution opens; the key id is the extra "key_id". */
    public static final String ACTION_OPEN_KEY = "com.google.android.gms.dck.OPEN_KEY";
    /** The status code of a failed request. */
    public static final int STATUS_ERROR = 1;
    private static final String DESCRIPTOR = "com.google.android.gms.dck.internal.IEvreZaFramework";

    /** Whether the device supports digital keys. */
    public volatile boolean deviceSupported = true;
    /** Whether a key can be created now: 0 yes, other values tell why not. */
    public volatile int creationStatus = 0;
    public volatile List<String> supportedVehicleOems = new CopyOnWriteArrayList<>(List.of("KIA1"));
    /** 0 NFC, 1 BLE, 2 UWB. */
    public volatile List<Integer> wirelessCapabilities = new CopyOnWriteArrayList<>(List.of(0, 1, 2));
    public volatile List<DigitalKeyData> keys = new CopyOnWriteArrayList<>();

    private final Application app;

    public KeyService(Application app) {
        this.app = app;
    }

    /** Installs Play services (version code 231113000) with this service bound under ACTION. */
    public static KeyService install(Application app) {
        KeyService service = new KeyService(app);
        setGmsVersion(app, 231113000L);
        Intent intent = new Intent(ACTION).setPackage(PACKAGE);
        ComponentName component = new ComponentName(PACKAGE, KeyService.class.getName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, service);
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true);
        return service;
    }

    /** (Re)installs the Play services package with the given version code. */
    public static void setGmsVersion(Application app, long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.setLongVersionCode(versionCode);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 1 || code > 7) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Bundle result = new Bundle();
        switch (code) {
            case 1: // hasKey: is the device supported
                reply.writeInt(deviceSupported ? 1 : 0);
                return true;
            case 2: // deleteKey: is the vehicle OEM supported
                result.putBoolean("Result", supportedVehicleOems.contains(data.readString()));
                break;
            case 3: // getKeyCount: creation status
                result.putInt("Result", creationStatus);
                break;
            case 4: // the key-id call: wireless capabilities
                result.putIntegerArrayList("Result", new ArrayList<>(wirelessCapabilities));
                break;
            case 5: { // getKeyList
                IBinder callback = data.readStrongBinder();
                Parcel out = Parcel.obtain();
                out.writeTypedList(keys);
                send(callback, out);
                return true;
            }
            case 6: { // requestKeyAccess: creates an owner key; any pairing password and scopes pair
                String pairingPassword = data.readString();
                String vendor = data.readString();
                List<?> scopes = data.readArrayList(null);
                String graphics = data.readString();
                keys.add(createKey(vendor, graphics));
                sendStatus(data.readStrongBinder(), new Status(0, null));
                return true;
            }
            default: { // 7 provisionKey: opens a held key
                String keyId = data.readString();
                IBinder callback = data.readStrongBinder();
                boolean held = keys.stream().anyMatch(key -> key.getKeyId().equals(keyId));
                sendStatus(callback, held ? new Status(0, openKey(keyId)) : new Status(STATUS_ERROR, null));
                return true;
            }
        }
        send(data.readStrongBinder(), bundle(result));
        return true;
    }

    /** A new active owner key, valid for a year from now. */
    private static DigitalKeyData createKey(String vendor, String graphics) {
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC).withNano(0);
        return new DigitalKeyData(UUID.randomUUID().toString(), "STATUS_ACTIVE", "TYPE_OWNER",
                new KeyDataAccessProfile(0, 0, null), graphics, now, now.plusYears(1),
                UUID.randomUUID().toString(), "DK_USER_AUTH_POLICY_ACCESS", vendor, graphics);
    }

    private PendingIntent openKey(String keyId) {
        Intent intent = new Intent(ACTION_OPEN_KEY).setPackage(PACKAGE).putExtra("key_id", keyId);
        return PendingIntent.getActivity(app, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static Parcel bundle(Bundle bundle) {
        Parcel out = Parcel.obtain();
        out.writeInt(1);
        bundle.writeToParcel(out, 0);
        return out;
    }

    private static void sendStatus(IBinder callback, Status status) throws RemoteException {
        Parcel out = Parcel.obtain();
        out.writeInt(1);
        status.writeToParcel(out, 0);
        send(callback, out);
    }

    /** Calls the callback's transaction 1 with out. */
    private static void send(IBinder callback, Parcel out) throws RemoteException {
        try {
            callback.transact(1, out, null, IBinder.FLAG_ONEWAY);
        } finally {
            out.recycle();
        }
    }
}
