/*
 * Gives typed access to the views of the item_home_discover_menu_other layout, including a
 * TagFlowLayout for tags rather than a plain text view. The static factories inflate the layout or
 * bind to an existing view of it. Both routes go through ViewDataBinding, which builds the
 * concrete binding registered for the layout id and returns it cast to this type. Overloads
 * without a component argument forward DataBindingUtil's default component.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.view.TagFlowLayout;

public abstract class ItemHomeDiscoverMenuOtherBinding extends ViewDataBinding {
    /**
     * This is the root view of the layout, a FrameLayout; the other fields are views nested inside
     * it.
     */
    @NonNull
    public final FrameLayout cardVideo;
    /**
     * This is a container inside the root. It is mapped by its id, unlike the root, which is found
     * by position.
     */
    @NonNull
    public final RelativeLayout rlContain;
    @NonNull
    public final TextView ttBookDesc;
    /**
     * The tags are held in a TagFlowLayout, so code that fills this row must use that view's own
     * API rather than setText.
     */
    @NonNull
    public final TagFlowLayout ttBookTag;
    @NonNull
    public final ImageView ttCover;
    @NonNull
    public final TextView ttItemPlay;
    @NonNull
    public final TextView ttNum;
    @NonNull
    public final TextView ttTitle;

    /**
     * The subclass must pass views in this parameter order. Several parameters share the TextView
     * type, so a swap would compile and still bind the wrong view.
     */
    public ItemHomeDiscoverMenuOtherBinding(Object data, View root, int sdkInt, FrameLayout cardVideo,
                                            RelativeLayout rlContain, TextView ttBookDesc, TagFlowLayout ttBookTag,
                                            ImageView ttCover, TextView ttItemPlay, TextView ttNum,
                                            TextView ttTitle) {
        super(data, root, sdkInt);
        this.cardVideo = cardVideo;
        this.rlContain = rlContain;
        this.ttBookDesc = ttBookDesc;
        this.ttBookTag = ttBookTag;
        this.ttCover = ttCover;
        this.ttItemPlay = ttItemPlay;
        this.ttNum = ttNum;
        this.ttTitle = ttTitle;
    }

    public static ItemHomeDiscoverMenuOtherBinding bind(@NonNull View view) {
        // Resolves the default component at call time and forwards it, even when it is null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeDiscoverMenuOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which concrete binding to build around the given
        // view.
        return (ItemHomeDiscoverMenuOtherBinding) ViewDataBinding.bind(component, view, R.layout.item_home_discover_menu_other);
    }

    @NonNull
    public static ItemHomeDiscoverMenuOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeDiscoverMenuOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root is inflated detached, so no layout params are generated for it
        // from its XML attributes.
        return (ItemHomeDiscoverMenuOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_discover_menu_other, null, false, component);
    }

    @NonNull
    public static ItemHomeDiscoverMenuOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent with attachToParent false gives the root layout params for that
        // parent, and the caller still decides when to add it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeDiscoverMenuOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every inflate overload ends here or in the parentless variant, so the layout id is fixed
        // for all of them.
        return (ItemHomeDiscoverMenuOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_discover_menu_other, parent, attachToParent, component);
    }
}
