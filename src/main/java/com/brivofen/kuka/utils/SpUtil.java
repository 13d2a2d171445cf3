/*
 * Reads values from the private "kuka" shared preferences through mvvmhabit's Utils context and
 * returns the given default when a key is absent.
 */
package com.brivofen.kuka.utils;

import android.content.Context;

import me.goldze.mvvmhabit.utils.Utils;

public class SpUtil {
    public static boolean readBoolean(String key, boolean defValue) {
        return Utils.getContext().getSharedPreferences("kuka", Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static String readString(String key, String defValue) {
        return Utils.getContext().getSharedPreferences("kuka", Context.MODE_PRIVATE).getString(key, defValue);
    }
}
