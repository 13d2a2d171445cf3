package com.brivofen.kuka.utils;

import android.app.AlertDialog;
import android.content.*;

public class MyCustomDialog {
    public interface OnConfirmListener {
        void onConfirm(DialogInterface dialog);
    }

    public static void showAlertDialog(Context context, String title, String message, OnConfirmListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("确定", (dialog, which) -> listener.onConfirm(dialog)).show();
    }
}
