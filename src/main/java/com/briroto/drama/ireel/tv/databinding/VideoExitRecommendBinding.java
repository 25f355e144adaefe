/*
 * Exposes the sixteen views of the video_exit_recommend layout as public fields, together with a
 * ForYouViewModel variable, and supplies static factories that inflate that layout or bind to an
 * existing root. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to Object-typed overloads. Those overloads call inflateInternal or bind with
 * R.layout.video_exit_recommend and cast the result. The view model lives in mForYouViewModel: it
 * is read through getForYouViewModel here, and writing is left to the abstract setForYouViewModel,
 * which the subclass implements.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.home.view.RecommendVideoPageView;
import com.briroto.drama.ireel.tv.view.PageStatusView;
import com.briroto.drama.ireel.tv.viewmodel.ForYouViewModel;

public abstract class VideoExitRecommendBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierView;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final ConstraintLayout clRecommendView;

  @NonNull
  public final ConstraintLayout clShortVideoPageView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView imgFollow;

  @NonNull
  public final LinearLayout llWatch;

  @NonNull
  public final LinearLayout llWatchButton;

  @NonNull
  public final RecommendVideoPageView shortVideoPageView;

  @NonNull
  public final AppCompatTextView ttBookName;

  @NonNull
  public final AppCompatTextView ttBookTag;

  @NonNull
  public final PageStatusView ttPageStatusView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWatchButton;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewLine;

  /**
   * Null until a value is stored through setForYouViewModel, either directly or through
   * setVariable.
   */
  @Bindable
  public ForYouViewModel mForYouViewModel;

  public VideoExitRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierView, ConstraintLayout clRecommend, ConstraintLayout clRecommendView,
      ConstraintLayout clShortVideoPageView, ImageView imgClose, AppCompatImageView imgFollow,
      LinearLayout llWatch, LinearLayout llWatchButton, RecommendVideoPageView shortVideoPageView,
      AppCompatTextView ttBookName, AppCompatTextView ttBookTag, PageStatusView ttPageStatusView,
      AppCompatTextView tvTitle, AppCompatTextView tvWatchButton, View viewEmpty, View viewLine) {
    // Parent state comes first; every view field below is final and is assigned exactly once, in
    // the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierView = barrierView;
    this.clRecommend = clRecommend;
    this.clRecommendView = clRecommendView;
    this.clShortVideoPageView = clShortVideoPageView;
    this.imgClose = imgClose;
    this.imgFollow = imgFollow;
    this.llWatch = llWatch;
    this.llWatchButton = llWatchButton;
    this.shortVideoPageView = shortVideoPageView;
    this.ttBookName = ttBookName;
    this.ttBookTag = ttBookTag;
    this.ttPageStatusView = ttPageStatusView;
    this.tvTitle = tvTitle;
    this.tvWatchButton = tvWatchButton;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
  }

  public static VideoExitRecommendBinding bind(@NonNull View view) {
    // Takes the default component path; the view given is expected to be the root of
    // video_exit_recommend.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoExitRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true parents the new tree under root; false uses a non-null root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ForYouViewModel getForYouViewModel() {
    // Returns whatever the setter last stored, or null if nothing has been set yet.
    return mForYouViewModel;
  }

  /**
   * The concrete binding implements this and decides whether setting the model also schedules a
   * rebind.
   */
  public abstract void setForYouViewModel(@Nullable ForYouViewModel forYouViewModel);

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VideoExitRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, so the cast to this class matches.
    return (VideoExitRecommendBinding)bind(component, view, R.layout.video_exit_recommend);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static VideoExitRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the inflated tree always has the shape the sixteen fields assume.
    return (VideoExitRecommendBinding)inflateInternal(inflater, R.layout.video_exit_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static VideoExitRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the tree is neither attached nor given container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static VideoExitRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot false.
    return (VideoExitRecommendBinding)inflateInternal(inflater, R.layout.video_exit_recommend, null, false, component);
  }
}
