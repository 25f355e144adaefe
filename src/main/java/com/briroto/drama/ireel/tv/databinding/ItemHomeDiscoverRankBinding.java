/*
 * Gives typed access to the views of the item_home_discover_rank layout: a ConstraintLayout root,
 * cover, name and tag texts, and a rank number shown as text and as two images. The static
 * factories inflate the layout or bind to an existing view. They go through ViewDataBinding with
 * this layout id, and overloads without a component forward DataBindingUtil's default component.
 * The subclass fills the fields once and never changes them.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

/**
 * Each field below is fixed after construction.
 */
public abstract class ItemHomeDiscoverRankBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;
    /**
     * A ConstraintLayout Group applies its visibility to the views it references. Setting
     * visibility here toggles those views together rather than one at a time.
     */
    @NonNull
    public final Group rankGroup;
    @NonNull
    public final TextView rankNum;
    /**
     * Together with rankNumSmall and rankNum, this holds a different form of the rank; which one
     * shows is left to the code that fills the row.
     */
    @NonNull
    public final ImageView rankNumBig;
    @NonNull
    public final ImageView rankNumSmall;
    @NonNull
    public final TextView ttBookName;
    @NonNull
    public final ImageView ttCover;
    @NonNull
    public final TextView ttTagName;

    /**
     * The subclass must keep this parameter order. There are three ImageView and three TextView
     * parameters, so a swap would compile and still bind a field to the wrong view.
     */
    public ItemHomeDiscoverRankBinding(Object data, View root, int sdkInt, ConstraintLayout clContainer,
                                       Group rankGroup, TextView rankNum, ImageView rankNumBig,
                                       ImageView rankNumSmall, TextView ttBookName, ImageView ttCover,
                                       TextView ttTagName) {
        super(data, root, sdkInt);
        this.clContainer = clContainer;
        this.rankGroup = rankGroup;
        this.rankNum = rankNum;
        this.rankNumBig = rankNumBig;
        this.rankNumSmall = rankNumSmall;
        this.ttBookName = ttBookName;
        this.ttCover = ttCover;
        this.ttTagName = ttTagName;
    }

    public static ItemHomeDiscoverRankBinding bind(@NonNull View view) {
        // Resolves the default component at call time and forwards it, even when it is null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeDiscoverRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which concrete binding to build around the given
        // view.
        return (ItemHomeDiscoverRankBinding) ViewDataBinding.bind(component, view, R.layout.item_home_discover_rank);
    }

    @NonNull
    public static ItemHomeDiscoverRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeDiscoverRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root is inflated detached, so no layout params are generated for it
        // from its XML attributes.
        return (ItemHomeDiscoverRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_discover_rank, null, false, component);
    }

    @NonNull
    public static ItemHomeDiscoverRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent with attachToParent false gives the root layout params for that
        // parent, and the caller decides when to add it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeDiscoverRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every overload with a parent ends here, so the layout id is fixed for all of them.
        return (ItemHomeDiscoverRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_discover_rank, parent, attachToParent, component);
    }
}
