package com.brivofen.kuka.app.base;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

//视图模型都是 AndroidViewModel，以 Application 构造
public class AppViewModelFactory {
    public static ViewModelProvider.Factory getInstance(Context context) {
        return ViewModelProvider.AndroidViewModelFactory.getInstance((Application) context.getApplicationContext());
    }
}
