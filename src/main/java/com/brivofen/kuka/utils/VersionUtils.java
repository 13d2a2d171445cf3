/*
 * Returns the installed app's versionName; @SneakyThrows rethrows NameNotFoundException unchecked
 * instead of declaring it.
 */
package com.brivofen.kuka.utils;

import android.content.Context;

import lombok.SneakyThrows;

public class VersionUtils {
    @SneakyThrows
    public static String getVersionName(Context context) {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}
