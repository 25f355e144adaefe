/*
 * Wires the tt_recommend_video_banner views into the parent binding. mapBindings fills a
 * three-slot array in which slot 0 is the root ConstraintLayout and slots 1 and 2 come from
 * sViewsWithIds. The private constructor passes slot 2 as the banner and slot 1 as the background
 * image, so the id table and the constructor must stay in step. No variables exist, so binding
 * passes only clear the dirty flag.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

public class TtRecommendVideoBannerBindingImpl extends TtRecommendVideoBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The background sits at slot 1 and the banner at slot 2, while the constructor takes the
        // banner first, so the indices are read crosswise.
        sViewsWithIds.put(R.id.tt_home_bg, 1);
        sViewsWithIds.put(R.id.banner, 2);
    }
    /**
     * -1L means every bit is set, so a pass counts as pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TtRecommendVideoBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 3: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TtRecommendVideoBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.briroto.drama.ireel.tv.view.TTCustomBanner) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The root has no id entry; mapBindings puts it at slot 0, and it is kept privately rather
        // than as a public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag once mapping is done; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the single flag bit 0x1L; requestRebind schedules the pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero until executeBindings resets the flag, including the -1L state set at
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; the id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so false is the only result.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only marks the binding clean; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
