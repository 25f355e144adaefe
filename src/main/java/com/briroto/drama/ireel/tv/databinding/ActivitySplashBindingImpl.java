/*
 * Binds the splash layout's root FrameLayout and four id-tagged views, then runs binding passes
 * that only clear the dirty state. The public constructor scans the view tree once. The private
 * constructor casts the scanned views into the parent's fields, tags the root and schedules the
 * first pass through invalidateAll. mDirtyFlags, guarded by the instance lock, is the state that
 * invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.BR;
import com.briroto.drama.ireel.tv.R;

/**
 * Maps R.layout.activity_splash (4 views, bound by id) onto ActivitySplashBinding; it keeps the
 * splashViewModel that the screen passes and accepts no other id.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // highest slot here, 4, needs an array of 5.
        sViewsWithIds.put(R.id.splashContent, 1);
        sViewsWithIds.put(R.id.loadingProgress, 2);
        sViewsWithIds.put(R.id.loadingProgressText, 3);
        sViewsWithIds.put(R.id.splashMask, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root for the ids above into a 5-slot array. The private constructor then passes 0
        // as the local field count, so no observable is ever registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 2, the
        // SeekBar found under R.id.loadingProgress, goes first.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be found from the view later. The root's own
        // tag was cleared just before.
        setRootTag(root);
        // Leaves mDirtyFlags nonzero, so a first binding pass is pending as soon as construction
        // ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the splashViewModel id is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.splashViewModel == variableId) {
            setSplashViewModel((com.briroto.drama.ireel.tv.viewmodel.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSplashViewModel(@Nullable com.briroto.drama.ireel.tv.viewmodel.SplashViewModel SplashViewModel) {
        // Stores the model without marking anything dirty or requesting a rebind, because
        // executeBindings reads nothing from it.
        this.mSplashViewModel = SplashViewModel;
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
     * Starts with every bit set, but the constructor's invalidateAll overwrites it before any pass
     * can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
