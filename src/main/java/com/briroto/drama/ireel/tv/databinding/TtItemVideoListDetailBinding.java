/*
 * Exposes the four views of the tt_item_video_list_detail layout as typed fields and offers static
 * ways to get them, either by inflating the layout or by attaching to a root view that is already
 * inflated. Every factory ends in one of two ViewDataBinding helpers, inflateInternal or bind,
 * always with R.layout.tt_item_video_list_detail. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass decides which inflated view lands
 * in which field, and callers then read the fields directly.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briroto.drama.ireel.tv.R;

public abstract class TtItemVideoListDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imgLockStatus;

  @NonNull
  public final LottieAnimationView ttAnition;

  @NonNull
  public final TextView ttSubtitle;

  public TtItemVideoListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ImageView imgLockStatus, LottieAnimationView ttAnition,
      TextView ttSubtitle) {
    // The superclass stores the component, root and local field count before the view fields are
    // assigned; all four view references are final and are fixed here once.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.imgLockStatus = imgLockStatus;
    this.ttAnition = ttAnition;
    this.ttSubtitle = ttSubtitle;
  }

  public static TtItemVideoListDetailBinding bind(@NonNull View view) {
    // Resolves the default component and defers to the two-argument bind; the view given is
    // expected to be the root of tt_item_video_list_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TtItemVideoListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new hierarchy is added under root; when false, a non-null root
    // only supplies layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TtItemVideoListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, which is why the cast to this
    // class holds.
    return (TtItemVideoListDetailBinding)bind(component, view, R.layout.tt_item_video_list_detail);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TtItemVideoListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TtItemVideoListDetailBinding)inflateInternal(inflater, R.layout.tt_item_video_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TtItemVideoListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is attached nowhere and gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TtItemVideoListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with a null root and attachToRoot false.
    return (TtItemVideoListDetailBinding)inflateInternal(inflater, R.layout.tt_item_video_list_detail, null, false, component);
  }
}
