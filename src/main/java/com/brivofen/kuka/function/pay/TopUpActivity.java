// Stand-in for the top-up: payment is a billing service not rebuilt here, so it answers unpaid.
package com.brivofen.kuka.function.pay;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class TopUpActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText("未支付");
        setContentView(textView);
    }
}
