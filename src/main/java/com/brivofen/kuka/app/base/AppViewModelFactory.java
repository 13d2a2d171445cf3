package com.brivofen.kuka.app.base;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.*;

import com.brivofen.kuka.data.ApiService;
import com.brivofen.kuka.function.maintable.model.FeaturedRecommenViewModel;

public class AppViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;

    private AppViewModelFactory(Application application) {
        this.application = application;
    }

    public static AppViewModelFactory getInstance(Context context) {
        return new AppViewModelFactory((Application) context.getApplicationContext());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new FeaturedRecommenViewModel(application, new ApiService(application));
    }
}
