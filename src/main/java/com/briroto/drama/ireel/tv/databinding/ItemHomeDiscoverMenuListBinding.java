/*
 * Gives typed access to the views of the item_home_discover_menu_list layout. The static factories
 * either inflate that layout or attach to a view already inflated from it. Every path ends in
 * ViewDataBinding, which builds the concrete binding registered for the layout id and returns it
 * cast to this type. Overloads without a component argument forward DataBindingUtil's default
 * component, so the short and long forms produce the same kind of object.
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

public abstract class ItemHomeDiscoverMenuListBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once by the subclass constructor and then stays fixed;
     * rlMenuRoot receives the root view of the row.
     */
    @NonNull
    public final RelativeLayout rlMenuRoot;
    @NonNull
    public final TextView ttBookDesc;
    @NonNull
    public final TextView ttBookTag;
    @NonNull
    public final ImageView ttCover;
    @NonNull
    public final TextView ttItemPlay;
    @NonNull
    public final TextView ttNum;
    @NonNull
    public final TextView ttTitle;

    /**
     * The subclass passes the views it pulled from the inflated tree in exactly this parameter
     * order, so swapping two TextView arguments would still compile but would wire a field to the
     * wrong view.
     */
    public ItemHomeDiscoverMenuListBinding(Object data, View root, int sdkInt, RelativeLayout rlMenuRoot,
                                           TextView ttBookDesc, TextView ttBookTag, ImageView ttCover,
                                           TextView ttItemPlay, TextView ttNum, TextView ttTitle) {
        super(data, root, sdkInt);
        this.rlMenuRoot = rlMenuRoot;
        this.ttBookDesc = ttBookDesc;
        this.ttBookTag = ttBookTag;
        this.ttCover = ttCover;
        this.ttItemPlay = ttItemPlay;
        this.ttNum = ttNum;
        this.ttTitle = ttTitle;
    }

    public static ItemHomeDiscoverMenuListBinding bind(@NonNull View view) {
        // Resolves the default component at call time, so whatever DataBindingUtil holds then,
        // including null, is handed on.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeDiscoverMenuListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which concrete binding to build around the given
        // view.
        return (ItemHomeDiscoverMenuListBinding) ViewDataBinding.bind(component, view, R.layout.item_home_discover_menu_list);
    }

    @NonNull
    public static ItemHomeDiscoverMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeDiscoverMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root is inflated detached, so no layout params are generated for it
        // from its XML attributes.
        return (ItemHomeDiscoverMenuListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_discover_menu_list, null, false, component);
    }

    @NonNull
    public static ItemHomeDiscoverMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToParent false lets the root get layout params suited to
        // that parent while leaving it to the caller to add the view.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeDiscoverMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemHomeDiscoverMenuListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_discover_menu_list, parent, attachToParent, component);
    }
}
