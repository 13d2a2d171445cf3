/*
 * Detail screen variant started with only an id extra, where GameDetailActivity also gets
 * isExternalLink.
 */
package com.brivofen.kuka.function.maintable.view;

import android.content.*;

public class CloudGameDetailActivity extends GameDetailActivity {
    public static void jumpActivity(Context context, String id) {
        context.startActivity(new Intent(context, CloudGameDetailActivity.class).putExtra("id", id));
    }
}
