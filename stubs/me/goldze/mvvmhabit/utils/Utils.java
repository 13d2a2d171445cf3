// Stand-in for mvvmhabit's Utils.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

import lombok.Getter;

public final class Utils {
    /**
     * Gives null before init here, where mvvmhabit throws instead.
     */
    @Getter
    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }
}
