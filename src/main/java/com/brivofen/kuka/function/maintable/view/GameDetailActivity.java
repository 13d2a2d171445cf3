package com.brivofen.kuka.function.maintable.view;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.widget.TextView;

public class GameDetailActivity extends Activity {
    public static void jumpActivity(Context context, String id, boolean isExternalLink) {
        context.startActivity(new Intent(context, GameDetailActivity.class).putExtra("id", id).putExtra("isExternalLink", isExternalLink));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        TextView view = new TextView(this);
        for (String key : extras.keySet()) {
            view.append(key + ": " + extras.get(key) + "\n");
        }
        setContentView(view);
    }
}
