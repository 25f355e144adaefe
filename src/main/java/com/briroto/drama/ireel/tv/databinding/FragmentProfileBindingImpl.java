/*
 * Wires the profile screen's inflated views into the typed fields of FragmentProfileBinding and
 * tracks whether a binding pass is pending. The public constructor has mapBindings walk the root
 * view and fill a 52-slot array, with sViewsWithIds placing each view that has an id at its slot.
 * The private constructor casts each slot to its field type and passes them in the order the
 * superclass constructor takes them. Construction ends with invalidateAll, which sets the dirty
 * flag and requests a rebind, and executeBindings only clears that flag because no view here takes
 * a value from ProfileViewModel. The view model arrives through setMainViewModel or setVariable,
 * and nothing else in this class reads it.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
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

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * No include table is declared, so mapBindings is given null and maps only views of this
     * layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots run 1 to 51 with no gaps, and
        // slot 0 is not listed because it is filled from the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsvScroll, 1);
        sViewsWithIds.put(R.id.cl_info_layout, 2);
        sViewsWithIds.put(R.id.cl_info, 3);
        sViewsWithIds.put(R.id.cl_user_info, 4);
        sViewsWithIds.put(R.id.img_user_icon, 5);
        sViewsWithIds.put(R.id.tv_user_icon, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_user_id, 8);
        sViewsWithIds.put(R.id.cl_copy_uid, 9);
        sViewsWithIds.put(R.id.aivCopyUid, 10);
        sViewsWithIds.put(R.id.cl_login, 11);
        sViewsWithIds.put(R.id.btnLogin, 12);
        sViewsWithIds.put(R.id.cl_recharge_layout, 13);
        sViewsWithIds.put(R.id.tv_wallet_name, 14);
        sViewsWithIds.put(R.id.img_to_pay, 15);
        sViewsWithIds.put(R.id.cl_money, 16);
        sViewsWithIds.put(R.id.img_user_money, 17);
        sViewsWithIds.put(R.id.tv_user_money, 18);
        sViewsWithIds.put(R.id.tv_money_type, 19);
        sViewsWithIds.put(R.id.cl_media, 20);
        sViewsWithIds.put(R.id.img_media, 21);
        sViewsWithIds.put(R.id.tv_media, 22);
        sViewsWithIds.put(R.id.tv_media_type, 23);
        sViewsWithIds.put(R.id.cl_pay, 24);
        sViewsWithIds.put(R.id.btnPay, 25);
        sViewsWithIds.put(R.id.cl_recharge_vip_layout, 26);
        sViewsWithIds.put(R.id.cl_recharge_vip_text, 27);
        sViewsWithIds.put(R.id.img_vip_icon, 28);
        sViewsWithIds.put(R.id.tv_vip_title, 29);
        sViewsWithIds.put(R.id.tv_vip_content, 30);
        sViewsWithIds.put(R.id.cl_vip_pay, 31);
        sViewsWithIds.put(R.id.btn_vip_pay, 32);
        sViewsWithIds.put(R.id.img_item_ani, 33);
        sViewsWithIds.put(R.id.cl_reward, 34);
        sViewsWithIds.put(R.id.img_reward, 35);
        sViewsWithIds.put(R.id.arrowReward, 36);
        sViewsWithIds.put(R.id.pointReward, 37);
        sViewsWithIds.put(R.id.cl_history, 38);
        sViewsWithIds.put(R.id.img_history, 39);
        sViewsWithIds.put(R.id.cl_feed_back, 40);
        sViewsWithIds.put(R.id.img_feed, 41);
        sViewsWithIds.put(R.id.cl_setting, 42);
        sViewsWithIds.put(R.id.img_setting, 43);
        sViewsWithIds.put(R.id.arrowSetting, 44);
        sViewsWithIds.put(R.id.pointSetting, 45);
        sViewsWithIds.put(R.id.ttTitleLayout, 46);
        sViewsWithIds.put(R.id.ttTitle, 47);
        sViewsWithIds.put(R.id.irDevBtn, 48);
        sViewsWithIds.put(R.id.aiv_empty_bg, 49);
        sViewsWithIds.put(R.id.lottieView, 50);
        // This is the highest slot, 51; a new id would need slot 52 and a matching rise in the
        // array size passed to mapBindings, or the array is too small for it.
        sViewsWithIds.put(R.id.aiv_empty_bg_group, 51);
    }

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has to be built inside the delegated constructor call because Java
        // requires that call to come first; 52 is one more than the highest slot, 51, to leave
        // room for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real view class at that slot, or a ClassCastException is thrown.
     * Each argument position must line up with the superclass parameter order, or views land in
     * the wrong fields. The 0 is the count of observable local fields, which is why onFieldChange
     * has nothing to handle.
     */
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Mapping has finished reading view tags at this point, so the container's tag is cleared;
        // setRootTag then stores this binding on the root so the library can find it from the
        // view.
        this.container.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled, so hasPendingBindings reports true
        // until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this one bit is used; 0x2 replaces the all-ones start value, and any
                // nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The flag is written before the rebind is requested so that the scheduled pass already
        // sees the binding as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them, so a call from another thread sees a consistent value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so no change can
        // dirty the binding and false is always returned.
        return false;
    }

    @Override
    public void setMainViewModel(@Nullable ProfileViewModel MainViewModel) {
        // Only stores the reference; it neither sets a dirty flag nor requests a rebind, and
        // executeBindings does not read it.
        this.mMainViewModel = MainViewModel;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable this layout accepts. For example, setVariable(8, vm) stores vm
        // and returns true, while any other id leaves the field unchanged and returns false. A
        // non-ProfileViewModel object passed with id 8 throws ClassCastException at the cast.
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
            // With no expressions to evaluate, a binding pass just clears every flag, which ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the superclass constructor returns, so this all-ones value is
     * in place before the constructor body calls invalidateAll, which narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
