package com.brivofen.kuka.data;

import android.content.Context;

import com.brivofen.kuka.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.*;
import java.net.URL;

import io.reactivex.Observable;

public class ApiService {
    private final String baseUrl;

    public ApiService(Context context) {
        baseUrl = context.getString(R.string.base_url);
    }

    public <T> Observable<T> get(String path, TypeToken<T> type) {
        return Observable.fromCallable(() -> {
            try (Reader reader = new InputStreamReader(new URL(baseUrl + path).openStream(), "UTF-8")) {
                return new Gson().<T>fromJson(reader, type.getType());
            }
        });
    }
}
