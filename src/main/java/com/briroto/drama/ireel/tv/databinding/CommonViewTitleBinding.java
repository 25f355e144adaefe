/*
 * Exposes the eight views of the common_view_title layout as public final fields. Static factories
 * either inflate that layout or wrap a view that already holds it. Every inflate overload ends in
 * inflateInternal with the layout id, and the forms without a component fill in the default one.
 * The bind forms do the same through the base bind. A subclass supplies the views in its
 * constructor, so the fields are set once and never change.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CommonViewTitleBinding extends ViewDataBinding {
  @NonNull
  public final View ttTitleBottomLine;

  @NonNull
  public final TextView ttTitleCenterText;

  @NonNull
  public final RelativeLayout ttTitleLeft;

  @NonNull
  public final ImageView ttTitleLeftImg;

  @NonNull
  public final TextView ttTitleLeftText;

  @NonNull
  public final RelativeLayout ttTitleRight;

  @NonNull
  public final ImageView ttTitleRightImg;

  @NonNull
  public final TextView ttTitleRightText;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the title subclass
   * passes 0. Views arrive in alphabetical field order, not in the slot order the subclass uses to
   * find them, so each argument must be matched to its field by name and type.
   */
  public CommonViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ttTitleBottomLine, TextView ttTitleCenterText, RelativeLayout ttTitleLeft,
      ImageView ttTitleLeftImg, TextView ttTitleLeftText, RelativeLayout ttTitleRight,
      ImageView ttTitleRightImg, TextView ttTitleRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttTitleBottomLine = ttTitleBottomLine;
    this.ttTitleCenterText = ttTitleCenterText;
    this.ttTitleLeft = ttTitleLeft;
    this.ttTitleLeftImg = ttTitleLeftImg;
    this.ttTitleLeftText = ttTitleLeftText;
    this.ttTitleRight = ttTitleRight;
    this.ttTitleRightImg = ttTitleRightImg;
    this.ttTitleRightText = ttTitleRightText;
  }

  @NonNull
  public static CommonViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no parent layout parameters until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; it is handed on unchanged to inflateInternal together with the
    // layout id.
    return ViewDataBinding.<CommonViewTitleBinding>inflateInternal(inflater, R.layout.common_view_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonViewTitleBinding>inflateInternal(inflater, R.layout.common_view_title, null, false, component);
  }

  /**
   * Wraps a view already inflated from common_view_title instead of building a new tree.
   */
  public static CommonViewTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonViewTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type, so the cast narrows it to this class.
    return (CommonViewTitleBinding)bind(component, view, R.layout.common_view_title);
  }
}
