// Stand-in for the phone maker's digital-key app com.samsung.android.dkey (not part of this
// project): install puts its package, key service and properties provider in place under
// Robolectric.
package com.samsung.android.dkey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.samsung.android.carkey.PropertiesProvider;
import com.samsung.android.carkey.ccc.app.service.EvreZaCccService;

import evreza.EvreZa;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;

public final class DigitalKeyApp {
  public static final String PACKAGE = "com.samsung.android.dkey";

  public final EvreZaCccService service = new EvreZaCccService();
  /** The keys the app holds (the service's list). */
  public final List<EvreZa> keys = service.keys;
  public final PropertiesProvider provider;

  private DigitalKeyApp(PropertiesProvider provider) {
    this.provider = provider;
  }

  /**
   * Installs the package (version code 120101000, with a launcher activity), its service
   * resolvable for the SDK's action and bound to a new EvreZaCccService (onServiceConnected is
   * called directly on the binding thread), and the properties provider answering API level 1.
   */
  public static DigitalKeyApp install(Application app) {
    ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
    PackageInfo packageInfo = new PackageInfo();
    packageInfo.packageName = PACKAGE;
    packageInfo.setLongVersionCode(120101000L);
    packageInfo.applicationInfo = new ApplicationInfo();
    packageInfo.applicationInfo.packageName = PACKAGE;
    packageManager.installPackage(packageInfo);

    ComponentName launcher = new ComponentName(PACKAGE, PACKAGE + ".LauncherActivity");
    packageManager.addActivityIfNotPresent(launcher);
    IntentFilter launcherFilter = new IntentFilter(Intent.ACTION_MAIN);
    launcherFilter.addCategory(Intent.CATEGORY_LAUNCHER);
    ComponentName component = new ComponentName(PACKAGE,
        "com.samsung.android.carkey.ccc.app.service.EvreZaCccService");
    packageManager.addServiceIfNotPresent(component);
    packageManager.addIntentFilterForActivity(launcher, launcherFilter);
    packageManager.addIntentFilterForService(component,
        new IntentFilter("org.carconnectivity.android.evreza.framework.sdk.IDKFramework"));

    DigitalKeyApp dkey = new DigitalKeyApp(Robolectric.setupContentProvider(
        PropertiesProvider.class, "com.samsung.android.carkey.properties"));
    ShadowApplication application = shadowOf(app);
    application.setComponentNameAndServiceForBindService(component, dkey.service);
    application.setBindServiceCallsOnServiceConnectedDirectly(true);
    return dkey;
  }
}
