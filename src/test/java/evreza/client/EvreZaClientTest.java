/*
 * Tests EvreZaClient against the KeyService installed in each test's Application, whose public
 * fields decide what the service reports. Query calls answer through a KeyResultCallback run on a
 * single-thread pool, and ask turns that callback into a future with a five second limit. Key
 * requests and openApp answer an activity through pending results, which ResultActivity routes
 * through broadcasts so the request code and result code the client sends back can be checked.
 */
package evreza.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import app.keyclient.EvreZaClient;
import com.google.android.gms.dck.DigitalKeyData;
import com.google.android.gms.dck.service.KeyService;
import evreza.EvreZaException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import keyclient.KeyResultCallback;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EvreZaClientTest {
    /**
     * One worker thread, handed to the client as the executor for its callbacks and shut down
     * after each test.
     */
    private final ExecutorService pool = Executors.newSingleThreadExecutor();
    private Application app;
    private KeyService service;

    /** Records the last pending result it was sent (Robolectric gives no pending results). */
    public static class ResultActivity extends Activity {
        /**
         * These hold the last delivery and stay 0 until one arrives.
         */
        volatile int requestCode;
        volatile int resultCode;

        @Override
        public PendingIntent createPendingResult(int requestCode, Intent data, int flags) {
            // One action per request code, so each pending result gets its own receiver and the
            // delivery records which request it answered.
            String action = "result" + requestCode;
            registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    ResultActivity.this.requestCode = requestCode;
                    // The code passed to PendingIntent.send arrives as the broadcast's result
                    // code, which is the result the client reports.
                    resultCode = getResultCode();
                }
            }, new IntentFilter(action), RECEIVER_NOT_EXPORTED);
            Intent intent = new Intent(action).setPackage(getPackageName());
            // Mutability must be stated on recent platform levels, hence FLAG_IMMUTABLE; setting
            // the package keeps the broadcast inside this app, matching the receiver registered as
            // not exported.
            return PendingIntent.getBroadcast(this, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        service = KeyService.install(app);
    }

    @After
    public void tearDown() {
        pool.shutdown();
    }

    /** The callback's answer: the result, or the Throwable of a failure. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Object ask(BiConsumer<EvreZaClient, KeyResultCallback> call) throws Exception {
        CompletableFuture<Object> answer = new CompletableFuture<>();
        call.accept(EvreZaClient.getInstance(app), new KeyResultCallback() {
            @Override
            public void onSuccess(Object result) {
                answer.complete(result);
            }

            @Override
            public void onFailure(Throwable error) {
                answer.complete(error);
            }
        });
        // A callback that never fires fails the test with TimeoutException after five seconds.
        return answer.get(5, TimeUnit.SECONDS);
    }

    private ResultActivity requestKey() {
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();
        // Idling afterwards lets the client's work and the result broadcast it sends be delivered
        // before the activity is checked.
        EvreZaClient.getInstance(app).sendRequest("123456", "00AC", Set.of(0, 1, 2), "EV9", activity);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void isSupportedByDeviceAnswersTheService() throws Exception {
        assertEquals(true, ask((c, cb) -> c.isSupportedByDevice(cb, pool)));
        // The service's answer follows its deviceSupported field, so flipping it flips the
        // callback's result.
        service.deviceSupported = false;
        assertEquals(false, ask((c, cb) -> c.isSupportedByDevice(cb, pool)));
    }

    @Test
    public void unboundServiceAnswersOnFailure() throws Exception {
        // With the action unbindable the bind fails, and the callback gets an EvreZaException
        // instead of waiting forever.
        shadowOf(app).declareActionUnbindable(KeyService.ACTION);
        assertTrue(ask((c, cb) -> c.isSupportedByDevice(cb, pool)) instanceof EvreZaException);
    }

    @Test
    public void isVehicleOemSupportedAnswersForTheOemId() throws Exception {
        assertEquals(true, ask((c, cb) -> c.isVehicleOemSupported("KIA1", cb, pool)));
        // Only "KIA1" is supported by the installed service.
        assertEquals(false, ask((c, cb) -> c.isVehicleOemSupported("HYUN", cb, pool)));
    }

    @Test
    public void isCreateEvreZaPossibleAnswersTheCreationStatus() throws Exception {
        service.creationStatus = 4;
        assertEquals(Integer.valueOf(4), ask((c, cb) -> c.isCreateEvreZaPossible(cb, pool)));
    }

    @Test
    public void getWirelessCapabilitiesAnswersTheList() throws Exception {
        assertEquals(List.of(0, 1, 2), ask((c, cb) -> c.getWirelessCapabilities(cb, pool)));
    }

    @Test
    public void listKeysAnswersTheServiceKeys() throws Exception {
        // listKeys accepts a null executor; before any request the service holds no keys.
        assertEquals(List.of(), ask((c, cb) -> c.listKeys(cb, null)));
        requestKey();
        List<?> keys = (List<?>) ask((c, cb) -> c.listKeys(cb, null));
        assertEquals(1, keys.size());
        DigitalKeyData key = (DigitalKeyData) keys.get(0);
        assertEquals(service.keys.get(0).getKeyId(), key.getKeyId());
        // The created key is an active owner key with the OEM and vehicle names given to
        // sendRequest.
        assertEquals("TYPE_OWNER STATUS_ACTIVE 00AC EV9", key.getType() + " " + key.getStatus() + " " + key.getOemName() + " " + key.getVehicleName());
    }

    @Test
    public void sendRequestAndOpenAppAnswerTheActivity() {
        ResultActivity activity = requestKey();
        assertEquals(1, service.keys.size());
        // The first request answers through pending result 10000 with RESULT_OK.
        assertEquals(10000, activity.requestCode);
        assertEquals(Activity.RESULT_OK, activity.resultCode);

        String keyId = service.keys.get(0).getKeyId();
        EvreZaClient.getInstance(app).openApp(keyId, activity);
        // openApp starts an intent sender for result with request code 10001, and the activity it
        // starts carries the key id.
        assertEquals(10001, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        assertEquals(keyId, shadowOf(app).getNextStartedActivity().getStringExtra("key_id"));

        EvreZaClient.getInstance(app).openApp("unknown", activity);
        // For an unknown id the answer comes back on request code 10001 with
        // KeyService.STATUS_ERROR once the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10001, activity.requestCode);
        assertEquals(KeyService.STATUS_ERROR, activity.resultCode);
    }
}
