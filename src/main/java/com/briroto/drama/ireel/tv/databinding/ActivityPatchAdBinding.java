/*
 * Declares the two views of the roll-ad layout and its one bindable variable, plus static inflate
 * and bind helpers. Each helper ends in the data binding library's inflateInternal or bind with
 * R.layout.activity_patch_ad. The non-deprecated forms use the default binding component. The
 * subclass the library creates locates the views and implements the setter.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.viewmodel.EmptyViewModel;

/**
 * Binding for R.layout.activity_patch_ad, the roll-ad screen: the root the ad view is added to and
 * the loading image.
 */
public abstract class ActivityPatchAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lottieView;

  /**
   * The FrameLayout root, the same view that getRoot() returns, since the subclass fills it from
   * slot 0.
   */
  @NonNull
  public final FrameLayout rootView;

  @Bindable
  public EmptyViewModel mEmptyViewModel;

  /**
   * The subclass calls this with the two views it mapped; the local field count is passed to
   * ViewDataBinding unchanged.
   */
  public ActivityPatchAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lottieView, FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.rootView = rootView;
  }

  /**
   * Implemented by the subclass, where it only stores the value; getEmptyViewModel returns null
   * until then.
   */
  public abstract void setEmptyViewModel(@Nullable EmptyViewModel emptyViewModel);

  @Nullable
  public EmptyViewModel getEmptyViewModel() {
    return mEmptyViewModel;
  }

  @NonNull
  public static ActivityPatchAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatchAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatchAdBinding>inflateInternal(inflater, R.layout.activity_patch_ad, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityPatchAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatchAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatchAdBinding>inflateInternal(inflater, R.layout.activity_patch_ad, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_patch_ad layout.
   */
  public static ActivityPatchAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatchAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPatchAdBinding)bind(component, view, R.layout.activity_patch_ad);
  }
}
