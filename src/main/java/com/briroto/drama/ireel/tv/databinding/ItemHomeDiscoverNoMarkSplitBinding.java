/*
 * Gives typed access to the views of the item_home_discover_no_mark_split layout. Besides the
 * row's text and cover views, it holds a DiscoverTitleView and a plain padding View. The concrete
 * class is built from an array of root views and passes the first of them to ViewDataBinding as
 * the root. The static factories inflate or bind through ViewDataBinding using this layout id, and
 * overloads without a component forward DataBindingUtil's default component.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.view.DiscoverTitleView;

/**
 * Holds nine views, all assigned once by the subclass constructor.
 */
public abstract class ItemHomeDiscoverNoMarkSplitBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlMenuRoot;
    @NonNull
    public final TextView ttBookDesc;
    @NonNull
    public final TextView ttBookTag;
    @NonNull
    public final ImageView ttCover;
    /**
     * Filled from slot 0 of the mapped array, which the id table does not cover.
     */
    @NonNull
    public final DiscoverTitleView ttDiscoverTitleView;
    @NonNull
    public final TextView ttItemPlay;
    @NonNull
    public final TextView ttNum;
    /**
     * Typed as plain View, so only generic View calls such as visibility or size changes apply to
     * it.
     */
    @NonNull
    public final View ttPaddingView;
    @NonNull
    public final TextView ttTitle;

    /**
     * The subclass passes the title view, root container and padding view from the tagged slots
     * and the rest from the id-mapped slots. The parameter order here must match its argument
     * order.
     */
    public ItemHomeDiscoverNoMarkSplitBinding(Object data, View root, int sdkInt, RelativeLayout rlMenuRoot,
                                              TextView ttBookDesc, TextView ttBookTag, ImageView ttCover,
                                              DiscoverTitleView ttDiscoverTitleView, TextView ttItemPlay,
                                              TextView ttNum, View ttPaddingView, TextView ttTitle) {
        super(data, root, sdkInt);
        this.rlMenuRoot = rlMenuRoot;
        this.ttBookDesc = ttBookDesc;
        this.ttBookTag = ttBookTag;
        this.ttCover = ttCover;
        this.ttDiscoverTitleView = ttDiscoverTitleView;
        this.ttItemPlay = ttItemPlay;
        this.ttNum = ttNum;
        this.ttPaddingView = ttPaddingView;
        this.ttTitle = ttTitle;
    }

    public static ItemHomeDiscoverNoMarkSplitBinding bind(@NonNull View view) {
        // Resolves the default component at call time and forwards it, even when it is null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeDiscoverNoMarkSplitBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which concrete binding to build around the given
        // view.
        return (ItemHomeDiscoverNoMarkSplitBinding) ViewDataBinding.bind(component, view, R.layout.item_home_discover_no_mark_split);
    }

    @NonNull
    public static ItemHomeDiscoverNoMarkSplitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeDiscoverNoMarkSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the views are inflated detached, so no layout params are generated for
        // the root from its XML attributes.
        return (ItemHomeDiscoverNoMarkSplitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_discover_no_mark_split, null, false, component);
    }

    @NonNull
    public static ItemHomeDiscoverNoMarkSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent with attachToParent false gives the root layout params for that
        // parent while leaving the attach to the caller.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeDiscoverNoMarkSplitBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent,
                                                             @Nullable Object component) {
        // Every overload with a parent ends here, so the layout id is fixed for all of them.
        return (ItemHomeDiscoverNoMarkSplitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_discover_no_mark_split, parent, attachToParent, component);
    }
}
