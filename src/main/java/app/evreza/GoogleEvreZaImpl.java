/*
 * Answers digital-key questions through EvreZaClient: two static compatibility checks, a
 * wireless-capability refresh, key listing, pairing requests and opening a key in the client app.
 * Each asynchronous client query is wrapped the same way: a supplyAsync task hands the client a
 * callback built on a fresh CompletableFuture, blocks on that future and turns errors into a
 * fallback value, while the caller blocks on the outer get. The compatibility checks pass a chain
 * of gates and report one integer code to a ResultListener. Both checks and
 * fetchWirelessCapabilities replace the static wirelessCapabilities list; instance methods use the
 * context and brand given at construction.
 */
package app.evreza;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import listener.ResultListener;
import threading.HandlerExecutor;
import app.keyclient.EvreZaClient;
import app.util.PackageVersions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * Digital key backend built on EvreZaClient. The compatibility checks report a single integer
 * code through ResultListener.onResult.
 */
public final class GoogleEvreZaImpl implements CapabilityLoader, FrameworkBackend {

    public static final int DEFAULT_FLAG = 0;
    private Context context;
    /**
     * Package-private so CapabilityListener can post listener calls through it; the constructor
     * builds it on the main Looper.
     */
    HandlerExecutor callbackExecutor;
    /**
     * Picks the pairing vendor code in sendRequest; only "HYUN", "GENE" and "KIA1" map to a code.
     */
    private String brand;
    /**
     * Static pool shared by every instance. Each EvreZaClient query in this class delivers its
     * callback on it.
     */
    private static ExecutorService executor;

    static {
        // Ten fixed threads handle the client callbacks, while the supplyAsync wrappers run on
        // CompletableFuture's default async pool, so a wrapper blocked on its future does not hold
        // a thread of this pool.
        GoogleEvreZaImpl.executor = Executors.newFixedThreadPool(10);
    }

    public GoogleEvreZaImpl(Context context, String brand) {
        this.callbackExecutor = new HandlerExecutor(Looper.getMainLooper());
        this.context = context;
        this.brand = brand;
    }

    /**
     * Checks device support, then OS level, GMS version, vehicle OEM support for adminKey, the
     * Samsung digital key package on Samsung devices, and finally whether a key can be created,
     * blocking the calling thread for each query. Going by its log lines, the codes mean 1 not
     * supported, 2 OS or framework upgrade, 3 compatible, 4 library may need upgrade, 5 Samsung
     * framework upgrade and 6 GMS upgrade. A failed gate reports its code and returns at once; an
     * outer get failure goes to onError instead.
     */
    public static void checkCompatibilityWithoutSamsung(final Context context, final ResultListener callback, final String adminKey) {
        try {
            Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() start. without samsung framework.");
            // The inner task catches query failures and returns false, so this get throws only if
            // the task itself fails, for example on a cast error, or if the calling thread is
            // interrupted; both reach the outer catch.
            final boolean isSupportedByDevice = CompletableFuture.supplyAsync(() -> {
                final CompletableFuture future = new CompletableFuture<>();
                EvreZaClient.getInstance(context).isSupportedByDevice(new BooleanFutureCallback(future), GoogleEvreZaImpl.executor);
                try {
                    return (Boolean) future.get();
                }
                catch (ExecutionException ex) {
                    Log.d("GoogleDKFrameworkImpl", "[isSupportedByDeviceFuture] ExecutionException", ex);
                }
                catch (InterruptedException ex2) {
                    Log.d("GoogleDKFrameworkImpl", "[isSupportedByDeviceFuture] InterruptedException");
                    // The interrupt is swallowed here, so the flag is set again for later code on
                    // this pool thread to see.
                    Thread.currentThread().interrupt();
                }
                return false;
            }).get();

            // Starts as 1, not supported; the branches below overwrite it unless an early return
            // reports its own code.
            int isCompatible = 1;
            if (isSupportedByDevice) {
                Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isSupportedByDevice? : " + isSupportedByDevice);
                final int sdkVersion = Build.VERSION.SDK_INT;
                // TIRAMISU is API level 33; on API 32 or lower the check reports 2 without any
                // further query.
                if (sdkVersion < Build.VERSION_CODES.TIRAMISU) {
                    Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() t os? : false");
                    callback.onResult(2);
                    Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() OS Upgrade required.");
                    return;
                }
                final int gmsVersion = PackageVersions.getVersion(context, "com.google.android.gms");
                Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() check GMS Version? : " + gmsVersion);
                // Below this GMS version the check reports 6 and stops before the OEM query.
                if (gmsVersion < 231113000) {
                    callback.onResult(6);
                    Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : gms upgrade required");
                    return;
                }

                final boolean isSupported = CompletableFuture.supplyAsync(() -> {
                    final CompletableFuture future = new CompletableFuture<>();
                    EvreZaClient.getInstance(context).isVehicleOemSupported(adminKey, new BooleanResultCallback(future), GoogleEvreZaImpl.executor);
                    try {
                        return (Boolean) future.get();
                    }
                    catch (ExecutionException ex) {
                        Log.d("GoogleDKFrameworkImpl", "[isVehicleOemSupported] ExecutionException");
                    }
                    catch (InterruptedException ex2) {
                        Log.d("GoogleDKFrameworkImpl", "[isVehicleOemSupported] InterruptedException");
                        Thread.currentThread().interrupt();
                    }
                    return false;
                }).get();
                // Also reached when the OEM query fails, since its wrapper falls back to false.
                if (!isSupported) {
                    Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isVehicleOemSupported? : " + isSupported);
                    callback.onResult(1);
                    Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : not supported");
                    return;
                }
                // Only Samsung devices need the dkey package at this version or later; other
                // makers go straight to the creation check.
                if ("samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
                    final int samsungDkVersion = PackageVersions.getVersion(context, "com.samsung.android.dkey");
                    Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() check samsung native version? : " + samsungDkVersion);
                    if (samsungDkVersion < 120101000) {
                        callback.onResult(5);
                        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : samsung framework upgrade required");
                        return;
                    }
                }
                final int createStatus = CompletableFuture.supplyAsync(() -> {
                    final CompletableFuture future = new CompletableFuture<>();
                    EvreZaClient.getInstance(context).isCreateEvreZaPossible(new IntegerFutureCallback(future), GoogleEvreZaImpl.executor);
                    try {
                        return (Integer) future.get();
                    }
                    catch (ExecutionException ex) {
                        Log.d("GoogleDKFrameworkImpl", "[isCreateEvreZaPossible] ExecutionException");
                    }
                    catch (InterruptedException ex2) {
                        Log.d("GoogleDKFrameworkImpl", "[isCreateEvreZaPossible] InterruptedException");
                        Thread.currentThread().interrupt();
                    }
                    // -1 marks a failed or interrupted query; it matches no case and ends in the
                    // default branch, code 1.
                    return -1;
                }).get();
                // Status 1 maps to 2, statuses 0 and 2 to 5 are mapped by API level, and any other
                // value, including -1, maps to 1.
                switch (createStatus) {
                    case 1: {
                        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isCreateEvreZaPossible? : DIGITAL_KEY_CREATION_IMPOSSIBLE_ANDROID_VERSION_TOO_OLD");
                        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : low framework level");
                        isCompatible = 2;
                        break;
                    }
                    case 0:
                    case 2:
                    case 3:
                    case 4:
                    case 5: {
                        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isCreateEvreZaPossible? : " + createStatus);
                        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() is supported.");
                        // 1 stands for API level 33
                        final int levelOffset = sdkVersion - 32;
                        if (levelOffset < 1) {
                            Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() Framework App or OS Upgrade required.");
                            isCompatible = 2;
                        }
                        else if (levelOffset == 1) {
                            Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() version is compatible.");
                            isCompatible = 3;
                        }
                        else if (levelOffset > 1) {
                            Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() Library may need to be upgraded.");
                            isCompatible = 4;
                        }
                        // Only status 0 refreshes the static capability list; the other statuses
                        // leave it as it was.
                        if (createStatus == 0) {
                            // Blocks this thread until the capability query finishes.
                            final List<Integer> capabilities = queryWirelessCapabilities(context).get();
                            GoogleEvreZaImpl.wirelessCapabilities = new ArrayList<Integer>();
                            // A failed query yields null and leaves the list empty.
                            if (capabilities != null) {
                                GoogleEvreZaImpl.wirelessCapabilities.addAll(capabilities);
                            }
                            // Logs each capability code mapped to a name, joined with commas; an
                            // empty list logs nothing after the colon.
                            Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() wireless capabilities : " + GoogleEvreZaImpl.wirelessCapabilities.stream().map(MappingFunction.TECHNOLOGY_NAME).collect(Collectors.joining(", ")));
                        }
                        break;
                    }
                    default: {
                        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isCreateEvreZaPossible? : " + createStatus);
                        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : Not supported.");
                        isCompatible = 1;
                        break;
                    }
                }
            }
            else {
                Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isSupportedByDevice? : " + isSupportedByDevice);
                Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : Not supported.");
                isCompatible = 1;
            }
            // Reached by every path that did not return early; this is the single result for those
            // paths.
            callback.onResult(isCompatible);
        }
        catch (ExecutionException | InterruptedException ex2) {
            ex2.printStackTrace();
            if (ex2 instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            callback.onError(ex2);
        }
        // The early returns above skip this line, so only the full paths and the error path log
        // the end.
        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() end");
    }

    /**
     * Returns a future that is not yet joined; it completes with the capability list, or with null
     * if the query fails or is interrupted, so each caller must check for null.
     */
    private static CompletableFuture<List<Integer>> queryWirelessCapabilities(final Context context) {
        return CompletableFuture.supplyAsync(() -> {
            final CompletableFuture future = new CompletableFuture<>();
            EvreZaClient.getInstance(context).getWirelessCapabilities(new KeyListFutureCallback(future), GoogleEvreZaImpl.executor);
            try {
                // The cast to List<Integer> is unchecked; a non-List result throws here and fails
                // the returned future exceptionally.
                return (List<Integer>) future.get();
            }
            catch (ExecutionException ex) {
                Log.d("GoogleDKFrameworkImpl", "[getWirelessCapabilities] ExecutionException");
            }
            catch (InterruptedException ex2) {
                Log.d("GoogleDKFrameworkImpl", "[getWirelessCapabilities] InterruptedException");
                Thread.currentThread().interrupt();
            }
            return null;
        });
    }

    /**
     * Same codes as checkCompatibilityWithoutSamsung in a different order: the creation status is
     * queried right after device support, there is no separate OS-level gate, the GMS threshold is
     * lower, and a failed OEM check on a Samsung device is split into 5 or 1 by
     * WirelessCapabilitySupplier. Here gates set the code and break, so onResult is still called
     * once at the end. adminKey comes before callback in this signature.
     */
    public static void checkCompatibilityWithSamsung(final Context context, final String adminKey, final ResultListener callback) {
        try {
            Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() start. with samsung framework.");
            final boolean isSupportedByDevice = CompletableFuture.supplyAsync(() -> {
                final CompletableFuture future = new CompletableFuture<>();
                EvreZaClient.getInstance(context).isSupportedByDevice(new BooleanFutureCallback(future), GoogleEvreZaImpl.executor);
                try {
                    return (Boolean) future.get();
                }
                catch (ExecutionException ex) {
                    Log.d("GoogleDKFrameworkImpl", "[isSupportedByDeviceFuture] ExecutionException", ex);
                }
                catch (InterruptedException ex2) {
                    Log.d("GoogleDKFrameworkImpl", "[isSupportedByDeviceFuture] InterruptedException");
                    Thread.currentThread().interrupt();
                }
                return false;
            }).get();

            int isCompatible = 1;
            if (isSupportedByDevice) {
                Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isSupportedByDevice? : " + isSupportedByDevice);
                final int createStatus = CompletableFuture.supplyAsync(() -> {
                    final CompletableFuture future = new CompletableFuture<>();
                    EvreZaClient.getInstance(context).isCreateEvreZaPossible(new IntegerFutureCallback(future), GoogleEvreZaImpl.executor);
                    try {
                        return (Integer) future.get();
                    }
                    catch (ExecutionException ex) {
                        Log.d("GoogleDKFrameworkImpl", "[isCreateEvreZaPossible] ExecutionException");
                    }
                    catch (InterruptedException ex2) {
                        Log.d("GoogleDKFrameworkImpl", "[isCreateEvreZaPossible] InterruptedException");
                        Thread.currentThread().interrupt();
                    }
                    return -1;
                }).get();
                // Mapping as in the other check: 1 gives 2, statuses 0 and 2 to 5 go through the
                // gates below, and anything else, -1 included, gives 1.
                switch (createStatus) {
                    case 1: {
                        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isCreateEvreZaPossible? : DIGITAL_KEY_CREATION_IMPOSSIBLE_ANDROID_VERSION_TOO_OLD");
                        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : low framework level");
                        isCompatible = 2;
                        break;
                    }
                    case 0:
                    case 2:
                    case 3:
                    case 4:
                    case 5: {
                        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isCreateEvreZaPossible? : " + createStatus);
                        final int gmsVersion = PackageVersions.getVersion(context, "com.google.android.gms");
                        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() check GMS Version? : " + gmsVersion);
                        // The break leaves the switch with code 6 and skips the OEM and level
                        // checks.
                        if (gmsVersion < 230913000) {
                            isCompatible = 6;
                            Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : gms upgrade required");
                            break;
                        }

                        final boolean isSupported = CompletableFuture.supplyAsync(() -> {
                            final CompletableFuture future = new CompletableFuture<>();
                            EvreZaClient.getInstance(context).isVehicleOemSupported(adminKey, new BooleanResultCallback(future), GoogleEvreZaImpl.executor);
                            try {
                                return (Boolean) future.get();
                            }
                            catch (ExecutionException ex) {
                                Log.d("GoogleDKFrameworkImpl", "[isVehicleOemSupported] ExecutionException");
                            }
                            catch (InterruptedException ex2) {
                                Log.d("GoogleDKFrameworkImpl", "[isVehicleOemSupported] InterruptedException");
                                Thread.currentThread().interrupt();
                            }
                            return false;
                        }).get();
                        if (!isSupported) {
                            Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isVehicleOemSupported? : " + isSupported);
                            if ("samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
                                // The supplier runs on the default async pool with context and
                                // adminKey; true gives code 5, false gives code 1.
                                final boolean hasEvreZa = (Boolean) CompletableFuture.supplyAsync(new WirelessCapabilitySupplier(context, adminKey)).get();
                                if (hasEvreZa) {
                                    Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() hasEvreZa? : " + hasEvreZa);
                                    isCompatible = 5;
                                    Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : samsung framework upgrade required");
                                    break;
                                }
                                Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() hasEvreZa? : " + hasEvreZa);
                                Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : not supported");
                                isCompatible = 1;
                                break;
                            }
                            else {
                                Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : not supported");
                                isCompatible = 1;
                                break;
                            }
                        }
                        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isVehicleOemSupported? : " + isSupported);
                        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() is supported.");
                        // 1 stands for API level 33
                        final int levelOffset = Build.VERSION.SDK_INT - 32;
                        if (levelOffset < 1) {
                            Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() Framework App or OS Upgrade required.");
                            isCompatible = 2;
                        }
                        else if (levelOffset == 1) {
                            Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() version is compatible.");
                            isCompatible = 3;
                        }
                        else if (levelOffset > 1) {
                            Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() Library may need to be upgraded.");
                            isCompatible = 4;
                        }
                        // As in the other check, only status 0 replaces the static list.
                        if (createStatus == 0) {
                            final List<Integer> capabilities = queryWirelessCapabilities(context).get();
                            GoogleEvreZaImpl.wirelessCapabilities = new ArrayList<Integer>();
                            // A failed query yields null and leaves the list empty.
                            if (capabilities != null) {
                                GoogleEvreZaImpl.wirelessCapabilities.addAll(capabilities);
                            }
                            Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() wireless capabilities : " + GoogleEvreZaImpl.wirelessCapabilities.stream().map(TechnologyNameFunction.INSTANCE).collect(Collectors.joining(", ")));
                        }
                        break;
                    }
                    default: {
                        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isCreateEvreZaPossible? : " + createStatus);
                        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : Not supported.");
                        isCompatible = 1;
                        break;
                    }
                }
            }
            else {
                Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isSupportedByDevice? : " + isSupportedByDevice);
                Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : Not supported.");
                isCompatible = 1;
            }
            // Each break above leads here, so a run without an exception reports exactly one code.
            callback.onResult(isCompatible);
        }
        catch (ExecutionException | InterruptedException ex2) {
            ex2.printStackTrace();
            if (ex2 instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            callback.onError(ex2);
        }
        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() end");
    }

    /**
     * Shared by all instances and written by both checks and fetchWirelessCapabilities, each time
     * as a new list; null until the first write.
     */
    private static ArrayList<Integer> wirelessCapabilities;

    @Override
    public final void loadCapabilities(final CompletionCallback onCompletion) {
        // Returns at once; CapabilityRunnable, given this instance and onCompletion, runs on
        // CompletableFuture's default async pool.
        CompletableFuture.runAsync(new CapabilityRunnable(this, onCompletion, 3));
    }

    /**
     * Blocks until the query finishes. onSuccess runs only after the static list has been
     * replaced; a failed query goes to onFailure.
     */
    public static void fetchWirelessCapabilities(final GoogleEvreZaImpl owner, final CompletionCallback completionCallback) {
        // A null owner throws NullPointerException here, before any query starts or any callback
        // runs.
        Objects.requireNonNull(owner);
        try {
            final List<Integer> capabilities = queryWirelessCapabilities(owner.context).get();
            // Null is how the query reports failure or interruption; the list keeps its earlier
            // contents in that case, whereas the check methods reset it to empty.
            if (capabilities == null) {
                completionCallback.onFailure(new FrameworkException("wireless capabilities not available."));
                return;
            }
            GoogleEvreZaImpl.wirelessCapabilities = new ArrayList<Integer>();
            GoogleEvreZaImpl.wirelessCapabilities.addAll(capabilities);
            completionCallback.onSuccess();
        }
        catch (ExecutionException | InterruptedException ex) {
            ex.printStackTrace();
            if (ex instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            completionCallback.onFailure(ex);
        }
    }

    @Override
    public final EvreZaInfo[] listKeys() {
        // Always a new empty array; keys are delivered asynchronously through requestKeys instead.
        return new EvreZaInfo[0];
    }

    @Override
    public final void sendRequest(final Activity activity, final String keyName, final String vendor, final int capability, final String evreZaId, final ResultListener callback) {
        String pairVendor = "";
        if ("HYUN".equals(this.brand)) {
            pairVendor = "00AB";
        }
        else if ("GENE".equals(this.brand)) {
            pairVendor = "00AA";
        }
        else if ("KIA1".equals(this.brand)) {
            pairVendor = "00AC";
        }
        final Set<Integer> scopes = new HashSet<Integer>();
        int wirelessCapability;
        switch (capability) {
            case 1: {
                wirelessCapability = 0;
                break;
            }
            case 2: {
                scopes.add(0);
                scopes.add(1);
                wirelessCapability = 2;
                break;
            }
            default: {
                throw new IllegalStateException("unknown paring type.");
            }
        }
        // The wireless capability value always ends up among the scopes; the set ignores a
        // duplicate.
        scopes.add(wirelessCapability);
        EvreZaClient.getInstance(this.context).sendRequest(vendor, pairVendor, scopes, evreZaId, activity);
    }

    @Override
    public final void requestKeys(final ResultListener callback) {
        // CapabilityListener, with the static pool handed over for delivery, forwards the
        // converted keys or the error through callbackExecutor.
        EvreZaClient.getInstance(this.context).listKeys(new CapabilityListener(this, callback), GoogleEvreZaImpl.executor);
    }

    @Override
    public final boolean isAccessAllowed(final Activity application, final String keyId) {
        Log.d("GoogleDKFrameworkImpl", "openNativeApp() evreZaId : " + keyId);
        try {
            EvreZaClient.getInstance(this.context).openApp(keyId, application);
            return true;
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final boolean isReady() {
        // Always false for this backend.
        return false;
    }

}
