/*
 * Holds the language screen's list and title view handles, plus the factories that inflate or bind
 * R.layout.ir_activity_language into this type. Overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those delegate to the base
 * class, which picks the concrete binding from the layout id. The view model is kept in a bindable
 * field, and its setter is left to the subclass.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.view.CommonTitleView;
import com.briroto.drama.ireel.tv.viewmodel.LanguageViewModel;

public abstract class IrActivityLanguageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView irLanguageRc;

    @NonNull
    public final CommonTitleView irTitleView;

    /**
     * Read through getLanguageViewModel, which returns null until the subclass setter stores a
     * model.
     */
    @Bindable
    public LanguageViewModel mLanguageViewModel;

    /**
     * The two views arrive as RecyclerView then CommonTitleView; the subclass passes slots 2 and 1
     * in that order.
     */
    public IrActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView irLanguageRc, CommonTitleView irTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.irLanguageRc = irLanguageRc;
        this.irTitleView = irTitleView;
    }

    public abstract void setLanguageViewModel(@Nullable LanguageViewModel languageViewModel);

    @Nullable
    public LanguageViewModel getLanguageViewModel() {
        return mLanguageViewModel;
    }

    @NonNull
    public static IrActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IrActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false gives a detached root, which the caller must place in a
        // hierarchy.
        return ViewDataBinding.<IrActivityLanguageBinding>inflateInternal(inflater, R.layout.ir_activity_language, null, false, component);
    }

    @NonNull
    public static IrActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IrActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IrActivityLanguageBinding>inflateInternal(inflater, R.layout.ir_activity_language, root, attachToRoot, component);
    }

    public static IrActivityLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IrActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on views inflated from ir_activity_language, since that layout id decides which
        // binding the base class builds before the cast.
        return (IrActivityLanguageBinding)bind(component, view, R.layout.ir_activity_language);
    }
}
