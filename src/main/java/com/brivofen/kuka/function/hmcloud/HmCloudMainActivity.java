// Stand-in for the cloud game stream: shows the launch bean it would play.
package com.brivofen.kuka.function.hmcloud;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.widget.TextView;

import com.brivofen.kuka.data.bean.HmOpenGameBean;

public class HmCloudMainActivity extends Activity {
    public static void jumpActivity(Context context, HmOpenGameBean bean) {
        context.startActivity(new Intent(context, HmCloudMainActivity.class).putExtra("bean", bean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText(String.valueOf(getIntent().getSerializableExtra("bean")));
        setContentView(textView);
    }
}
