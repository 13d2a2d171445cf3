package com.brivofen.kuka.function.maintable.view;

import android.content.*;

import com.brivofen.kuka.app.base.ExtrasActivity;

public class GameDetailActivity extends ExtrasActivity {
    public static void jumpActivity(Context context, String id, boolean isExternalLink) {
        context.startActivity(new Intent(context, GameDetailActivity.class).putExtra("id", id).putExtra("isExternalLink", isExternalLink));
    }
}
