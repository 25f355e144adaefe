package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.briroto.drama.ireel.tv.ui.profile.viewmodel.ProfileViewModel;

/**
 * Binding for the profile fragment layout. It declares no observable fields (local field count 0),
 * so nothing from the view model is written to views and only the view references are exposed.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array passed to the
        // constructor. Slot 0 is the tagged root, so slots run 1 to 51 and the array size of 52 in
        // the constructor must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363265, 1);
        sViewsWithIds.put(2131362505, 2);
        sViewsWithIds.put(2131362504, 3);
        sViewsWithIds.put(2131362528, 4);
        sViewsWithIds.put(2131362822, 5);
        sViewsWithIds.put(2131363739, 6);
        sViewsWithIds.put(2131363742, 7);
        sViewsWithIds.put(2131363740, 8);
        sViewsWithIds.put(2131362498, 9);
        sViewsWithIds.put(2131361907, 10);
        sViewsWithIds.put(2131362508, 11);
        sViewsWithIds.put(2131362455, 12);
        sViewsWithIds.put(2131362513, 13);
        sViewsWithIds.put(2131363745, 14);
        sViewsWithIds.put(2131362819, 15);
        sViewsWithIds.put(2131362510, 16);
        sViewsWithIds.put(2131362823, 17);
        sViewsWithIds.put(2131363741, 18);
        sViewsWithIds.put(2131363713, 19);
        sViewsWithIds.put(2131362509, 20);
        sViewsWithIds.put(2131362816, 21);
        sViewsWithIds.put(2131363710, 22);
        sViewsWithIds.put(2131363711, 23);
        sViewsWithIds.put(2131362512, 24);
        sViewsWithIds.put(2131362456, 25);
        sViewsWithIds.put(2131362514, 26);
        sViewsWithIds.put(2131362515, 27);
        sViewsWithIds.put(2131362825, 28);
        sViewsWithIds.put(2131363744, 29);
        sViewsWithIds.put(2131363743, 30);
        sViewsWithIds.put(2131362529, 31);
        sViewsWithIds.put(2131362457, 32);
        sViewsWithIds.put(2131362814, 33);
        sViewsWithIds.put(2131362517, 34);
        sViewsWithIds.put(2131362817, 35);
        sViewsWithIds.put(2131362387, 36);
        sViewsWithIds.put(2131363296, 37);
        sViewsWithIds.put(2131362503, 38);
        sViewsWithIds.put(2131362813, 39);
        sViewsWithIds.put(2131362501, 40);
        sViewsWithIds.put(2131362812, 41);
        sViewsWithIds.put(2131362519, 42);
        sViewsWithIds.put(2131362818, 43);
        sViewsWithIds.put(2131362388, 44);
        sViewsWithIds.put(2131363297, 45);
        sViewsWithIds.put(2131363649, 46);
        sViewsWithIds.put(2131363646, 47);
        sViewsWithIds.put(2131362852, 48);
        sViewsWithIds.put(2131361909, 49);
        sViewsWithIds.put(2131362954, 50);
        sViewsWithIds.put(2131361906, 51);
    }

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated hierarchy once and fills a 52-entry array by slot number; a view
        // whose id is missing from the layout leaves its slot null, which then reaches a field
        // declared non-null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameter order, not slot order;
        // each cast must match the view type in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[49]
            , (Group) bindings[51]
            , (AppCompatImageView) bindings[36]
            , (AppCompatImageView) bindings[44]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[32]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[40]
            , (ConstraintLayout) bindings[38]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[34]
            , (ConstraintLayout) bindings[42]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[41]
            , (AppCompatImageView) bindings[39]
            , (AppCompatImageView) bindings[33]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[35]
            , (AppCompatImageView) bindings[43]
            , (AppCompatImageView) bindings[15]
            , (RoundedImageView) bindings[5]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[28]
            , (TextView) bindings[48]
            , (LottieAnimationView) bindings[50]
            , (NestedScrollView) bindings[1]
            , (ImageView) bindings[37]
            , (ImageView) bindings[45]
            , (TextView) bindings[47]
            , (RelativeLayout) bindings[46]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[30]
            , (TextView) bindings[29]
            , (AppCompatTextView) bindings[14]
        );
        // Clears the tag that mapBindings used to locate this view so it is not mistaken for a
        // binding-tagged view later.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled even though nothing has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only dirty bit raised here; any non-zero value makes
                // hasPendingBindings report true until executeBindings clears it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMainViewModel(@Nullable ProfileViewModel MainViewModel) {
        // Stores the view model without marking anything dirty or requesting a rebind, since no
        // expression in this layout reads it.
        this.mMainViewModel = MainViewModel;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated variable id for the view model; any other id is rejected by returning
        // false so the caller can report an unknown variable.
        if (8 == variableId) {
            setMainViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flags; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll overwrites it with 0x2
     * before any use.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
