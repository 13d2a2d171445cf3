/*
 * Host activity: it puts GameCenterFragment into the content view, shows the broadcast text in a
 * dialog through performMsg, and answers a top-up click with a dialog through
 * MineFragment.OnTopUpClickListener.
 */
package com.brivofen.kuka.function.maintable.view;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brivofen.kuka.R;

public class MainActivity extends FragmentActivity implements MineFragment.OnTopUpClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped after recreation, because the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new GameCenterFragment()).commit();
        }
    }

    public void performMsg() {
        new AlertDialog.Builder(this).setTitle("消息").setMessage(((TextView) findViewById(R.id.tv_broadcast)).getText()).show();
    }

    //充值的替身：未支付
    @Override
    public void onClick() {
        new AlertDialog.Builder(this).setTitle("充值").setMessage("未支付").show();
    }
}
