/*
 * Abstract binding for the activity_main layout, exposing sixteen views as public final fields and
 * a nullable MainViewModel variable. The views include a TTViewPage, five BottomBarItem tabs, a
 * BottomBarLayout, a LottieAnimationView, a RecentlyPlayView, and a LinearLayout with a TextView.
 * Static inflate and bind helpers create instances through ViewDataBinding with
 * R.layout.activity_main. The concrete subclass finds the views, assigns them here and implements
 * setMainViewModel.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.view.RecentlyPlayView;
import com.briroto.drama.ireel.tv.view.TTViewPage;
import com.briroto.drama.ireel.tv.viewmodel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivEmptyBg;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation to the views it references.
   */
  @NonNull
  public final Group aivEmptyBgGroup;

  @NonNull
  public final BottomBarLayout bottomBarLayout;

  /**
   * The subclass fills this with the layout's root view, which is slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dzHomeTabLLine;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecentlyPlayView recentlyView;

  @NonNull
  public final BottomBarItem tabViewForYou;

  @NonNull
  public final BottomBarItem tabViewHome;

  @NonNull
  public final BottomBarItem tabViewMy;

  @NonNull
  public final BottomBarItem tabViewMyList;

  @NonNull
  public final BottomBarItem tabViewTask;

  @NonNull
  public final LinearLayout taskMsgLayout;

  @NonNull
  public final View translateView;

  @NonNull
  public final TextView tvTaskMsg;

  @NonNull
  public final TTViewPage viewPager;

  /**
   * Set only through setMainViewModel; getMainViewModel returns it unchanged, and it is null until
   * set.
   */
  @Bindable
  public MainViewModel mMainViewModel;

  /**
   * Takes the views in name order; the subclass passes 0 for _localFieldCount, so no observable
   * fields are tracked.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivEmptyBg, Group aivEmptyBgGroup, BottomBarLayout bottomBarLayout,
      ConstraintLayout container, View dzHomeTabLLine, LottieAnimationView lottieView,
      RecentlyPlayView recentlyView, BottomBarItem tabViewForYou, BottomBarItem tabViewHome,
      BottomBarItem tabViewMy, BottomBarItem tabViewMyList, BottomBarItem tabViewTask,
      LinearLayout taskMsgLayout, View translateView, TextView tvTaskMsg, TTViewPage viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivEmptyBg = aivEmptyBg;
    this.aivEmptyBgGroup = aivEmptyBgGroup;
    this.bottomBarLayout = bottomBarLayout;
    this.container = container;
    this.dzHomeTabLLine = dzHomeTabLLine;
    this.lottieView = lottieView;
    this.recentlyView = recentlyView;
    this.tabViewForYou = tabViewForYou;
    this.tabViewHome = tabViewHome;
    this.tabViewMy = tabViewMy;
    this.tabViewMyList = tabViewMyList;
    this.tabViewTask = tabViewTask;
    this.taskMsgLayout = taskMsgLayout;
    this.translateView = translateView;
    this.tvTaskMsg = tvTaskMsg;
    this.viewPager = viewPager;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Passes the default component from DataBindingUtil; when attachToRoot is true the inflated
   * layout is added to root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_main via ViewDataBinding and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_main, using the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to ViewDataBinding.bind and casts the result.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
