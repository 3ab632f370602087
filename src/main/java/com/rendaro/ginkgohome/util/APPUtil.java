package com.rendaro.ginkgohome.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app.
 */
public class APPUtil {

    /**
     * The versionName of this package, "" if the package manager does not know it.
     */
    public static String getVersionName(Context context) {
        try {
            // Flag 0 is enough, since only versionName is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
