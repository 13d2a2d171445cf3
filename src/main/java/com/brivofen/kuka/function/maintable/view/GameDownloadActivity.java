/*
 * Download variant of the detail screen; jumpActivity passes only the id extra.
 */
package com.brivofen.kuka.function.maintable.view;

import android.content.*;

public class GameDownloadActivity extends GameDetailActivity {
    public static void jumpActivity(Context context, String id) {
        context.startActivity(new Intent(context, GameDownloadActivity.class).putExtra("id", id));
    }
}
