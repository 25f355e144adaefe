/*
 * Exposes the seven views of the view_home_banner layout as final fields: two AppCompatTextView
 * flags, an image, two plain View masks, a name TextView and a play ImageView. Each inflate and
 * bind overload passes R.layout.view_home_banner to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and then call the deprecated overload that takes one.
 * Instances come only from these library calls, which return the concrete subclass.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ttBannerFlagFirst;

  @NonNull
  public final AppCompatTextView ttBannerFlagSecond;

  @NonNull
  public final ImageView ttBannerImage;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ttBannerMask;

  @NonNull
  public final View ttBannerMaskNoText;

  @NonNull
  public final TextView ttBannerName;

  @NonNull
  public final ImageView ttBannerPlay;

  /**
   * The parameter order matches the field order, which is not the order of the slots in the mapped
   * bindings array. The subclass does that reordering before it calls this constructor.
   */
  public ViewHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ttBannerFlagFirst, AppCompatTextView ttBannerFlagSecond,
      ImageView ttBannerImage, View ttBannerMask, View ttBannerMaskNoText, TextView ttBannerName,
      ImageView ttBannerPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttBannerFlagFirst = ttBannerFlagFirst;
    this.ttBannerFlagSecond = ttBannerFlagSecond;
    this.ttBannerImage = ttBannerImage;
    this.ttBannerMask = ttBannerMask;
    this.ttBannerMaskNoText = ttBannerMaskNoText;
    this.ttBannerName = ttBannerName;
    this.ttBannerPlay = ttBannerPlay;
  }

  @NonNull
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the banner root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the parent is used only to build layout
    // params; the view is not added to it.
    return ViewDataBinding.<ViewHomeBannerBinding>inflateInternal(inflater, R.layout.view_home_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the layout params of the banner's root are not resolved against any
    // container at this point.
    return ViewDataBinding.<ViewHomeBannerBinding>inflateInternal(inflater, R.layout.view_home_banner, null, false, component);
  }

  public static ViewHomeBannerBinding bind(@NonNull View view) {
    // Suitable for a view tree that already exists, such as one inflated elsewhere, as long as it
    // came from view_home_banner.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view belongs to view_home_banner; a view from another layout
    // yields a different binding type.
    return (ViewHomeBannerBinding)ViewDataBinding.bind(component, view, R.layout.view_home_banner);
  }
}
