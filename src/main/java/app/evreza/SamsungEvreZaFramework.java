/*
 * Connects the app to the on-device digital key framework. loadCapabilities requests an
 * EvreZaManager, and InitCallback fills the framework and initialized fields that the key methods
 * check. listKeys turns each entry into an EvreZaInfo, and sendRequest starts key creation, whose
 * result arrives through PairingCallback. checkFrameworkStatus is static and needs no instance: it
 * checks the installed package, then the service, then an API level read from a content provider,
 * and from these picks a status code.
 */
package app.evreza;

import evreza.EvreZa;
import evreza.EvreZaEntry;
import evreza.EvreZaManager;
import listener.ResultListener;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend over EvreZaManager. loadCapabilities must succeed first; until then listKeys,
 * sendRequest, requestKeys and isAccessAllowed throw IllegalStateException.
 */
public final class SamsungEvreZaFramework implements CapabilityLoader, FrameworkBackend {
  // Models that can get the framework through an app or OS upgrade
  private static final String[] samsungModels =
      new String[] {
        "SM-F711",
        "SM-F926",
        "SM-G991",
        "SM-G996",
        "SM-G998",
        "SM-G780",
        "SM-F916",
        "SM-F707",
        "SM-N981",
        "SM-N986",
        "SM-G980",
        "SM-G981",
        "SM-G985",
        "SM-G986",
        "SM-G988",
      };

  /**
   * Set from getApplicationContext, so this object does not keep a passed Activity alive.
   */
  private Context context;

  /**
   * Filled from the constructor's carModel argument and passed as the app id to listDigitalKeys,
   * getEvreZa and createEvreZa.
   */
  private String appId = null;

  @Override
  public final void loadCapabilities(CompletionCallback callback) {
    // The lock serialises only the issuing of requests; InitCallback sets the fields when the
    // manager reports back, which may be after the lock is released.
    synchronized (lock) {
      EvreZaManager.requestInstance(context, new InitCallback(this, callback));
    }
  }

  @Override
  public final EvreZaInfo[] listKeys() {
      if (!initialized) {
          throw new IllegalStateException("not initialized or framework not available");
      } else if (framework == null) {
          throw new IllegalStateException("framework not available");
      } else {
        List<EvreZaEntry> evreZaIds = null;
        ArrayList<EvreZaInfo> evreZaInfos = new ArrayList<>();
        // A failing list call is only logged, so listKeys then returns an empty array instead of
        // throwing.
        try {
            evreZaIds = framework.listDigitalKeys(appId);
        } catch (Exception e) {
            Log.e("SamsungDKFrameworkImpl", "framework error.", e);
        }

        if (evreZaIds != null) {
          for (EvreZaEntry e : evreZaIds) {
              // These lookups are not inside the try, so an exception here, or an unknown key type
              // thrown by EvreZaInfo, escapes listKeys.
              EvreZa evreZa = framework.getEvreZa(e.getKeyId(), appId);
              evreZaInfos.add(new EvreZaInfo(evreZa));
          }
        }
          return evreZaInfos.toArray(new EvreZaInfo[0]);

      }

  }

  @Override
  public final void sendRequest(
      Activity activity,
      String carModel,
      String carVin,
      int requestType,
      String requestPayload,
      ResultListener requestCallback) {
    if (!initialized) {
      throw new IllegalStateException("not initialized or framework not available");
    } else if (framework == null) {
      throw new IllegalStateException("framework not available");
    } else {
      int pairingType = 0;
      // Only request types 1 and 2 are accepted, and they pass on unchanged; for example, 3 throws
      // IllegalStateException before anything reaches the framework.
      switch (requestType) {
        case 1:
          pairingType = 1;
          break;
        case 2:
          pairingType = 2;
          break;
        default:
          throw new IllegalStateException("unknown paring type.");
      }

      // The arguments go in the order VIN, model, app id, pairing type and payload;
      // PairingCallback wraps the created key in EvreZaInfo before requestCallback sees it.
      framework.createEvreZa(
          carVin, carModel, appId, pairingType, requestPayload, new PairingCallback(requestCallback));
    }
  }

  @Override
  public final void requestKeys(ResultListener chainedCallback) {
    if (!initialized) {
      throw new IllegalStateException("not initialized or framework not available");
    }
      if (framework == null) {
          throw new IllegalStateException("framework not available");
      }
    // The listener is called synchronously on this thread with the array from listKeys, and
    // exceptions from listKeys reach the caller instead of onError.
    chainedCallback.onResult(listKeys());
  }


  @Override
  public final boolean isAccessAllowed(Activity activity, String evreZaId) {
      if (!initialized) {
          throw new IllegalStateException("not initialized or framework not available");
      } else if (framework == null) {
          throw new IllegalStateException("framework not available");
      }
      // Any exception from opening the key's detail view counts as a denial and returns false;
      // otherwise the method returns true.
      try {
          framework.openEvreZaDetail(evreZaId);
          return true;
      } catch (Exception e) {
          return false;
      }
  }

  @Override
  public final boolean isReady() {
    // Returns false when the framework package has no launch intent; otherwise it starts that
    // launch activity from the stored context and returns true.
    PackageManager pm = context.getPackageManager();
    Intent launchIntentForPackage = pm.getLaunchIntentForPackage("com.samsung.android.dkey");
    if (launchIntentForPackage != null) {
      context.startActivity(launchIntentForPackage);
      return true;
    }
    return false;
  }

  /**
   * Returns 1 when the framework is not available, 2 when an app or OS upgrade is required,
   * 3 when the framework version is compatible and 4 when the framework is newer than this library.
   */
  public static int checkFrameworkStatus(Context context) {
    PackageManager packageManager = context.getPackageManager();
    boolean isSamsungFrameworkInstalled = true;
    try {
      // A missing package raises NameNotFoundException, which is the only test used here for not
      // installed.
      packageManager.getPackageInfo("com.samsung.android.dkey", 0);
    } catch (PackageManager.NameNotFoundException e) {
      isSamsungFrameworkInstalled = false;
    }
    if (!isSamsungFrameworkInstalled) {
      Log.i("SamsungDKFrameworkImpl", "Samsung Framework is not installed");

      // When the package is not installed, a device whose model begins with a listed prefix gets
      // 2, and any other device gets 1.
      boolean samsungModel = false;
      for (String model : samsungModels) {
        if (Build.MODEL.startsWith(model)) {
          samsungModel = true;
          break;
        }
      }
      if (samsungModel) {
        Log.i("SamsungDKFrameworkImpl", "Framework App or OS Upgrade required.");
        return 2;
      }

      Log.i("SamsungDKFrameworkImpl", "samsung : Not supported.");
      return 1;
    }

    Log.i("SamsungDKFrameworkImpl", "Samsung Framework is installed");

    // Check that the framework service can be resolved
    Intent i = new Intent();
    i.setAction("org.carconnectivity.android.evreza.framework.sdk.IDKFramework");
    // An empty match list for the framework service returns 1 even though the package is present.
    i.setClassName(
        "com.samsung.android.dkey", "com.samsung.android.carkey.ccc.app.service.EvreZaCccService");
    i.setPackage(context.getPackageName());
    List<ResolveInfo> sam_si_list =
        context.getPackageManager().queryIntentServices(i, PackageManager.MATCH_DEFAULT_ONLY);
    if (!(sam_si_list.size() > 0)) {
      // The framework service is not available on this phone
      Log.i("SamsungDKFrameworkImpl", "Samsung Framework Service not found");
      return 1;
    }

    Log.i("SamsungDKFrameworkImpl", "Samsung Framework Service found");

    // Compare the framework API level with the SDK API level
    int samsungModuleApiLevel = -1;
    try {
      String method = "method_get_value";
      String key = "api_level";
      Uri uri = Uri.parse("content://com.samsung.android.carkey.properties");
      ContentResolver cr = context.getContentResolver();
      // A null Bundle, a missing value or any exception from the provider call leaves the level at
      // -1.
      Bundle samsungProperty = cr.call(uri, method, key, null);
      if (samsungProperty != null) {
        samsungModuleApiLevel = samsungProperty.getInt("value", -1);
        if (samsungModuleApiLevel == -1) {
          Log.i(
              "SamsungDKFrameworkImpl",
              "Samsung Framework is not installed. but get api level has fail.");
        }
      }
    } catch (Exception e) {
      Log.i("SamsungDKFrameworkImpl", "Samsung Framework is not installed.");
    }
    // The comparisons below use the literal 1 rather than this variable.
    final int sdkApiLevel = 1;

    Log.i("SamsungDKFrameworkImpl", "sdk version is " + sdkApiLevel);
    Log.i("SamsungDKFrameworkImpl", "framework version is " + samsungModuleApiLevel);

    // Worked cases: a level of -1 or 0 gives 2, a level of 1 gives 3, and 2 or higher gives 4.
    if (samsungModuleApiLevel < 1) {
      Log.i("SamsungDKFrameworkImpl", "Framework App or OS Upgrade required.");
      return 2;
    } else if (samsungModuleApiLevel == 1) {
      Log.i("SamsungDKFrameworkImpl", "version is compatible.");
      return 3;
    } else if (samsungModuleApiLevel > 1) {
      Log.i("SamsungDKFrameworkImpl", "Library may need to be upgraded.");
      return 4;
    }
    // Undefined status
    return 0;
  }

  public SamsungEvreZaFramework(Context
                                            context, String carModel)
  {
    this.context = context.getApplicationContext();
    appId = carModel;
  }

  /**
   * Package-private so InitCallback can write it, and each key method checks it before doing
   * anything.
   */
  boolean initialized = false;

  private Object lock = new Object();

  /**
   * Set by InitCallback on success and null until then; an error does not clear a value set
   * earlier.
   */
  EvreZaManager framework = null;
}
