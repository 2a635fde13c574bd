/*
 * Selects a digital key backend and guards every forwarded call behind an initialized flag.
 * Callers get the singleton from getInstance and call loadCapabilities, which rejects API levels
 * below Q and hands the rest to DispatchRunnable asynchronously. sendRequest, fetchKeys, isReady
 * and checkKeyAccess then throw IllegalStateException unless initialized is true and a backend is
 * set. initializeFramework runs a blocking version probe, builds the matching backend and gives it
 * a ForwardingCallback. checkCompatibility runs the same probe without building a backend.
 */
package app.evreza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import listener.ResultListener;

/**
 * Singleton facade that picks one backend, GoogleEvreZaImpl or SamsungEvreZaFramework, and
 * forwards calls to it. frameworkType is static, so the choice is shared with static methods such
 * as openUpdateOrStore.
 */
public final class FrameworkCompat implements CapabilityLoader {
    private static final String TAG = "FrameworkCompat";

    /**
     * Created lazily by getInstance and keeps the first Context it was given.
     */
    static private FrameworkCompat instance = null;
    private Context context;
    private String keyIdentifier;
    /**
     * When false, both checkCompatibility and initializeFramework skip the SamsungEvreZaFramework
     * fallback.
     */
    private boolean samsungAllowed;

    /**
     * Static so openUpdateOrStore and sendRequest can branch on it. The selection code sets 1 for
     * GoogleEvreZaImpl and 2 for SamsungEvreZaFramework, and the value is shared by every instance
     * and call.
     */
    static private int frameworkType = 0;

    // this can be used before instantiating one.
    public static void checkCompatibility(Context ctx, String keyIdentifier, boolean samsungAllowed, ResultListener callback) {
        try {
            // get() blocks the caller until the supplier finishes. ExecutionException or
            // InterruptedException goes to callback.onError.
            int supportStatus = (Integer) CompletableFuture.supplyAsync(new FrameworkVersionSupplier(ctx, keyIdentifier, samsungAllowed)).get();

            // Probe results 2 through 6 select GoogleEvreZaImpl and are reported to the callback
            // unchanged.
            if (supportStatus == 5 || supportStatus == 6
                    || supportStatus == 2 || supportStatus == 3 || supportStatus == 4) {
                Log.i(TAG, "checkCompatibility : frameworkType is DIGITAL_KEY_FRAMEWORK_GOOGLE");
                Log.d(TAG, "checkCompatibility end : isSupportedGoogleResult : " + supportStatus);
                callback.onResult(supportStatus);
                return;
            } else if (samsungAllowed) {
                // Only reached when the probe gave a value outside 2 to 6. A Samsung status above
                // 1 is reported and also records frameworkType 2, although no backend is built
                // here.
                int isSupportedSamsungResult = SamsungEvreZaFramework.checkFrameworkStatus(ctx);

                if (isSupportedSamsungResult > 1) {
                    Log.i(TAG, "checkCompatibility : frameworkType is DIGITAL_KEY_FRAMEWORK_SAMSUNG");
                    frameworkType = 2; // DIGITAL_KEY_FRAMEWORK_SAMSUNG = 2
                    callback.onResult(isSupportedSamsungResult);
                    Log.d(TAG, "checkCompatibility end : isSupportedSamsungResult :" + isSupportedSamsungResult);
                    return;
                }
            }
            Log.d(TAG, "checkCompatibility end : not supported");
            // 1 is the not-supported result. It is also used when samsungAllowed is false or the
            // Samsung status is 1 or less.
            callback.onResult(1);
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag so code further up this thread still sees the
            // interruption. The error then goes to onError, and the final log line still runs.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            callback.onError(e);
        }
        Log.d(TAG, "checkCompatibility end");
    }

    static public void initializeFramework(FrameworkCompat this_, CompletionCallback callback) {
        // A null instance throws NullPointerException before any probe starts.
        Objects.requireNonNull(this_);
        try {
            // Same blocking probe as checkCompatibility, but using the instance's context,
            // identifier and samsungAllowed flag.
            int supportStatus = (Integer) CompletableFuture.supplyAsync(new FrameworkVersionSupplier(
                    this_.context, this_.keyIdentifier, this_.samsungAllowed)).get();

            // Once a backend is chosen, both locals point to the same object: one loads
            // capabilities and the other is stored in framework for later forwarding.
            CapabilityLoader frameworkBackend = null;
            FrameworkBackend actualBackend = null;

            if (supportStatus == 5 || supportStatus == 6
                    || supportStatus == 2 || supportStatus == 3 || supportStatus == 4) {
                Log.i(TAG, "initialize : frameworkType is DIGITAL_KEY_FRAMEWORK_GOOGLE");
                frameworkType = 1; // DIGITAL_KEY_FRAMEWORK_GOOGLE = 1
                GoogleEvreZaImpl googleImpl = new GoogleEvreZaImpl(this_.context, this_.keyIdentifier);
                actualBackend = googleImpl;
                frameworkBackend = googleImpl;
                // framework is set before capabilities finish loading, so it can be non-null while
                // initialized is still false.
                this_.framework = actualBackend;
            } else if (this_.samsungAllowed) {
                int isSupportedSamsungResult = SamsungEvreZaFramework.checkFrameworkStatus(
                        this_.context);
                if (isSupportedSamsungResult > 1) {
                    Log.i(TAG, "initialize : frameworkType is DIGITAL_KEY_FRAMEWORK_SAMSUNG");
                    frameworkType = 2;
                    SamsungEvreZaFramework samsungImpl =
                            new SamsungEvreZaFramework(this_.context, this_.keyIdentifier);
                    actualBackend = samsungImpl;
                    frameworkBackend = samsungImpl;
                    this_.framework = actualBackend;
                }
            }

            // Reached when the probe fell outside 2 to 6 and either samsungAllowed was false or
            // the Samsung status was 1 or less; framework keeps its previous value.
            if (frameworkBackend == null) {
                Log.e(TAG, "initialize : not support.");
                callback.onFailure(new FrameworkException("not support."));
                return;
            }

            // The load outcome reaches the caller's callback through ForwardingCallback, which
            // also receives this instance.
            frameworkBackend.loadCapabilities(new ForwardingCallback(this_, callback));
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            callback.onFailure(e);
        }
        Log.d(TAG, "initialize end");
    }

    // Opens the system update page for the Google framework or the store page for the Samsung one.
    static public void openUpdateOrStore(Context ctx) {
        // Any exception from building or starting either intent is swallowed. A type matching
        // neither case does nothing.
        switch (FrameworkTypes.ordinal(frameworkType)) {
            case 0: // Google
                try {
                    ctx.startActivity(new Intent(Settings.ACTION_SYSTEM_UPDATE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Exception e) {
                    // ignored
                }
                break;
            case 1: // Samsung
                try {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("samsungapps://ProductDetail/" + "com.samsung.android.dkey"));
                    // FLAG_ACTIVITY_NEW_TASK is needed because ctx is not required to be an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    ctx.startActivity(intent);
                } catch (Exception e2) {
                    // ignored
                }
                break;
            default:
                break;
        }
    }

    /**
     * The constructor fixes keyIdentifier and sets samsungAllowed to true; nothing in this class
     * changes either field afterwards.
     */
    private FrameworkCompat(Context context) {
        this.context = context;
        this.keyIdentifier = "KIA1";
        this.samsungAllowed = true;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. A null context returns
     * null without creating one, and after the first creation the context passed in is ignored.
     */
    public synchronized static FrameworkCompat getInstance(Context context) {
        if (context == null) return null;
        if (instance == null) {
            instance = new FrameworkCompat(context);
        }
        return instance;
    }

    /**
     * Gates every forwarded call. Within this class, isAvailable is the only place that assigns
     * it, and it only resets it to false.
     */
    boolean initialized = false;
    private FrameworkBackend framework = null;

    @Override
    public final void loadCapabilities(CompletionCallback callback) {
        Log.d(TAG, "initialize start");
        Log.i(TAG, "Framework version is 0.32");
        Log.i(TAG, "Framework release date is 20230627144325");

        // Devices below API level 29 fail on the caller's thread. Otherwise the work is queued on
        // the common pool and this method returns at once.
        if (Build.VERSION_CODES.Q > Build.VERSION.SDK_INT) {
            Log.i(TAG, "not supported version.  OS version is too low. : " + Build.VERSION.SDK_INT);
            callback.onFailure(new FrameworkException("not support."));
            return;
        }

        CompletableFuture.runAsync(new DispatchRunnable(this, callback, 0));
    }

    public final void sendRequest(Activity activity, String userId, String keyId, int width, String extra, ResultListener callback) {
        if (!this.initialized) throw new IllegalStateException("not initialized or framework not available");
        if (this.framework == null) throw new IllegalStateException("framework not available");

        // Each backend gets a different subset of the arguments: GoogleEvreZaImpl receives the
        // activity, and SamsungEvreZaFramework receives a fixed key type and the callback. Any
        // other type does nothing.
        switch (FrameworkTypes.ordinal(frameworkType)) {
            case 0: // Google
                this.framework.sendRequest(activity, null, keyId, width, extra, null);
                break;
            case 1: // Samsung
                this.framework.sendRequest(null, "Owner Key", keyId, width, extra, callback);
                break;
            default:
                break;
        }
    }

    public final void fetchKeys(ResultListener callback) {
        if (!this.initialized) throw new IllegalStateException("not initialized or framework not available");
        if (this.framework == null) throw new IllegalStateException("framework not available");

        this.framework.requestKeys(callback);
    }

    /**
     * Unlike the other accessors, this method returns false instead of throwing when not
     * initialized, and it may clear initialized itself.
     */
    public final boolean isAvailable() {
        if (!this.initialized) return false;

        if (this.framework == null) {
            this.initialized = false;
            return false;
        }

        // The Samsung framework is treated as disconnected when its key list cannot be read.
        if (frameworkType == 2) { // Samsung
            EvreZaInfo[] keys = null;
            // Any Throwable, including an Error, counts as a disconnect, and so does a null list.
            // A non-null empty array still counts as available.
            try {
                keys = this.framework.listKeys();
            } catch (Throwable e) {
                Log.i(TAG, "framework seems to be disconnected.");
            }
            if (keys == null) {
                this.initialized = false;
                return false;
            }
        }

        return this.initialized;
    }

    public final boolean isReady() {
        // Uses the same two guards as sendRequest, then returns the backend's own answer.
        if (!this.initialized) throw new IllegalStateException("not initialized or framework not available");
        if (this.framework == null) throw new IllegalStateException("framework not available");

        return this.framework.isReady();
    }

    public final boolean checkKeyAccess(Activity activity, String keyId) {
        // Uses the same guards as isReady and delegates the permission decision to the backend.
        if (!this.initialized) throw new IllegalStateException("not initialized or framework not available");
        if (this.framework == null) throw new IllegalStateException("framework not available");

        return this.framework.isAccessAllowed(activity, keyId);
    }
}
