// Stand-in for RxPermissions: asks the system.
package com.tbruyelle.rxpermissions2;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> activity.getActivityResultRegistry().register("RxPermissions",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> emitter.onNext(!result.containsValue(false))).launch(permissions));
    }
}
