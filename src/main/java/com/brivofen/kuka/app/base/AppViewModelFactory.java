package com.brivofen.kuka.app.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivofen.kuka.data.ApiService;
import com.brivofen.kuka.function.maintable.model.FeaturedRecommenViewModel;

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application application;

    private AppViewModelFactory(Application application) {
        this.application = application;
    }

    public static AppViewModelFactory getInstance(Context context) {
        return new AppViewModelFactory((Application) context.getApplicationContext());
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass == FeaturedRecommenViewModel.class) {
            return (T) new FeaturedRecommenViewModel(application, ApiService.create(application));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
