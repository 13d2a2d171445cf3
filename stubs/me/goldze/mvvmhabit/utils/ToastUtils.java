// Stand-in for mvvmhabit's ToastUtils.
package me.goldze.mvvmhabit.utils;

import android.widget.Toast;

public final class ToastUtils {
    public static void showShort(String message) {
        Toast.makeText(Utils.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String message) {
        Toast.makeText(Utils.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
