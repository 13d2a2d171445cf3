package com.brivofen.kuka.utils;

import android.content.Context;
import android.content.SharedPreferences;

import me.goldze.mvvmhabit.utils.Utils;

public class SpUtil {
    private static SharedPreferences sp() {
        return Utils.getContext().getSharedPreferences("kuka", Context.MODE_PRIVATE);
    }

    public static boolean readBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static String readString(String key, String defValue) {
        return sp().getString(key, defValue);
    }
}
