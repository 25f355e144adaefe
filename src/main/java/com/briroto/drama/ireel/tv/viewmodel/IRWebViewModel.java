/*
 * Adds no state or methods to BaseViewModel and only passes the Application up to the base
 * constructor.
 */
package com.briroto.drama.ireel.tv.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.briroto.drama.ireel.tv.ui.base.BaseViewModel;

public final class IRWebViewModel extends BaseViewModel {

    public IRWebViewModel(@NonNull Application application) {
        super(application);
    }

}
