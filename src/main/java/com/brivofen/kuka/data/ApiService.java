/*
 * Runs one GET on the base_url resource plus a path, then hands the result, parsed by Gson into
 * the TypeToken's type, to the caller's callbacks.
 */
package com.brivofen.kuka.data;

import android.content.Context;
import android.util.Log;

import com.brivofen.kuka.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.*;
import java.net.URL;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.*;
import io.reactivex.schedulers.Schedulers;

//后台接口：GET base_url 下的路径，结果在主线程回调
public class ApiService {
    private final String baseUrl;

    public ApiService(Context context) {
        baseUrl = context.getString(R.string.base_url);
    }

    /**
     * end runs through doFinally after success or failure; a failure is only logged with the path
     * as message, and onNext is then not called.
     */
    public <T> void get(String path, TypeToken<T> type, Consumer<T> onNext, Action end) {
        Observable.fromCallable(() -> {
            try (Reader reader = new InputStreamReader(new URL(baseUrl + path).openStream(), "UTF-8")) {
                return new Gson().<T>fromJson(reader, type.getType());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(end).subscribe(onNext, e -> Log.e("ApiService", path, e));
    }
}
