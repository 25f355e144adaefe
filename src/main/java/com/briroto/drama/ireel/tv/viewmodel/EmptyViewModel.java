/*
 * A bare BaseViewModel subclass with no state or calls of its own.
 */
package com.briroto.drama.ireel.tv.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.briroto.drama.ireel.tv.ui.base.BaseViewModel;

public final class EmptyViewModel extends BaseViewModel {


    public EmptyViewModel(@NonNull Application application) {
        super(application);
    }

}
