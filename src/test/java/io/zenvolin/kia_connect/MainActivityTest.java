/*
 * Runs MainActivity's platform channel end to end: each test builds the activity with the
 * FrameworkCompat and EvreZaManager statics cleared, then sends method calls with a map of
 * arguments on "com.example.vehicle.platform_channel" as the Dart side would. send returns the
 * pending Answer, and ask waits up to ten seconds for its value. Which key framework answers
 * depends on what the test installs: nothing, the maker's DigitalKeyApp or Play services'
 * KeyService, and several tests install one after the other to see the choice change.
 */
package io.zenvolin.kia_connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import app.evreza.FrameworkCompat;
import com.google.android.gms.auth.api.signin.SignInHub;
import com.google.android.gms.dck.DigitalKeyData;
import com.google.android.gms.dck.service.KeyService;
import com.samsung.android.dkey.DigitalKeyApp;
import evreza.EvreZaManager;
import io.flutter.plugin.common.BinaryMessenger.Answer;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The channel's jobs, each sent on the channel as the Dart side sends it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // FrameworkCompat and EvreZaManager keep their instances in statics, which outlive each
        // test's app.
        reset(FrameworkCompat.class, "instance", null);
        reset(FrameworkCompat.class, "frameworkType", 0);
        reset(EvreZaManager.class, "mInstance", null);
        // Built only after the reset, so the activity's channel works with fresh singletons.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void reset(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Arguments come as alternating names and values, so send("m", "a", 1) sends {a=1}; an odd
     * count throws ArrayIndexOutOfBoundsException at the last name.
     */
    private Answer send(String method, Object... arguments) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < arguments.length; i += 2) {
            map.put((String) arguments[i], arguments[i + 1]);
        }
        return activity.getFlutterEngine().getDartExecutor().getBinaryMessenger()
                .send("com.example.vehicle.platform_channel", method, map);
    }

    private Object ask(String method, Object... arguments) {
        Answer answer = send(method, arguments);
        // Fails with the method's name if no answer arrives within ten seconds.
        assertTrue(method + " answered", answer.await(10_000));
        return answer.getValue();
    }

    private String createOnSamsung() {
        DigitalKeyApp.install(app);
        assertEquals(true, ask("initialize"));
        // Pairing type 1 on the maker's app; the answer is the new key's id as a String.
        return (String) ask("createEvreZa", "password", "pw", "pairingType", 1, "graphicsIdentifier", "ev9");
    }

    /** The created key; the channel gets no answer. */
    private DigitalKeyData createOnGms() {
        KeyService gms = KeyService.install(app);
        assertEquals(true, ask("initialize"));
        // With Play services and pairing type 2 the channel never answers, so the key is awaited
        // in the service's list, in 10 ms waits up to 1000 times, and then no answer may arrive
        // within 200 ms.
        Answer none = send("createEvreZa", "password", "pw", "pairingType", 2, "graphicsIdentifier", "ev9");
        for (int i = 0; i < 1000 && gms.keys.isEmpty(); i++) {
            none.await(10);
        }
        assertEquals(1, gms.keys.size());
        assertFalse(none.await(200));
        return gms.keys.get(0);
    }

    @Test
    public void googleSignInAnswersTheAccountOnlyWhenSignedIn() {
        SignInHub hub = SignInHub.install();
        hub.email = "driver@example.com";
        Answer signedIn = send("googleSignIn");
        // The pending sign-in finishes only when the hub answers the activity with a result code.
        assertTrue(hub.answer(activity, Activity.RESULT_OK));
        Map<?, ?> account = (Map<?, ?>) signedIn.getValue();
        assertEquals("driver@example.com", account.get("email"));
        assertTrue(((String) account.get("serverAuthCode")).length() > 0);

        // A cancelled sign-in is still answered, with null, rather than left pending.
        Answer cancelled = send("googleSignIn");
        assertTrue(hub.answer(activity, Activity.RESULT_CANCELED));
        assertTrue(cancelled.await(100));
        assertNull(cancelled.getValue());
    }

    @Test
    public void checkCompatibilityAnswersTheDevicesFramework() {
        // With neither framework the code is 1, and with the maker's app it is 3.
        assertEquals(1, ask("checkCompatibility"));
        DigitalKeyApp.install(app);
        assertEquals(3, ask("checkCompatibility"));
        // Play services' framework is chosen before the maker's.
        KeyService.install(app);
        assertEquals(4, ask("checkCompatibility"));
    }

    @Test
    public void initializeAnswersWhetherAFrameworkIsThere() {
        // Before any initialise isInitialized is false, and initialise with no framework answers
        // false too.
        assertEquals(false, ask("isInitialized"));
        assertEquals(false, ask("initialize"));
        DigitalKeyApp.install(app);
        assertEquals(true, ask("initialize"));
        assertEquals(true, ask("isInitialized"));
        KeyService.install(app);
        // Adding Play services after the maker's app still initialises.
        assertEquals(true, ask("initialize"));
        assertEquals(true, ask("isInitialized"));
    }

    @Test
    public void createEvreZaCreatesAnOwnerKey() {
        assertFalse(createOnSamsung().isEmpty());
        // Pairing type 3 is unknown: the IllegalStateException comes out of send itself, on the
        // test thread, instead of as an error reply.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> send(
                "createEvreZa", "password", "pw", "pairingType", 3, "graphicsIdentifier", "ev9"));
        assertEquals("unknown paring type.", e.getMessage());
        createOnGms();
    }

    @Test
    public void checkExistOwnerKeyFindsTheCreatedKey() {
        String id = createOnSamsung();
        assertEquals(true, ask("checkExistOwnerKey", "vehicleId", "KIA1", "evreZaId", id));
        // A changed id is not found, so the check needs the exact key id.
        assertEquals(false, ask("checkExistOwnerKey", "vehicleId", "KIA1", "evreZaId", id + "0"));
        DigitalKeyData key = createOnGms();
        // With Play services the vehicle id comes from the created key rather than the fixed
        // "KIA1".
        assertEquals(true, ask("checkExistOwnerKey", "vehicleId", key.getVehicleId(), "evreZaId", key.getKeyId()));
        assertEquals(false, ask("checkExistOwnerKey", "vehicleId", key.getVehicleId(), "evreZaId", key.getKeyId() + "0"));
    }

    @Test
    public void openWalletOpensTheKeyApp() {
        String id = createOnSamsung();
        // Clears earlier starts so the next started activity is the one this call caused.
        shadowOf(app).clearNextStartedActivities();
        assertNull(ask("openWalletWithKeyId", "keyId", id));
        // The maker's app gets the id as "deep_link_key_id", Play services later gets it as
        // "key_id".
        assertEquals(id, shadowOf(app).getNextStartedActivity().getStringExtra("deep_link_key_id"));
        assertNull(ask("openWallet"));
        assertEquals("com.samsung.android.dkey",
                shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        DigitalKeyData key = createOnGms();
        shadowOf(app).clearNextStartedActivities();
        assertNull(ask("openWalletWithKeyId", "keyId", key.getKeyId()));
        assertEquals(key.getKeyId(), shadowOf(app).getNextStartedActivity().getStringExtra("key_id"));
        assertNull(ask("openWallet"));
        // With Play services chosen, openWallet starts nothing and still answers null.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void isAirplaneModeAnswersTheSetting() {
        assertEquals(false, ask("isAirplaneMode"));
        // Setting the global airplane_mode_on value to 1 flips the answer.
        Settings.Global.putInt(app.getContentResolver(), "airplane_mode_on", 1);
        assertEquals(true, ask("isAirplaneMode"));
    }

    @Test
    public void upgradeMapsAndUnknownMethods() {
        DigitalKeyApp.install(app);
        assertEquals(true, ask("initialize"));
        // requestFrameworkUpgrade never answers; it only starts an activity, here the store page
        // of the maker's app.
        assertFalse(send("requestFrameworkUpgrade").await(100));
        assertEquals("samsungapps://ProductDetail/com.samsung.android.dkey",
                shadowOf(app).getNextStartedActivity().getDataString());
        KeyService.install(app);
        assertEquals(true, ask("initialize"));
        shadowOf(app).clearNextStartedActivities();
        assertFalse(send("requestFrameworkUpgrade").await(100));
        // Once Play services is chosen, the upgrade opens the system update settings instead.
        assertEquals(Settings.ACTION_SYSTEM_UPDATE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        maps.applicationInfo = new ApplicationInfo();
        maps.applicationInfo.packageName = maps.packageName;
        // A Maps package installed but disabled makes isGoogleMapEnabled answer false.
        maps.applicationInfo.enabled = false;
        shadowOf(app.getPackageManager()).installPackage(maps);
        assertEquals(false, ask("isGoogleMapEnabled"));
        // A method the activity does not handle is answered as not implemented.
        assertTrue(send("startEngine").isNotImplemented());
    }
}
