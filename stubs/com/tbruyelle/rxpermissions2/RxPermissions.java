// Stand-in for RxPermissions: asks the system.
package com.tbruyelle.rxpermissions2;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public class RxPermissions {
    private final FragmentActivity activity;

    public Observable<Boolean> request(String... permissions) {
        // The result is emitted without completing, whereas RxPermissions completes after its
        // single emission.
        return Observable.create(emitter -> activity.getActivityResultRegistry().register("RxPermissions",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> emitter.onNext(!result.containsValue(false))).launch(permissions));
    }
}
