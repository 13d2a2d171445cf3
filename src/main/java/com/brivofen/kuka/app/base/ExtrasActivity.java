package com.brivofen.kuka.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

//显示标题（清单的 label）和启动时传入的参数
public class ExtrasActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText(String.valueOf(getIntent().getExtras()));
        setContentView(textView);
    }
}
