/*
 * Gives typed access to the five views of the recently played card and builds that access either
 * by inflating the layout or by binding views already inflated from it. All four inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.view_recently_play. Both bind overloads
 * reach the static bind with that id, and the short forms only add DataBindingUtil's default
 * component. The subclass fills every view field once through the constructor.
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

import com.briroto.drama.ireel.tv.R;

/**
 * Binding for R.layout.view_recently_play, the recently played card, a merge layout bound from
 * several root views.
 */
public abstract class ViewRecentlyPlayBinding extends ViewDataBinding {
  @NonNull
  public final TextView ttRecentlyBookName;

  @NonNull
  public final TextView ttRecentlyChapter;

  @NonNull
  public final ImageView ttRecentlyClose;

  /**
   * This is the container among the five views; the subclass fills it from binding slot 0, the
   * tagged view, and not from an id.
   */
  @NonNull
  public final ConstraintLayout ttRecentlyContent;

  @NonNull
  public final ImageView ttRecentlyCover;

  /**
   * Reachable only through a subclass, because the class is abstract. The argument order here, not
   * the layout's view order, decides which located view lands in which field.
   */
  public ViewRecentlyPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ttRecentlyBookName, TextView ttRecentlyChapter, ImageView ttRecentlyClose,
      ConstraintLayout ttRecentlyContent, ImageView ttRecentlyCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttRecentlyBookName = ttRecentlyBookName;
    this.ttRecentlyChapter = ttRecentlyChapter;
    this.ttRecentlyClose = ttRecentlyClose;
    this.ttRecentlyContent = ttRecentlyContent;
    this.ttRecentlyCover = ttRecentlyCover;
  }

  @NonNull
  public static ViewRecentlyPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This layout has several root views, so it needs a non-null root with attachToRoot true;
    // LayoutInflater cannot return such a layout on its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecentlyPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRecentlyPlayBinding>inflateInternal(inflater, R.layout.view_recently_play, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecentlyPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecentlyPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewRecentlyPlayBinding>inflateInternal(inflater, R.layout.view_recently_play, null, false, component);
  }

  public static ViewRecentlyPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecentlyPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from view_recently_play, the layout id passed
    // alongside.
    return (ViewRecentlyPlayBinding)bind(component, view, R.layout.view_recently_play);
  }
}
