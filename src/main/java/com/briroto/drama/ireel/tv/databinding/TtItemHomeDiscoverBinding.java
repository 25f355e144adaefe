/*
 * Declares the five typed view handles of the home discover item layout, plus static helpers that
 * inflate it or wrap an already inflated view. The constructor stores each view passed in by a
 * generated subclass. The inflate and bind overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil's default component. Those in turn reach ViewDataBinding
 * with this layout's resource id.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TtItemHomeDiscoverBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView atvBottomTag;

    @NonNull
    public final ConstraintLayout clCard;

    @NonNull
    public final ImageView dzCover;

    @NonNull
    public final TextView tSubtitle;

    @NonNull
    public final TextView tTitle;

    /**
     * Parameters are positional, so a subclass must pass the views in this order; the
     * implementation passes slot 0, the layout root, as the clCard argument in second place.
     */
    public TtItemHomeDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView atvBottomTag, ConstraintLayout clCard, ImageView dzCover,
            TextView tSubtitle, TextView tTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atvBottomTag = atvBottomTag;
        this.clCard = clCard;
        this.dzCover = dzCover;
        this.tSubtitle = tSubtitle;
        this.tTitle = tTitle;
    }


    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static TtItemHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TtItemHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TtItemHomeDiscoverBinding>inflateInternal(inflater,
            R.layout.tt_item_home_discover, null, false, component);
    }

    /**
     * Taking the parent lets the root get matching layout parameters, and attachToRoot controls
     * whether it is added to that parent immediately.
     */
    @NonNull
    public static TtItemHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TtItemHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
        ) {
        return ViewDataBinding.<TtItemHomeDiscoverBinding>inflateInternal(inflater,
            R.layout.tt_item_home_discover, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout without inflating it again.
     */
    public static TtItemHomeDiscoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TtItemHomeDiscoverBinding bind(@NonNull View view, @Nullable Object component
        ) {
        return (TtItemHomeDiscoverBinding)bind(component, view, R.layout.tt_item_home_discover);
    }
}
