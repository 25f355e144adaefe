/*
 * Declares typed handles for the refresh layout, title, list and status views of the
 * personal_video_unlock layout, a view-model slot named mMainViewModel of type ProfileViewModel,
 * and static factories for the binding. Component-free inflate and bind overloads fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * inflateInternal or ViewDataBinding.bind with R.layout.personal_video_unlock. A concrete subclass
 * passes the views to the constructor and implements setMainViewModel, and getMainViewModel reads
 * the field.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.profile.viewmodel.ProfileViewModel;
import com.briroto.drama.ireel.tv.view.CommonTitleView;
import com.briroto.drama.ireel.tv.view.PageStatusView;

public abstract class PersonalVideoUnlockBinding extends ViewDataBinding {
  /**
   * Final handles are assigned once in the constructor, so callers use them instead of searching
   * the view tree.
   */
  @NonNull
  public final SmartRefreshLayout irRefreshLayout;

  @NonNull
  public final CommonTitleView irTitleView;

  @NonNull
  public final RecyclerView rlVideoHistory;

  @NonNull
  public final PageStatusView ttPageStatusView;

  /**
   * Holds a ProfileViewModel despite its name; the subclass setter writes it, and it is null until
   * set.
   */
  @Bindable
  public ProfileViewModel mMainViewModel;

  /**
   * The subclass must pass the views in this order; _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  public PersonalVideoUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout irRefreshLayout, CommonTitleView irTitleView, RecyclerView rlVideoHistory,
      PageStatusView ttPageStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.irRefreshLayout = irRefreshLayout;
    this.irTitleView = irTitleView;
    this.rlVideoHistory = rlVideoHistory;
    this.ttPageStatusView = ttPageStatusView;
  }

  /**
   * Implemented by the subclass; this is the typed route for the same field that setVariable
   * updates.
   */
  public abstract void setMainViewModel(@Nullable ProfileViewModel mainViewModel);

  @Nullable
  public ProfileViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static PersonalVideoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters, and attachToRoot decides whether the inflated tree is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalVideoUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalVideoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.personal_video_unlock through inflateInternal and returns the binding made
    // for it.
    return ViewDataBinding.<PersonalVideoUnlockBinding>inflateInternal(inflater, R.layout.personal_video_unlock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalVideoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<PersonalVideoUnlockBinding>inflateInternal(inflater, R.layout.personal_video_unlock, null, false, component);
  }

  public static PersonalVideoUnlockBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalVideoUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to this binding type.
    return (PersonalVideoUnlockBinding)bind(component, view, R.layout.personal_video_unlock);
  }
}
