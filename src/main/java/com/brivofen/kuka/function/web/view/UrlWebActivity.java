/*
 * Shows the intent's url in a WebView that fills the activity, under the intent's title.
 */
package com.brivofen.kuka.function.web.view;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.webkit.WebView;

public class UrlWebActivity extends Activity {
    public static void startUrlWebAct(Context context, String url, String title) {
        context.startActivity(new Intent(context, UrlWebActivity.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A title extra that is missing or null, as startUrlWebAct with a null title gives, keeps
        // the activity's own title.
        setTitle(getIntent().getExtras().getString("title", getTitle().toString()));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
