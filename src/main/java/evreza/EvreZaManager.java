/*
 * Client entry point that builds request bundles for a bound remote service and sends them off the
 * caller's thread. A caller first obtains the singleton through requestInstance, which submits a
 * ConnectTask when no connected instance exists. Each request method checks the reported API
 * level, packs an op_code, its arguments and a callback stub binder into a Bundle, and submits a
 * SendRequestTask to the cached thread pool. createEvreZa reports back through a ResultListener,
 * while getEvreZa and listDigitalKeys block on a CompletableFuture handed to their stub. The
 * static helpers take the manager as an argument and cover class loading, result logging,
 * error-code mapping and binding.
 */
package evreza;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import listener.ResultListener;

public final class EvreZaManager {
    /**
     * Singleton, created by requestInstance while it holds the class lock; clearInstance resets it
     * to null.
     */
    static EvreZaManager mInstance;
    final Context mContext;
    final EvreZaServiceConnection mEvreZaService;
    private final ExecutorService mExecutorService;
    public static final int NO_ERROR = 0;
    /**
     * When true, requestInstance rejects a repeat request for a not-yet-connected service with
     * EvreZaStateException instead of submitting another ConnectTask.
     */
    static boolean mContained;

    /**
     * Sends an op_code 1002 creation request and returns at once; the outcome reaches callback
     * through CreateEvreZaCallbackStub, not a return value. Throws ApiLevelNotSupportedException
     * before anything is sent if the reported level is below 1.
     */
    public final void createEvreZa(String pairingPassword, String friendlyName,
                                       String vehicleOemIdentifier, int evreZaPairingType,
                                       String evreZaGraphics,
                                       ResultListener callback) {
        EvreZaLog.logInfo("o", "createEvreZa()");

        // Runs first, so an unsupported level throws before any bundle is built or sent.
        checkApiLevel();

        CreateEvreZaCallbackStub callbackStub =
                new CreateEvreZaCallbackStub(this, callback);

        Bundle bundle = new Bundle();
        bundle.putInt("op_code", 1002);
        bundle.putString("digital_key_paring_password", pairingPassword);
        bundle.putString("digital_key_friendly_name", friendlyName);
        bundle.putString("digital_key_vehicle_oem_identifier", vehicleOemIdentifier);

        PackageManager packageManager = mContext.getPackageManager();

        // Stays -1 when the package is not found, which is always below the threshold, so the
        // pairing type falls back to 1.
        long installedEvreZaAppVersionCode = -1;
        try {
            PackageInfo packageInfo =
                    packageManager.getPackageInfo("com.samsung.android.dkey", 0);
            installedEvreZaAppVersionCode = packageInfo.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // Installed version codes at or above this value keep the caller's pairing type.
        final long minimumEvreZaAppVersionCodeForUwb = 100500000;
        EvreZaLog.logInfo("o",
                "isInstalledUwbSupportedEvreZaAppVersion"
                        + " - minimumEvreZaAppVersionCodeForUwb : "
                        + minimumEvreZaAppVersionCodeForUwb
                        + ", installedEvreZaAppVersionCode : "
                        + installedEvreZaAppVersionCode);

        // Without a UWB-capable Digital Key app the requested pairing type is replaced by 1
        boolean isEvreZaAppVersionUwbSupported =
                installedEvreZaAppVersionCode >= minimumEvreZaAppVersionCodeForUwb;
        // Example: an installed version code of 100400000 is below 100500000, so a requested type
        // of 3 is sent as 1; at 100500000 or above the 3 is sent unchanged.
        evreZaPairingType = isEvreZaAppVersionUwbSupported ? evreZaPairingType : 1;
        bundle.putInt("digital_key_owner_pairing_type", evreZaPairingType);

        bundle.putString("digital_key_graphics", evreZaGraphics);
        // The stub is stored as a binder, giving the service an object to report the result on.
        bundle.putBinder("digital_key_callback", callbackStub);

        // The send runs on the executor, not on the caller's thread.
        mExecutorService.submit(new SendRequestTask(this, bundle));
    }

    protected EvreZaManager(Context context) {
        // The application context keeps the long-lived singleton from holding on to a caller's
        // Activity; openEvreZaDetail starts activities from it.
        mContext = context.getApplicationContext();
        mEvreZaService = new EvreZaServiceConnection(this);
        // A cached pool reuses idle threads and creates new ones when all are busy.
        mExecutorService = Executors.newCachedThreadPool();
    }

    static void clearInstance() {
        mInstance = null;
    }

    /**
     * Synchronized on the class, so concurrent callers cannot both create an instance. A null
     * context reports NullPointerException through callback, so callback itself must be non-null.
     * With no instance, one is created and a ConnectTask submitted; a connected instance is
     * returned at once; otherwise a ConnectTask is submitted again unless mContained is set.
     */
    public static synchronized void requestInstance(Context context, ResultListener callback) {
        if (context == null) {
            EvreZaLog.logError("context is null");
            callback.onError(new NullPointerException("context is null"));
            return;
        }
        if (mInstance == null) {
            mInstance = new EvreZaManager(context);
            mInstance.mExecutorService.submit(new ConnectTask(callback));
        } else {
            if (mInstance.mEvreZaService.isConnected()) {
                callback.onResult(mInstance);
                return;
            }
            // Reached only when an instance exists but its service is not connected.
            if (mContained) {
                callback.onError(new EvreZaStateException("The service is already requested"));
                return;
            }
            mInstance.mExecutorService.submit(new ConnectTask(callback));
        }
    }

    /**
     * Blocks for up to 2000 ms waiting for the service reply, so avoid calling it on the main
     * thread. Failure, interruption or timeout is rethrown as EvreZaStateException carrying
     * only the cause's message.
     */
    public final EvreZa getEvreZa(String evreZaId, String vehicleOemIdentifier) {
        EvreZaLog.logInfo("o", "getEvreZa()");
        // Throws ApiLevelNotSupportedException before the request is built when the reported level
        // is below 1.
        checkApiLevel();

        CompletableFuture<EvreZa> future = new CompletableFuture<>();
        // The future is handed to the stub, and future.get below waits up to 2000 ms for it to
        // complete.
        GetEvreZaCallbackStub callbackStub =
                new GetEvreZaCallbackStub(this, future);

        Bundle bundle = new Bundle();
        bundle.putInt("op_code", 1003);
        bundle.putString("digital_key_id", evreZaId);
        bundle.putString("digital_key_vehicle_oem_identifier", vehicleOemIdentifier);
        bundle.putBinder("digital_key_callback", callbackStub);

        // Submitted before waiting, so the send runs on another thread while this one blocks on
        // the future.
        mExecutorService.submit(new SendRequestTask(this, bundle));

        try {
            EvreZa evreZa = future.get(2000, TimeUnit.MILLISECONDS);

            // A fresh EvreZa is returned: shared statuses go through convertStatuses, and every
            // other field is copied from the reply unchanged.
            List<SharedKeyStatus> sharedStatuses = convertStatuses(evreZa);
            return new EvreZa(
                    evreZa.getKeyId(),
                    evreZa.getVehicleOemIdentifier(),
                    evreZa.getFriendlyName(),
                    sharedStatuses,
                    evreZa.getKeyStatus(),
                    evreZa.getVehicleBrand(),
                    evreZa.getVehicleModel(),
                    evreZa.getVehicleImage(),
                    evreZa.getCreationTime(),
                    evreZa.getStartTime(),
                    evreZa.getEndTime(),
                    evreZa.getKeyType(),
                    evreZa.getOwnerKey(),
                    evreZa.getAccessProfile(),
                    evreZa.getDeviceType(),
                    evreZa.getUwbSupport(),
                    evreZa.getVin(),
                    evreZa.getUserAuthenticationPolicy()
            );
        } catch (ExecutionException | InterruptedException | TimeoutException exception) {
            throw new EvreZaStateException(exception.getMessage());
        }
    }

    /**
     * Same blocking contract as getEvreZa: a 2000 ms limit, with every failure rethrown as
     * EvreZaStateException.
     */
    public final List<EvreZaEntry> listDigitalKeys(String vehicleOemIdentifier) {
        EvreZaLog.logInfo("o", "listEvreZa()");
        // Same API-level gate as the other request methods; a level below 1 throws before anything
        // is sent.
        checkApiLevel();

        CompletableFuture<List<EvreZaEntry>> future = new CompletableFuture<>();
        ListDigitalKeysCallbackStub callbackStub =
                new ListDigitalKeysCallbackStub(this, future);

        Bundle bundle = new Bundle();
        bundle.putInt("op_code", 1004);
        bundle.putString("digital_key_vehicle_oem_identifier", vehicleOemIdentifier);
        bundle.putBinder("digital_key_callback", callbackStub);

        mExecutorService.submit(new SendRequestTask(this, bundle));

        try {
            // The list comes straight from the future, with none of the status conversion
            // getEvreZa applies.
            return future.get(2000, TimeUnit.MILLISECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException exception) {
            throw new EvreZaStateException(exception.getMessage());
        }
    }

    /**
     * Opens the detail screen through a deep-link intent carrying the key id; unlike the request
     * methods it neither checks the API level nor uses the service.
     */
    public final void openEvreZaDetail(String evreZaId) {
        Intent intent = new Intent("android.samsung.intent.action.DEEP_LINK");
        intent.putExtra("deep_link_key_id", evreZaId);
        intent.setData(Uri.parse("samsungdigitalkey://detail/car"));
        // NEW_TASK is needed because mContext is an application context, not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Builds a new list, in input order and of the same size, copying each entry with its status
     * mapped to a short form.
     */
    private List<SharedKeyStatus> convertStatuses(EvreZa evreZa) {
        List<SharedKeyStatus> sharedStatuses = new ArrayList<>();

        for (SharedKeyStatus sharedStatus : evreZa.getSharedStatuses()) {
            String sharingSessionId = sharedStatus.getSharingSessionId();
            String status = sharedStatus.getStatus();

            EvreZaLog.logDebug("convertSharedStatus - originStatus:" + status);

            // A switch on a String throws NullPointerException if status is null. Any string not
            // listed passes through unchanged, while "STATUS_SHARING_SESSION_COMPLETED", for
            // example, becomes "ACTIVE".
            switch (status) {
                // Cancelled and terminated sessions both map to TERMINATED.
                case "STATUS_SHARING_SESSION_CANCELLED":
                case "STATUS_SHARING_SESSION_TERMINATED":
                    status = "TERMINATED";
                    break;
                case "STATUS_SHARING_SESSION_COMPLETED":
                    status = "ACTIVE";
                    break;
                case "STATUS_SHARING_SESSION_DELETED":
                    status = "DELETED";
                    break;
                case "STATUS_SHARING_SESSION_SUSPENDED":
                    status = "SUSPENDED";
                    break;
            }

            KeyType keyType = sharedStatus.getKeyType();
            String keyId = sharedStatus.getKeyId();
            String userId = sharedStatus.getUserId();
            String friendlyName = sharedStatus.getFriendlyName();
            EvreZaAccessProfile accessProfile = sharedStatus.getAccessProfile();
            String notBeforeTime = sharedStatus.getNotBeforeTime();
            String notAfterTime = sharedStatus.getNotAfterTime();

            sharedStatuses.add(new SharedKeyStatus(
                    sharingSessionId,
                    status,
                    keyType,
                    keyId,
                    userId,
                    friendlyName,
                    accessProfile,
                    notBeforeTime,
                    notAfterTime)
            );
        }
        return sharedStatuses;
    }

    /**
     * Trace: a null result (call failed or no reply) becomes 1 and passes; a reply without a value
     * key reads as 0 and throws ApiLevelNotSupportedException(0); any level of 1 or more passes.
     */
    private void checkApiLevel() {
        Integer apiLevel = ApiLevelQuery.queryApiLevel(mContext);
        if (apiLevel == null) {
            apiLevel = 1;
        }
        if (apiLevel < 1) {
            throw new ApiLevelNotSupportedException(apiLevel);
        }
    }

    /**
     * Sets this class's loader on the bundle so classes stored in it can be found when it is
     * unparcelled; a null bundle is skipped, while a null manager throws NullPointerException.
     */
    static void setBundleClassLoader(EvreZaManager evreZaManager, Bundle bundle) {
        Objects.requireNonNull(evreZaManager);

        if (bundle != null) {
            bundle.setClassLoader(EvreZaManager.class.getClassLoader());
        }
    }

    /**
     * Logs the three ints under the labels reqId, token and errorCode in parameter order, and both
     * bundles through their toString.
     */
    static void logResult(EvreZaManager evreZaManager,
                          int requestType,
                          int callbackType,
                          int operationCode,
                          Bundle result,
                          Bundle extra) {
        Objects.requireNonNull(evreZaManager);

        EvreZaLog.logDebug("reqId : "
                + requestType
                + ", token : "
                + callbackType
                + ", errorCode : "
                + operationCode
                + ", result : "
                + result
                + ", userData : "
                + extra);
    }

    /**
     * Maps service error codes to exceptions. NO_ERROR yields null, meaning success. Unlisted
     * codes become EvreZaStateException, and -9 and -11 both map to
     * EvreZaNotAllowedException.
     */
    static Exception createExceptionForError(EvreZaManager evreZaManager,
                                             int errorCode,
                                             String errorDetails) {
        Objects.requireNonNull(evreZaManager);

        // Example: -1 and -2 are not listed, so they fall to default and become
        // EvreZaStateException, the same type as -6.
        switch (errorCode) {
            case NO_ERROR:
                return null;
            case -3:
                return new UnsupportedOperationException(errorDetails);
            case -4:
                return new EvreZaNotFoundException(errorDetails);
            case -5:
                return new EvreZaArgumentException(errorDetails);
            case -6:
                return new EvreZaStateException(errorDetails);
            case -7:
                return new EvreZaTimeoutException(errorDetails);
            case -8:
                return new EvreZaBusyException(errorDetails);
            case -9:
                return new EvreZaNotAllowedException(errorDetails);
            case -10:
                return new EvreZaCancelledException(errorDetails);
            case -11:
                return new EvreZaNotAllowedException(errorDetails);
            case -12:
                return new EvreZaSecurityException(errorDetails);
            case -13:
                return new EvreZaUnavailableException(errorDetails);
            default:
                return new EvreZaStateException(errorDetails);
        }
    }

    /**
     * Returns the current service if already connected, null if bindService reports failure, and
     * otherwise whatever getService gives right after a successful bind call.
     */
    static EvreZaService connect(EvreZaManager evreZaManager) {
        if (evreZaManager.mEvreZaService.isConnected()) {
            EvreZaLog.logDebug("connect() Service already mConnected");
        } else if (!evreZaManager.mEvreZaService.bindService()) {
            EvreZaLog.logError("connect: failed to bind service");
            return null;
        }
        return evreZaManager.mEvreZaService.getService();
    }
}
