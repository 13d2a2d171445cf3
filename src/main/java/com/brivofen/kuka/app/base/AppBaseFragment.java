/*
 * Base fragment for the app's screens; it adds nothing to mvvmhabit's BaseFragment.
 */
package com.brivofen.kuka.app.base;

import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.*;

public abstract class AppBaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {
}
