/*
 * Wraps a layout whose roots come as an array of views into a binding that holds a banner, its
 * indicator, two images and a plain view, with no data variables to bind. The public constructor
 * asks mapBindings for a five-slot array. The private constructor casts slots 0, 2, 3 and 4 into
 * the parent's typed fields and keeps slot 1 in its own field. The only state is mDirtyFlags,
 * guarded by the instance lock, where any nonzero value means pending. invalidateAll sets it to 1
 * and schedules a rebind, and executeBindings resets it to 0.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.view.IndicatorViewRTL;
import com.to.aboomy.pager2banner.Banner;

public class TtDiscoverBannerBindingImpl extends TtDiscoverBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so a new binding counts as pending even before the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1;

    public TtDiscoverBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] boundView) {
        this((DataBindingComponent) bindingComponent, (View[]) boundView, (Object[]) ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, (View[]) boundView, (int) 5, (ViewDataBinding.IncludedLayouts) sIncludes, (SparseIntArray) sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
   
    @Override
    public boolean onFieldChange(int localFieldId, Object object,  int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    private TtDiscoverBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] boundViews, @NonNull Object[] bindings) {
        // The first of the root views becomes the binding's root, and slot 0 fills the ttHomeBg
        // position as an AppCompatImageView.
        super(bindingComponent, boundViews[0], 0, ((Banner) bindings[2]), ((IndicatorViewRTL) bindings[3]) ,((ImageView) bindings[4]), ((AppCompatImageView) bindings[0]));
        this.banner.setTag(null);
        this.indicatorView.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.ttBannerPlay.setTag(null);
        this.ttHomeBg.setTag(null);
        this.setRootTag(boundViews);
        this.invalidateAll();
    }

    @NonNull
    private final View mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
