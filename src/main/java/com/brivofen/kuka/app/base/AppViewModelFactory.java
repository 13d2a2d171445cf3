/*
 * Returns the shared AndroidViewModelFactory for the app's Application; getApplicationContext lets
 * callers pass any Context, such as an activity.
 */
package com.brivofen.kuka.app.base;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

public class AppViewModelFactory {
    public static ViewModelProvider.Factory getInstance(Context context) {
        return ViewModelProvider.AndroidViewModelFactory.getInstance((Application) context.getApplicationContext());
    }
}
