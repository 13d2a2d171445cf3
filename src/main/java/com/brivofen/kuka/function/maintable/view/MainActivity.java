package com.brivofen.kuka.function.maintable.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brivofen.kuka.R;
import com.brivofen.kuka.function.pay.TopUpActivity;

public class MainActivity extends FragmentActivity implements MineFragment.OnTopUpClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new GameCenterFragment()).commit();
        }
    }

    //消息：游戏中心广播栏的内容
    public void performMsg() {
        new AlertDialog.Builder(this).setTitle("消息").setMessage(((TextView) findViewById(R.id.tv_broadcast)).getText()).show();
    }

    //充值
    @Override
    public void onClick() {
        startActivity(new Intent(this, TopUpActivity.class));
    }
}
