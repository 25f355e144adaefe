/*
 * Gives typed, final references to the views of the fragment_my_list layout and a bindable
 * MyListViewModel slot. Callers get an instance through the static inflate or bind methods. These
 * pass R.layout.fragment_my_list and a binding component, the default one unless one is given, to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass receives the inflated views
 * through the constructor and implements setMyListViewModel, while getMyListViewModel reads the
 * field directly.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.view.PageStatusView;
import com.briroto.drama.ireel.tv.view.origin.TTHorizontalRecyclerView;
import com.briroto.drama.ireel.tv.viewmodel.MyListViewModel;

public abstract class FragmentMyListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivEmptyBg;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * empty background views can be shown or hidden together through it.
   */
  @NonNull
  public final Group aivEmptyBgGroup;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final TextView irFollowEmptyText;

  @NonNull
  public final Group irGroupFollowEmpty;

  @NonNull
  public final TextView irMyListContinue;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ttFollowRc;

  @NonNull
  public final TextView ttFollowTitle;

  @NonNull
  public final TTHorizontalRecyclerView ttHistoryRc;

  @NonNull
  public final ImageView ttImageFollowEmpty;

  @NonNull
  public final ImageView ttImageHistory;

  @NonNull
  public final PageStatusView ttPageStatusView;

  @NonNull
  public final TextView ttTitle;

  @NonNull
  public final LinearLayoutCompat ttTitleLayout;

  /**
   * Stays null until setMyListViewModel is called; getMyListViewModel returns it as is.
   */
  @Bindable
  public MyListViewModel mMyListViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the view arguments
   * arrive in the order of the fields and are stored unchanged.
   */
  public FragmentMyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivEmptyBg, Group aivEmptyBgGroup, ConstraintLayout clRootView,
      TextView irFollowEmptyText, Group irGroupFollowEmpty, TextView irMyListContinue,
      LottieAnimationView lottieView, SmartRefreshLayout refreshLayout, RecyclerView ttFollowRc,
      TextView ttFollowTitle, TTHorizontalRecyclerView ttHistoryRc, ImageView ttImageFollowEmpty,
      ImageView ttImageHistory, PageStatusView ttPageStatusView, TextView ttTitle,
      LinearLayoutCompat ttTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivEmptyBg = aivEmptyBg;
    this.aivEmptyBgGroup = aivEmptyBgGroup;
    this.clRootView = clRootView;
    this.irFollowEmptyText = irFollowEmptyText;
    this.irGroupFollowEmpty = irGroupFollowEmpty;
    this.irMyListContinue = irMyListContinue;
    this.lottieView = lottieView;
    this.refreshLayout = refreshLayout;
    this.ttFollowRc = ttFollowRc;
    this.ttFollowTitle = ttFollowTitle;
    this.ttHistoryRc = ttHistoryRc;
    this.ttImageFollowEmpty = ttImageFollowEmpty;
    this.ttImageHistory = ttImageHistory;
    this.ttPageStatusView = ttPageStatusView;
    this.ttTitle = ttTitle;
    this.ttTitleLayout = ttTitleLayout;
  }

  /**
   * Implemented by the concrete subclass, which decides how assigning the model affects pending
   * bindings.
   */
  public abstract void setMyListViewModel(@Nullable MyListViewModel myListViewModel);

  @Nullable
  public MyListViewModel getMyListViewModel() {
    return mMyListViewModel;
  }

  /**
   * Uses the default binding component and, through the component overload, inflates with no
   * parent and attachToRoot false, so the caller must add the returned root view to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, LayoutInflater takes layout params from it; attachToRoot true also adds
   * the inflated view to root.
   */
  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the overload below, and both pass
   * R.layout.fragment_my_list to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyListBinding>inflateInternal(inflater, R.layout.fragment_my_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyListBinding>inflateInternal(inflater, R.layout.fragment_my_list, null, false, component);
  }

  /**
   * The view passed must be the root of an inflated fragment_my_list layout; the result is the
   * binding that ViewDataBinding.bind returns for that layout id, cast to this type.
   */
  public static FragmentMyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyListBinding)bind(component, view, R.layout.fragment_my_list);
  }
}
