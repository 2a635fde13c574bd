// Stand-in for Google Play services' internals (not part of this project): the version code of the
// Play services package installed on the device, -1 when it is missing.
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PlayServicesVersion {
    private PlayServicesVersion() {}

    public static long versionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1L;
        }
    }
}
