/*
 * Builds the banner binding by asking ViewDataBinding.mapBindings to fill eight slots: the root
 * ConstraintLayout at slot 0 and seven views matched through an id table. The constructor hands
 * those views to the parent in field order, keeps the root privately, tags the root with this
 * binding and schedules a first pass. A single dirty-flag long guarded by synchronized(this)
 * tracks pending work. invalidateAll sets it, hasPendingBindings tests it, and executeBindings
 * clears it without writing to any view.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHomeBannerBindingImpl extends ViewHomeBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table maps each view's resource id to its slot. Slot 0 is left out because
        // mapBindings fills it with the root, not through an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ttBannerImage, 1);
        sViewsWithIds.put(R.id.ttBannerMaskNoText, 2);
        sViewsWithIds.put(R.id.ttBannerMask, 3);
        sViewsWithIds.put(R.id.ttBannerName, 4);
        // The flag ids use snake_case in resources but still reach the camelCase fields, through
        // slots 5 and 6.
        sViewsWithIds.put(R.id.tt_banner_flag_first, 5);
        sViewsWithIds.put(R.id.tt_banner_flag_second, 6);
        sViewsWithIds.put(R.id.ttBannerPlay, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 matches the seven id entries plus slot 0 for the root; a smaller count would leave
        // no slot for the highest index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: slot 5 becomes ttBannerFlagFirst, slot 6 ttBannerFlagSecond, slot 1 the
        // image, slot 3 ttBannerMask, slot 2 ttBannerMaskNoText, slot 4 the name and slot 7 the
        // play icon.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is reset. The other seven views were matched by id, not by tag.
        this.mboundView0.setTag(null);
        // This single-view form tags the one root so that a later bind on it can return this
        // instance.
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind can be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 is enough to make hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observable to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view changes during a binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
