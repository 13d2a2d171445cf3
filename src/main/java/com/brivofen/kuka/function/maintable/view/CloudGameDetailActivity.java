package com.brivofen.kuka.function.maintable.view;

import android.content.*;

import com.brivofen.kuka.app.base.ExtrasActivity;

public class CloudGameDetailActivity extends ExtrasActivity {
    public static void jumpActivity(Context context, String id) {
        context.startActivity(new Intent(context, CloudGameDetailActivity.class).putExtra("id", id));
    }
}
