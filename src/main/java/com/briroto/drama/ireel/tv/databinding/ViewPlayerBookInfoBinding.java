/*
 * Gives typed access to the four views of the player book info layout, and builds that access
 * either by inflating the layout or by attaching to views already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.view_player_book_info. Each bind
 * overload ends in the static bind with the same layout id. The shorter overloads differ only in
 * adding DataBindingUtil's default component.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

/**
 * Binding for R.layout.view_player_book_info, the player book info, a merge layout bound from
 * several root views.
 */
public abstract class ViewPlayerBookInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView ttImgArrow;

  @NonNull
  public final TextView ttVideoListDesc;

  @NonNull
  public final TextView ttVideoListTitle;

  /**
   * The class is abstract, so only a subclass reaches this constructor, handing in views it has
   * already located. Each view becomes the final field of the same name and never changes
   * afterwards.
   */
  public ViewPlayerBookInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCover, ImageView ttImgArrow, TextView ttVideoListDesc,
      TextView ttVideoListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.ttImgArrow = ttImgArrow;
    this.ttVideoListDesc = ttVideoListDesc;
    this.ttVideoListTitle = ttVideoListTitle;
  }

  @NonNull
  public static ViewPlayerBookInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Because the layout has several roots, LayoutInflater can only place it into a non-null root
    // with attachToRoot true. The inflated views then become children of that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerBookInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPlayerBookInfoBinding>inflateInternal(inflater, R.layout.view_player_book_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlayerBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerBookInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewPlayerBookInfoBinding>inflateInternal(inflater, R.layout.view_player_book_info, null, false, component);
  }

  public static ViewPlayerBookInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlayerBookInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_player_book_info. That layout id is what
    // selects the matching binding class.
    return (ViewPlayerBookInfoBinding)bind(component, view, R.layout.view_player_book_info);
  }
}
