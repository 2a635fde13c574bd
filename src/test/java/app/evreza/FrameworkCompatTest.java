/*
 * Exercises FrameworkCompat's static entry points and the helper types around it, with every test
 * starting from cleared static state. Answer gathers whatever a listener, completion callback or
 * reply delivers into one field, and await drains the main looper until that field is set, so
 * asynchronous answers can be checked from the test thread. The tests cover a compatibility check
 * with the key service installed, calls made on an already interrupted thread, capability loading
 * with no framework, EvreZaInfo's normalisation of a key, and the three runnables handing on their
 * work.
 */
package app.evreza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.dck.service.KeyService;

import evreza.EvreZa;
import evreza.EvreZaAccessProfile;
import evreza.EvreZaManager;
import evreza.KeyType;
import evreza.SharedKeyStatus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import channel.ChannelHandler;
import listener.ResultListener;
import reply.ResultReply;
import work.WorkItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** FrameworkCompat as MainActivity uses it, on a Play services device, the maker's device and neither. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkCompatTest {
    private Application app;

    /** Keeps what the listener, callback or reply got: the result, or the Throwable of a failure. */
    static final class Answer extends ResultListener<Object> implements CompletionCallback, ResultReply {
        /**
         * Stays null until an answer arrives, which is how await tells that nothing has come yet;
         * volatile so that a write made on another thread is seen by the polling loop.
         */
        volatile Object value;

        @Override public void onResult(Object result) { value = result; }
        @Override public void onError(Throwable error) { value = error; }
        /**
         * onSuccess carries no value, so a fixed marker string is kept instead, which also ends
         * await.
         */
        @Override public void onSuccess() { value = "success"; }
        @Override public void onFailure(Throwable error) { value = error; }
        /**
         * A null result is kept as the string "null" because await stops only on a non-null value;
         * runnablesHandOnTheirWork checks for exactly that string.
         */
        @Override public void success(Object result) { value = result == null ? "null" : result; }
        @Override public void error(Throwable error) { value = error; }

        /**
         * Polls up to 500 times, running queued main-looper tasks and then sleeping 10 ms, so it
         * gives up after about five seconds and returns null if nothing arrived; the idling is
         * needed because Robolectric's paused main looper runs posted work only when asked.
         */
        Object await() throws InterruptedException {
            for (int i = 0; i < 500 && value == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return value;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The singletons outlive a test's Application.
        reset(FrameworkCompat.class, "instance", null);
        // frameworkType is static too, so it is zeroed alongside the instance and the next check
        // starts with no framework chosen.
        reset(FrameworkCompat.class, "frameworkType", 0);
        // EvreZaManager's connected instance is cleared as well, so each test starts without a
        // manager.
        reset(EvreZaManager.class, "mInstance", null);
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Writes a private static field through reflection; passing null as the receiver works only
     * because these fields are static, and a renamed field makes getDeclaredField throw
     * NoSuchFieldException, which fails setUp.
     */
    private static void reset(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Asks about the "KIA1" identifier with the flag true and waits; the answer is the result
     * object or the Throwable of a failure, or null after the five second wait.
     */
    private Object compatibility() throws InterruptedException {
        Answer answer = new Answer();
        FrameworkCompat.checkCompatibility(app, "KIA1", true, answer);
        return answer.await();
    }

    @Test
    public void checkCompatibilityAnswersPerDevice() throws Exception {
        // Installs the key service for this Application and gives it a version before asking; the
        // code expected for this setup is 6.
        KeyService.install(app);
        KeyService.setGmsVersion(app, 230912999L);
        assertEquals(6, compatibility());
    }

    @Test
    public void anInterruptedWaitFailsTheCallback() throws Exception {
        Answer compatibility = new Answer();
        Answer initialize = new Answer();
        // Written by the caller thread and read here only after join, which makes the writes
        // visible to the test thread.
        boolean[] stillInterrupted = new boolean[2];
        // The calls run on a new thread whose interrupt flag is already set, so a blocking wait
        // inside them fails at once without the test thread ever being interrupted.
        Thread caller = new Thread(() -> {
            Thread.currentThread().interrupt();
            FrameworkCompat.checkCompatibility(app, "KIA1", true, compatibility);
            // The flag must still be set after each call: the interruption is expected to reach
            // the callback as InterruptedException while the thread's interrupt status is kept.
            stillInterrupted[0] = Thread.currentThread().isInterrupted();
            FrameworkCompat.initializeFramework(FrameworkCompat.getInstance(app), initialize);
            stillInterrupted[1] = Thread.currentThread().isInterrupted();
        });
        caller.start();
        // Waits at most ten seconds; if the thread is still running, the assertions below see
        // whatever the answers hold at that moment.
        caller.join(10_000);
        assertTrue(String.valueOf(compatibility.value), compatibility.value instanceof InterruptedException);
        assertTrue(String.valueOf(initialize.value), initialize.value instanceof InterruptedException);
        assertArrayEquals(new boolean[] {true, true}, stillInterrupted);
    }

    @Test
    public void loadCapabilitiesNeedsAFramework() throws Exception {
        FrameworkCompat compat = FrameworkCompat.getInstance(app);
        Answer answer = new Answer();
        // With no framework installed the failure arrives through onError with the message "not
        // support.".
        compat.loadCapabilities(answer);
        assertEquals("not support.", ((Throwable) answer.await()).getMessage());
        assertFalse(compat.isAvailable());
        // The first argument of assertThrows is only the assertion's own failure message; it does
        // not check the exception's message.
        assertThrows("not initialized or framework not available", IllegalStateException.class,
                () -> compat.sendRequest(null, "Owner Key", "123456", 1, "img", new Answer()));
    }

    @Test
    public void keyInfoNormalisesTheMakersKey() {
        EvreZaAccessProfile profile = new EvreZaAccessProfile(0, 1, null);
        List<SharedKeyStatus> shared = new ArrayList<>();
        shared.add(new SharedKeyStatus("s", "DELETED", KeyType.FRIEND, "f1", "u", "Friend", profile, "a", "b"));
        // The key has status "DELETED", type "FRND", a null vehicle id and the access-lock policy,
        // so each getter below shows one normalisation of a raw value.
        EvreZaInfo info = new EvreZaInfo(new EvreZa("k1", null, "My car", shared, "DELETED", "Kia", "EV9",
                "img", "t0", "t1", "t2", "FRND", "k0", profile, "PHONE", false, "VIN",
                "DK_USER_AUTH_POLICY_ACCESS_LOCK"));
        assertEquals("TERMINATED", info.getStatus());
        assertEquals("SHARED", info.getKeyType());
        assertEquals("UNKNOWN_VEHICLE_ID", info.getVehicleId());
        // toString shortens the policy to 'ACCESS_AL' and lists the shared key by its key id "f1",
        // with the same DELETED to TERMINATED mapping applied to it.
        assertTrue(info.toString(), info.toString().contains("userAuthenticationPolicy='ACCESS_AL'"));
        assertTrue(info.toString(), info.toString().contains("evreZaId='f1', status='TERMINATED'"));
        // With key type "BOGUS" the constructor throws a RuntimeException.
        assertThrows(RuntimeException.class, () -> new EvreZaInfo(new EvreZa("k2", "KIA1", "c", shared,
                "ACTIVE", "", "", "", "", "", "", "BOGUS", "", profile, "", false, "", "")));
    }

    @Test
    public void runnablesHandOnTheirWork() throws Exception {
        Answer reply = new Answer();
        new CallbackRunnable("garage", true, reply).run();
        assertEquals("null", reply.value);
        reply = new Answer();
        // With null as the second argument, run does not throw; the NullPointerException is
        // reported through the reply's error method instead.
        new CallbackRunnable("garage", null, reply).run();
        assertTrue(reply.value instanceof NullPointerException);

        reply = new Answer();
        ChannelHandler handler = request -> request.get("method");
        // The handler gets the map and returns its "method" entry, which the runnable passes on as
        // the reply's result.
        new ContextRunnable(handler, Map.of("method", "ping"), reply, 1).run();
        assertEquals("ping", reply.value);

        List<WorkItem> done = new ArrayList<>();
        WorkItem item = new WorkItem() {};
        // A method reference cast to BackgroundWorker acts as the worker; the runnable hands it
        // the item exactly once.
        new DispatchRunnable((worker.BackgroundWorker) done::add, item, 1).run();
        assertArrayEquals(new Object[] {item}, done.toArray());
    }
}
