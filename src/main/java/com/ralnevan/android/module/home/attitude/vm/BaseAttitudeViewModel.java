package com.ralnevan.android.module.home.attitude.vm;

import android.app.Application;

import c.n.i_2;

import core.client.app.viewmodel.BaseViewModel;

/**
 * Common base for the attitude view models; it only adds i_2 to BaseViewModel.
 */
public abstract class BaseAttitudeViewModel extends BaseViewModel implements i_2 {
    public BaseAttitudeViewModel(Application application) {
        super(application);
    }
}
