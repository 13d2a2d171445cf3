/*
 * Detail screen opened by game id; jumpActivity also passes isExternalLink, which the download and
 * cloud variants do not send.
 */
package com.brivofen.kuka.function.maintable.view;

import android.app.Activity;
import android.content.*;

public class GameDetailActivity extends Activity {
    public static void jumpActivity(Context context, String id, boolean isExternalLink) {
        context.startActivity(new Intent(context, GameDetailActivity.class).putExtra("id", id).putExtra("isExternalLink", isExternalLink));
    }
}
