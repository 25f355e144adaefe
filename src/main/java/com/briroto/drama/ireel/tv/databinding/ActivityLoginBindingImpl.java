/*
 * Concrete binding for activity_login. A static table assigns each of the nine id-bearing views a
 * slot from 1 to 9, mapBindings collects them plus the root into a ten-slot array, and the
 * constructor passes them to the superclass. The root ConstraintLayout has no table entry and sits
 * in slot 0. Storing the view model only keeps a reference, and executeBindings just clears the
 * dirty flags.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.view.CommonTitleView;
import com.briroto.drama.ireel.tv.viewmodel.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers index the bindings array, and the constructor casts by these numbers; for
    // example ttCommonTitle comes from slot 1 and dzTermsPrivacyText from slot 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ttCommonTitle, 1);
    sViewsWithIds.put(R.id.dzLoginAppName, 2);
    sViewsWithIds.put(R.id.dzLoginByFacebook, 3);
    sViewsWithIds.put(R.id.llFacebookLoginReward, 4);
    sViewsWithIds.put(R.id.atvFacebookLoginReward, 5);
    sViewsWithIds.put(R.id.dzLoginByGoogle, 6);
    sViewsWithIds.put(R.id.dzBottomLayout, 7);
    sViewsWithIds.put(R.id.ttCheckImg, 8);
    sViewsWithIds.put(R.id.dzTermsPrivacyText, 9);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  // it is used to drive the views.
  private long mDirtyFlags = -1L;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots cover the root at 0 plus the nine ids in the table; a lower count would leave no
    // room for slot 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass parameters are in name order, not slot order, so each cast must match its slot in
    // the table.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[5]
        , (LinearLayoutCompat) bindings[7]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[9]
        , (LinearLayout) bindings[4]
        , (AppCompatImageView) bindings[8]
        , (CommonTitleView) bindings[1]
        );
    // The root is kept here because the superclass has no public field for it.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Only variable id 7 is handled; other ids return false.
    if (7 == variableId) {
      setLoginViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
    this.mLoginViewModel = LoginViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
