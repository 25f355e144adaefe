/*
 * Binds the bonus record row's six id-tagged views plus its root, with binding passes that only
 * reset dirty state. The public constructor fills a 7-slot array. The private constructor passes
 * the root itself as clBg, tags it and calls invalidateAll to queue a pass. mDirtyFlags, under the
 * instance lock, is shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

/**
 * Maps R.layout.person_bonus_recode_item (6 views, bound by id) onto PersonBonusRecodeItemBinding;
 * it has no variable.
 */
public class PersonBonusRecodeItemBindingImpl extends PersonBonusRecodeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_bonus and tv_bonus are snake-case ids at slots 1 and 2. The flag, content, note and
        // time views take slots 3 to 6.
        sViewsWithIds.put(R.id.img_bonus, 1);
        sViewsWithIds.put(R.id.tv_bonus, 2);
        sViewsWithIds.put(R.id.tvBonusFlag, 3);
        sViewsWithIds.put(R.id.tvBonusContent, 4);
        sViewsWithIds.put(R.id.tvBonusNote, 5);
        sViewsWithIds.put(R.id.tvBonusTime, 6);
    }

    public PersonBonusRecodeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 entries: the root in slot 0 and six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PersonBonusRecodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes clBg. Content (slot 4) comes before flag (slot 3) because the
        // parent lists content first. For example, R.id.tvBonusFlag maps to slot 3 and lands in
        // the fifth argument, tvBonusFlag.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag through the parent's clBg field, since this class keeps no
        // separate root field.
        this.clBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Nonzero, so hasPendingBindings reports true until executeBindings runs.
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
        // Any id returns true and nothing is stored, because there is no variable field.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the views or the variable, so binding only clears the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten by the constructor's invalidateAll before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
