/*
 * Drives EvreZaManager against the DigitalKeyApp installed into each test's Application:
 * connecting through requestInstance, creating and listing keys, reading a key back with its
 * shared statuses, and mapping error codes to exception types. Every test clears the manager
 * singleton and installs a fresh key app, whose keys list and provider fields the tests then read
 * or change directly. Results arrive through a ResultListener, so Answer and await turn them into
 * a value the test thread can assert on.
 */
package evreza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.samsung.android.dkey.DigitalKeyApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listener.ResultListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** EvreZaManager as SamsungEvreZaFramework uses it, against the key app stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EvreZaManagerTest {
  private Application app;
  /**
   * Its keys list is what the manager creates keys in, so tests compare ids with it and add keys
   * to it directly.
   */
  private DigitalKeyApp dkey;

  /** Keeps the result or the error the listener got. */
  static final class Answer extends ResultListener<Object> {
    /**
     * Null until the listener is called, which is what await waits on.
     */
    volatile Object value;

    @Override
    public void onResult(Object result) {
      value = result;
    }

    @Override
    public void onError(Throwable error) {
      value = error;
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds, then
     * returns whatever is there, possibly null.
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
  public void setUp() {
    // Drops any connected manager so each test connects anew against its own key app.
    EvreZaManager.clearInstance();
    app = RuntimeEnvironment.getApplication();
    dkey = DigitalKeyApp.install(app);
  }

  /**
   * Connects and returns the manager; an error answer would fail the cast with ClassCastException.
   */
  private EvreZaManager manager() throws InterruptedException {
    Answer answer = new Answer();
    EvreZaManager.requestInstance(app, answer);
    return (EvreZaManager) answer.await();
  }

  /**
   * Creates a key named "My car" for "KIA1" with image "img"; the answer is the new EvreZa or the
   * Throwable of a failure.
   */
  private Object create(EvreZaManager manager, String password, int pairingType) throws InterruptedException {
    Answer answer = new Answer();
    manager.createEvreZa(password, "My car", "KIA1", pairingType, "img", answer);
    return answer.await();
  }

  @Test
  public void callbackProxySendsTheResult() throws Exception {
    Object[] received = new Object[5];
    EvreZaCallbackStub stub = new EvreZaCallbackStub() {
      @Override
      public void onResult(int requestId, int token, int errorCode, Bundle result, Bundle userData) {
        received[0] = requestId;
        received[1] = token;
        received[2] = errorCode;
        received[3] = result == null ? null : result.getString("key_id");
        received[4] = userData;
      }
    };
    Bundle result = new Bundle();
    result.putString("key_id", "k1");
    // The proxy is called directly; all five arguments must reach the stub unchanged, the bundle's
    // key_id included and a null userData staying null.
    new EvreZaCallbackProxy(stub).onResult(7, 3, 0, result, null);
    assertArrayEquals(new Object[] {7, 3, 0, "k1", null}, received);
  }

  @Test
  public void requestInstanceConnects() throws Exception {
    Answer none = new Answer();
    // A null context is reported to the listener at once, before this line returns, so no await is
    // needed.
    EvreZaManager.requestInstance(null, none);
    assertTrue(none.value instanceof NullPointerException);

    // The connection now waits for the main looper, so the first request is still connecting.
    shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(false);
    Answer first = new Answer();
    Answer second = new Answer();
    EvreZaManager.requestInstance(app, first);
    EvreZaManager.requestInstance(app, second);
    // While the first request is still connecting, a second one fails at once with
    // EvreZaStateException.
    assertTrue(second.value instanceof EvreZaStateException);
    // await idles the main looper, which lets the binding finish and the first listener get the
    // instance stored in mInstance.
    assertSame(EvreZaManager.mInstance, first.await());

    Answer connected = new Answer();
    EvreZaManager.requestInstance(app, connected);
    // Once connected, a request is answered synchronously with that same instance.
    assertSame(EvreZaManager.mInstance, connected.value);
  }

  @Test
  public void createEvreZaAnswersCreatedKey() throws Exception {
    EvreZaManager manager = manager();
    EvreZa key = (EvreZa) create(manager, "pw", 2);
    assertEquals(dkey.keys.get(0).getKeyId(), key.getKeyId());
    assertEquals(Arrays.asList("ACTIVE", "OWNR", "My car", "KIA1", true), Arrays.asList(key.getKeyStatus(),
        key.getKeyType(), key.getFriendlyName(), key.getVehicleOemIdentifier(), key.getUwbSupport()));

    PackageInfo info = app.getPackageManager().getPackageInfo(DigitalKeyApp.PACKAGE, 0);
    // Lowering the key app's long version code to this value makes the next key from the same
    // manager report no UWB support, so the installed version is read when a key is created.
    info.setLongVersionCode(100499999L);
    shadowOf(app.getPackageManager()).installPackage(info);
    assertFalse(((EvreZa) create(manager, "pw", 2)).getUwbSupport());

    // A null password is answered through the listener with EvreZaArgumentException.
    assertTrue(create(manager, null, 1) instanceof EvreZaArgumentException);
  }

  @Test
  public void listDigitalKeysAndGetEvreZa() throws Exception {
    EvreZaManager manager = manager();
    create(manager, "pw1", 1);
    create(manager, "pw2", 1);
    // listDigitalKeys answers directly, with entries in the order the keys were created and none
    // for another identifier.
    List<EvreZaEntry> entries = manager.listDigitalKeys("KIA1");
    assertEquals(2, entries.size());
    assertEquals(dkey.keys.get(1).getKeyId(), entries.get(1).getKeyId());
    assertTrue(manager.listDigitalKeys("OTHER").isEmpty());

    EvreZaAccessProfile profile = new EvreZaAccessProfile(1, 0, new byte[] {7});
    List<SharedKeyStatus> shared = new ArrayList<>();
    // Each prefixed status is mapped: CANCELLED and TERMINATED become TERMINATED, COMPLETED
    // becomes ACTIVE, DELETED and SUSPENDED keep their names, and KTS_READY, which has no prefix,
    // passes unchanged.
    for (String status : new String[] {"CANCELLED", "TERMINATED", "COMPLETED", "DELETED", "SUSPENDED"}) {
      shared.add(new SharedKeyStatus("s", "STATUS_SHARING_SESSION_" + status, KeyType.FRIEND, "k",
          "u", "f", profile, "nb", "na"));
    }
    // Every other field of this status is null, and getEvreZa must still read it.
    shared.add(new SharedKeyStatus("s", "KTS_READY", null, null, null, null, null, null, null));
    // Added straight to the key app's list, so getEvreZa must find keys that createEvreZa never
    // made.
    dkey.keys.add(new EvreZa("k9", "KIA1", "Car", shared, "SUSPENDED", "Kia", "EV9", "pic", "c",
        "s", "e", "FRND", "k1", profile, "WATCH", true, "VIN9", "DK_USER_AUTH_POLICY_OFF"));

    EvreZa key = manager.getEvreZa("k9", "KIA1");
    List<String> statuses = new ArrayList<>();
    for (SharedKeyStatus status : key.getSharedStatuses()) {
      statuses.add(status.getStatus());
    }
    assertEquals(Arrays.asList("TERMINATED", "TERMINATED", "ACTIVE", "DELETED", "SUSPENDED", "KTS_READY"),
        statuses);
    SharedKeyStatus status = key.getSharedStatuses().get(0);
    // Apart from the status, every field of a shared status is copied across unchanged.
    assertEquals(Arrays.asList("s", KeyType.FRIEND, "k", "u", "f", profile, "nb", "na"),
        Arrays.asList(status.getSharingSessionId(), status.getKeyType(), status.getKeyId(),
            status.getUserId(), status.getFriendlyName(), status.getAccessProfile(),
            status.getNotBeforeTime(), status.getNotAfterTime()));
    // The key's own fields, its SUSPENDED status and FRND type included, come back as stored; only
    // the shared statuses are remapped.
    assertEquals(Arrays.asList("k9", "KIA1", "Car", "SUSPENDED", "Kia", "EV9", "pic", "c", "s", "e",
            "FRND", "k1", profile, "WATCH", true, "VIN9", "DK_USER_AUTH_POLICY_OFF"),
        Arrays.asList(key.getKeyId(), key.getVehicleOemIdentifier(), key.getFriendlyName(),
            key.getKeyStatus(), key.getVehicleBrand(), key.getVehicleModel(), key.getVehicleImage(),
            key.getCreationTime(), key.getStartTime(), key.getEndTime(), key.getKeyType(),
            key.getOwnerKey(), key.getAccessProfile(), key.getDeviceType(), key.getUwbSupport(),
            key.getVin(), key.getUserAuthenticationPolicy()));

    // An id the key app does not hold throws EvreZaStateException directly rather than returning
    // null.
    assertThrows(EvreZaStateException.class, () -> manager.getEvreZa("k8", "KIA1"));
  }

  @Test
  public void errorCodesAndApiLevel() throws Exception {
    EvreZaManager manager = manager();
    // Code 0 is no error, so no exception is made.
    assertNull(EvreZaManager.createExceptionForError(manager, 0, "m"));
    List<Class<?>> expected = Arrays.asList(UnsupportedOperationException.class,
        EvreZaNotFoundException.class, EvreZaArgumentException.class, EvreZaStateException.class,
        EvreZaTimeoutException.class, EvreZaBusyException.class, EvreZaNotAllowedException.class,
        EvreZaCancelledException.class, EvreZaNotAllowedException.class,
        EvreZaSecurityException.class, EvreZaUnavailableException.class, EvreZaStateException.class);
    // Codes run down from -3: -3 gives UnsupportedOperationException, -4 not found, and so on to
    // -14; -9 and -11 both give EvreZaNotAllowedException, -6 and -14 both EvreZaStateException,
    // and each exception keeps the message.
    for (int i = 0; i < expected.size(); i++) {
      Exception e = EvreZaManager.createExceptionForError(manager, -3 - i, "m");
      assertEquals(expected.get(i), e.getClass());
      assertEquals("m", e.getMessage());
    }

    // With the provider's API level set to 0, listDigitalKeys throws ApiLevelNotSupportedException
    // instead of listing.
    dkey.provider.apiLevel = 0;
    assertThrows(ApiLevelNotSupportedException.class, () -> manager.listDigitalKeys("KIA1"));
  }
}
