package com.brivofen.kuka.function.maintable.view;

import android.app.Activity;
import android.content.*;

public class GameDownloadActivity extends Activity {
    public static void jumpActivity(Context context, String id) {
        context.startActivity(new Intent(context, GameDownloadActivity.class).putExtra("id", id));
    }
}
