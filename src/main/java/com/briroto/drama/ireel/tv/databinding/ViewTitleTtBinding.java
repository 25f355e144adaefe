/*
 * Holds the six view handles of the title-bar layout: left and right icons, the left container,
 * and left, center and right texts. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with R.layout.view_title_tt. The bind overloads attach a binding
 * to views already inflated. The subclass supplies the views once through the constructor, so the
 * fields stay fixed for the binding's life.
 */
package com.briroto.drama.ireel.tv.databinding;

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

import com.briroto.drama.ireel.tv.R;

/**
 * Binding for R.layout.view_title_tt, the title bar, a merge layout bound from several root views.
 */
public abstract class ViewTitleTtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView TTIvLeft;

  @NonNull
  public final ImageView TTIvRight;

  @NonNull
  public final RelativeLayout TTReLeft;

  @NonNull
  public final TextView TTTvCenter;

  @NonNull
  public final TextView TTTvLeft;

  @NonNull
  public final TextView TTTvRight;

  /**
   * The subclass passes the first of the layout's top-level views as _root, and 0 observed fields.
   */
  public ViewTitleTtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView TTIvLeft, ImageView TTIvRight, RelativeLayout TTReLeft, TextView TTTvCenter,
      TextView TTTvLeft, TextView TTTvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TTIvLeft = TTIvLeft;
    this.TTIvRight = TTIvRight;
    this.TTReLeft = TTReLeft;
    this.TTTvCenter = TTTvCenter;
    this.TTTvLeft = TTTvLeft;
    this.TTTvRight = TTTvRight;
  }

  @NonNull
  public static ViewTitleTtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleTtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and component through; with attachToRoot true, the new top-level views
    // are added under root.
    return ViewDataBinding.<ViewTitleTtBinding>inflateInternal(inflater, R.layout.view_title_tt, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitleTtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleTtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ViewTitleTtBinding>inflateInternal(inflater, R.layout.view_title_tt, null, false, component);
  }

  public static ViewTitleTtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleTtBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or returns the binding for the view; the layout id selects this binding class, which
    // makes the cast hold.
    return (ViewTitleTtBinding)bind(component, view, R.layout.view_title_tt);
  }
}
