/*
 * Package-manager lookups that return "" instead of throwing when the app's own package cannot be
 * found.
 */
package com.branerix.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class GetSystemUtils {
    public static String getCurrentVersion(Context context) {
        try {
            // Flags 0 because only versionName from the manifest is needed.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data bundle and a missing key both give "".
            return info.metaData == null ? "" : info.metaData.getString(key, "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
