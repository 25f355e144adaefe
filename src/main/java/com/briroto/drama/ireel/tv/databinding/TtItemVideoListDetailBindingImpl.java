/*
 * Fills the abstract detail binding's view fields and tracks whether a binding pass is pending.
 * The constructor has mapBindings walk the inflated tree into a four-slot array, using
 * sViewsWithIds to place views by resource id, and then hands the slots to the parent constructor.
 * The layout declares no variables, so a binding pass only clears the dirty flag and writes
 * nothing to the views.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

public class TtItemVideoListDetailBindingImpl extends TtItemVideoListDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // mapBindings finds by its layout tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tt_subtitle, 1);
        sViewsWithIds.put(R.id.tt_anition, 2);
        sViewsWithIds.put(R.id.img_lock_status, 3);
    }
    /**
     * -1L sets every bit, so the binding counts as dirty from construction; invalidateAll narrows
     * this to the single 0x1L bit.
     */
    private long mDirtyFlags = -1L;

    public TtItemVideoListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the array length: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TtItemVideoListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tag on the root container once mapBindings has used it; setRootTag
        // then ties this binding to the root view so it can be retrieved from that view later.
        this.clContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same instance lock guards the flag in hasPendingBindings and executeBindings, so
        // setting, reading and clearing it never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a requested pass has not run yet; executeBindings is the
            // only place that resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and true is returned for whatever id
        // is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is tracked and a change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; with no expressions to evaluate, the views keep whatever state
            // callers gave them.
            mDirtyFlags = 0;
        }
    }
}
