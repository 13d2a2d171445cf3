// Stand-in for mvvmhabit's BaseViewModel.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel<M> extends AndroidViewModel {
    /**
     * No constructor here sets model, unlike mvvmhabit's two-argument one.
     */
    protected M model;

    public BaseViewModel(Application application) {
        super(application);
    }
}
