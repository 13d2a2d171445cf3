package com.brivofen.kuka.function.maintable.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.brivofen.kuka.data.ApiService;
import com.brivofen.kuka.function.pay.TopUpActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainActivity extends FragmentActivity implements MineFragment.OnTopUpClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new GameCenterFragment()).commit();
        }
    }

    //消息
    public void performMsg() {
        ApiService.create(this).getMessages().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> new AlertDialog.Builder(this).setTitle("消息").setItems(list.toArray(new String[0]), null).show(),
                        e -> Log.e("MainActivity", "messages failed", e));
    }

    //充值
    @Override
    public void onClick() {
        startActivity(new Intent(this, TopUpActivity.class));
    }
}
