package com.brivofen.kuka.utils;

import me.goldze.mvvmhabit.utils.Utils;

public class SpUtil {
    public static boolean readBoolean(String key, boolean defValue) {
        return Utils.getContext().getSharedPreferences("kuka", 0).getBoolean(key, defValue);
    }

    public static String readString(String key, String defValue) {
        return Utils.getContext().getSharedPreferences("kuka", 0).getString(key, defValue);
    }
}
