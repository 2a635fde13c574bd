/*
 * Reads an installed package's version code through the PackageManager.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageVersions {
    private PackageVersions() {}

    /**
     * The installed package's version code, or -1 when it is not installed.
     */
    public static int getVersion(Context context, String packageName) {
        try {
            // The cast to int keeps only the low 32 bits of the long version code, so any higher
            // part is dropped.
            return (int) context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
