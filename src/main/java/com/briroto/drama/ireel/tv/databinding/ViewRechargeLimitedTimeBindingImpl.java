/*
 * Locates the views of the single-root limited-time recharge layout and keeps one dirty flag for a
 * binding pass that writes nothing. mapBindings fills fourteen slots from the root. The
 * constructor passes slots 1 to 13 to the parent in its parameter order and keeps slot 0, the
 * root, in a private field. It then clears the root's tag, registers the binding on the root and
 * calls invalidateAll. After that, mDirtyFlags is the only state shared by invalidateAll,
 * hasPendingBindings and executeBindings, always under the instance lock.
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
 * Maps R.layout.view_recharge_limited_time (13 views, bound by id) onto
 * ViewRechargeLimitedTimeBinding; it has no variable.
 */
public class ViewRechargeLimitedTimeBindingImpl extends ViewRechargeLimitedTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 13. Slot 0 is the root, which mapBindings finds by its binding tag
        // rather than by id.
        sViewsWithIds.put(R.id.clLimitTimePay, 1);
        sViewsWithIds.put(R.id.llCoins, 2);
        sViewsWithIds.put(R.id.tvCoins, 3);
        // Here the id is tv_bonus; slot 4 becomes the parent's tvBonus field.
        sViewsWithIds.put(R.id.tv_bonus, 4);
        sViewsWithIds.put(R.id.tvPay, 5);
        sViewsWithIds.put(R.id.llHotNumber, 6);
        sViewsWithIds.put(R.id.atvHotNumber, 7);
        sViewsWithIds.put(R.id.llLimitTimer, 8);
        sViewsWithIds.put(R.id.atvDay, 9);
        sViewsWithIds.put(R.id.atvDayInterval, 10);
        sViewsWithIds.put(R.id.atvHour, 11);
        sViewsWithIds.put(R.id.atvMinute, 12);
        sViewsWithIds.put(R.id.atvSecond, 13);
    }
    /**
     * The root ConstraintLayout, held privately because the parent exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewRechargeLimitedTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 14 is the slot count: the tagged root at slot 0 plus the thirteen id slots, so
        // indices 0 to 13 are valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewRechargeLimitedTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not numeric order. For example, atvDay
        // reads slot 9 and atvHotNumber reads slot 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so a later bind on that view finds it.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since no variable exists in this layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields are registered; the constructor passes 0 to the
        // parent.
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
     * Every bit set at first; invalidateAll in the constructor lowers it to 0x1, and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
