package com.ralnevan.android.module.home.attitude.vm;

import android.app.Application;

import androidx.lifecycle.LifecycleObserver;

import app.base.BaseViewModel;

/**
 * Common base for the attitude view models; it only adds LifecycleObserver to BaseViewModel.
 */
public abstract class BaseAttitudeViewModel extends BaseViewModel implements LifecycleObserver {
    public BaseAttitudeViewModel(Application application) {
        super(application);
    }
}
