/*
 * Concrete binding for the settings layout: it walks the inflated tree once, collects the ten
 * identified views plus the root into an array, and hands them to the parent constructor. A single
 * long of dirty flags, guarded by the instance lock, records whether a rebind is pending.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it. No view is
 * written from the view model, so executeBindings only resets the flags.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

public class IrActivitySettingsBindingImpl extends IrActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these run from 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ir_title_view, 1);
        sViewsWithIds.put(R.id.ir_item_language, 2);
        sViewsWithIds.put(R.id.ir_item_notification, 3);
        sViewsWithIds.put(R.id.ir_item_terms, 4);
        sViewsWithIds.put(R.id.ir_item_privacy, 5);
        sViewsWithIds.put(R.id.ir_item_cache, 6);
        sViewsWithIds.put(R.id.ir_item_account, 7);
        sViewsWithIds.put(R.id.ir_personal_data, 8);
        sViewsWithIds.put(R.id.ir_logout, 9);
        sViewsWithIds.put(R.id.tv_app_version_code, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IrActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the ten mapped ids plus the root at index 0; mapBindings returns the
        // views in those slots for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IrActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter list; for example, ir_item_account
        // is mapped to 7, so bindings[7] becomes irItemAccount. The 0 is the number of observed
        // local fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (com.briroto.drama.ireel.tv.view.IRSettingsItemView) bindings[7]
            , (com.briroto.drama.ireel.tv.view.IRSettingsItemView) bindings[6]
            , (com.briroto.drama.ireel.tv.view.IRSettingsItemView) bindings[2]
            , (com.briroto.drama.ireel.tv.view.IRSettingsItemView) bindings[3]
            , (com.briroto.drama.ireel.tv.view.IRSettingsItemView) bindings[5]
            , (com.briroto.drama.ireel.tv.view.IRSettingsItemView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.briroto.drama.ireel.tv.view.IRSettingsItemView) bindings[8]
            , (com.briroto.drama.ireel.tv.view.CommonTitleView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag and then tags the root with this binding, before invalidateAll
        // schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs;
                // requestRebind is called only after the lock is released.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 13 is the settingsViewModel variable id
        if (13 == variableId) {
            setSettingsViewModel((com.briroto.drama.ireel.tv.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 13, so a caller can tell that the layout does
            // not declare that variable. A value of the wrong type for id 13 throws
            // ClassCastException at the cast.
            return variableSet;
    }

    public void setSettingsViewModel(@Nullable com.briroto.drama.ireel.tv.viewmodel.SettingsViewModel SettingsViewModel) {
        // Only stores the reference; it neither sets a dirty bit nor requests a rebind, and
        // executeBindings reads nothing from it.
        this.mSettingsViewModel = SettingsViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding pass; no view property is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
