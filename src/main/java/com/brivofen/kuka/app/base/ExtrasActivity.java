package com.brivofen.kuka.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ExtrasActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText(String.valueOf(getIntent().getExtras()));
        setContentView(textView);
    }
}
