/*
 * Shows an alert whose single 确定 button passes the dialog to listener; the AlertDialog then closes
 * itself after the click.
 */
package com.brivofen.kuka.utils;

import android.app.AlertDialog;
import android.content.*;

import java.util.function.Consumer;

public class MyCustomDialog {
    public static void showAlertDialog(Context context, String title, String message, Consumer<DialogInterface> listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("确定", (dialog, which) -> listener.accept(dialog)).show();
    }
}
