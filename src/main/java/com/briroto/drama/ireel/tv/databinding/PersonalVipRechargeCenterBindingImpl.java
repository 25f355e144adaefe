/*
 * Builds the concrete binding for the VIP recharge center layout. A static table gives each of 26
 * view ids a slot, and mapBindings fills a 27-slot array from the root view. The private
 * constructor casts each slot to its widget type and passes it to the parent constructor in
 * parameter order. The RechargeViewModel can be set directly or through setVariable with id 12,
 * but executeBindings reads no model and only resets the dirty flags, so setting it changes no
 * view here.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briroto.drama.ireel.tv.R;

public class PersonalVipRechargeCenterBindingImpl extends PersonalVipRechargeCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of this table, and the constructor must read the same
        // indices. R.id.btn_vip_pay is put at 25, and bindings[25] is cast to AppCompatTextView
        // and becomes btnVipPay. Renumbering one entry without changing the matching cast would
        // bind the wrong view or throw ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ir_titleView1, 1);
        sViewsWithIds.put(R.id.ir_titleView, 2);
        sViewsWithIds.put(R.id.tt_title_left, 3);
        sViewsWithIds.put(R.id.tt_title_left_img, 4);
        sViewsWithIds.put(R.id.tt_title_center_text, 5);
        sViewsWithIds.put(R.id.tv_open_count_text, 6);
        sViewsWithIds.put(R.id.custom_switcher, 7);
        sViewsWithIds.put(R.id.cl_subscription, 8);
        sViewsWithIds.put(R.id.sv_subscription_horizontal, 9);
        sViewsWithIds.put(R.id.view_subscription_info, 10);
        sViewsWithIds.put(R.id.aiv_benefit_bg, 11);
        sViewsWithIds.put(R.id.llBenefitTitle, 12);
        sViewsWithIds.put(R.id.atv_benefit_title, 13);
        sViewsWithIds.put(R.id.llBenefitContent, 14);
        sViewsWithIds.put(R.id.llVipBooksTitle, 15);
        sViewsWithIds.put(R.id.atv_vip_books_title, 16);
        sViewsWithIds.put(R.id.tt_vip_books, 17);
        sViewsWithIds.put(R.id.tv_aggrement, 18);
        sViewsWithIds.put(R.id.ll_aggrement_content, 19);
        sViewsWithIds.put(R.id.tv_aggrement_content_subStart, 20);
        sViewsWithIds.put(R.id.tv_aggrement_content_subMiddle, 21);
        sViewsWithIds.put(R.id.tv_aggrement_content_subEnd, 22);
        sViewsWithIds.put(R.id.tv_aggrement_content_end, 23);
        sViewsWithIds.put(R.id.cl_vip_pay, 24);
        sViewsWithIds.put(R.id.btn_vip_pay, 25);
        sViewsWithIds.put(R.id.tt_page_status_view, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonalVipRechargeCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 covers slot 0 for the root plus the 26 ids; a new id needs both a table entry and
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private PersonalVipRechargeCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the local field count. No observable fields are tracked, which
        // is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.briroto.drama.ireel.tv.view.CustomViewSwitcher) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.briroto.drama.ireel.tv.view.CommonTitleView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.briroto.drama.ireel.tv.view.RechargeVipSubscriptionHorizontalView) bindings[9]
            , (com.briroto.drama.ireel.tv.view.PageStatusView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.briroto.drama.ireel.tv.view.TTAutoScrollHorizontalRecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.briroto.drama.ireel.tv.view.UserSubscriptionInfoView) bindings[10]
            );
        // Slot 0 is the root ConstraintLayout, held privately since the parent class exposes no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the field initializer has given mDirtyFlags all ones. It resets the
        // flags to 0x2 and asks for a rebind.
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
            // Reads under the same lock as invalidateAll and executeBindings, so a flag write made
            // on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setRechargeViewModel((com.briroto.drama.ireel.tv.viewmodel.RechargeViewModel) variable);
        }
        else {
            // Any id other than 12 is reported as not handled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRechargeViewModel(@Nullable com.briroto.drama.ireel.tv.viewmodel.RechargeViewModel RechargeViewModel) {
        // Only stores the reference; no dirty bit is set, so this call requests no rebind.
        this.mRechargeViewModel = RechargeViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole binding step; hasPendingBindings then returns false until
            // invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
