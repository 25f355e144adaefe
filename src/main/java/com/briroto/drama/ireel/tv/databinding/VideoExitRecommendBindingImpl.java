/*
 * Creates the concrete binding for video_exit_recommend. mapBindings walks the inflated tree into
 * a seventeen-slot array, with slot 0 for the root ConstraintLayout and slots 1 through 16 for the
 * ids listed in sViewsWithIds. Slots 1 to 16 go to the parent constructor in its parameter order,
 * and the root is kept privately. The single ForYouViewModel variable can be set by calling
 * setForYouViewModel directly or through setVariable with id 3. The dirty flag records whether a
 * pass is pending, but the pass itself evaluates no expressions and only clears the flag.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

public class VideoExitRecommendBindingImpl extends VideoExitRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot that the private constructor reads back by the same index, so
        // adding or moving an id means changing both places and the array length 17 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.clRecommend, 1);
        sViewsWithIds.put(R.id.clRecommendView, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.viewLine, 5);
        sViewsWithIds.put(R.id.clShortVideoPageView, 6);
        sViewsWithIds.put(R.id.shortVideoPageView, 7);
        sViewsWithIds.put(R.id.ttBookName, 8);
        sViewsWithIds.put(R.id.ttBookTag, 9);
        sViewsWithIds.put(R.id.llWatch, 10);
        sViewsWithIds.put(R.id.imgFollow, 11);
        sViewsWithIds.put(R.id.llWatchButton, 12);
        sViewsWithIds.put(R.id.tvWatchButton, 13);
        sViewsWithIds.put(R.id.ttPageStatusView, 14);
        sViewsWithIds.put(R.id.barrierView, 15);
        sViewsWithIds.put(R.id.viewEmpty, 16);
    }
    /**
     * -1L sets all bits, so the binding is pending from construction; invalidateAll narrows it to
     * 0x2L.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoExitRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen id slots, 1 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private VideoExitRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example, barrierView
        // comes first but is read from slot 15, and viewLine comes last but is read from slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.briroto.drama.ireel.tv.ui.home.view.RecommendVideoPageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.briroto.drama.ireel.tv.view.PageStatusView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[5]
            );
        // The root has no id entry; mapBindings places it at slot 0, and it stays in this private
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag after mapping; setRootTag then stores this binding on the root so
        // the view can lead back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2L, unlike the 0x1L used by the bindings without variables; any
                // non-zero value counts as pending in hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or invalidateAll until executeBindings clears the flag to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is routed to setForYouViewModel, through an unchecked cast, so a non-null
        // value of another type for id 3 throws ClassCastException; any other id stores nothing
        // and returns false.
        if (3 == variableId) {
            setForYouViewModel((com.briroto.drama.ireel.tv.viewmodel.ForYouViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForYouViewModel(@Nullable com.briroto.drama.ireel.tv.viewmodel.ForYouViewModel ForYouViewModel) {
        // Stores the reference only: the dirty flag is untouched and no rebind is requested, so
        // setting the model starts no binding pass.
        this.mForYouViewModel = ForYouViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is watched and a change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag and writes nothing; mForYouViewModel is not read here, so the views
            // keep whatever state code set on them directly.
            mDirtyFlags = 0;
        }
    }
}
