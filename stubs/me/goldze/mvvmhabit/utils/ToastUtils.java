// Stand-in for mvvmhabit's ToastUtils: shows a toast on the context given to Utils.init.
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
