/*
 * Declares the typed view fields and the single bindable variable of the operation pop-up's
 * layout, together with the static entry points that inflate or bind it. Every inflate and bind
 * overload funnels into the data binding library's inflateInternal or bind with this layout id.
 * The non-deprecated forms use the default binding component. The library then builds the concrete
 * subclass, which finds the views, passes them to the constructor and implements the abstract
 * setter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.viewmodel.EmptyViewModel;

/**
 * Binding for R.layout.activity_operation_pop, the operation pop-up: its image, button and close
 * icon over a root that closes on tap.
 */
public abstract class ActivityOperationPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvButton;

  /**
   * Written only by the subclass's setter and read back unchanged by getEmptyViewModel, so it is
   * null until a screen sets it.
   */
  @Bindable
  public EmptyViewModel mEmptyViewModel;

  /**
   * The subclass calls this with the views it found by id; _localFieldCount, the number of
   * observed fields, is passed through to ViewDataBinding unchanged.
   */
  public ActivityOperationPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClose, ImageView imageView, ConstraintLayout rootView, TextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.imageView = imageView;
    this.rootView = rootView;
    this.tvButton = tvButton;
  }

  /**
   * Implemented by the subclass, where it only stores the reference.
   */
  public abstract void setEmptyViewModel(@Nullable EmptyViewModel emptyViewModel);

  @Nullable
  public EmptyViewModel getEmptyViewModel() {
    return mEmptyViewModel;
  }

  /**
   * Inflates into the given parent, attaching only when attachToRoot is true; the parent may be
   * null.
   */
  @NonNull
  public static ActivityOperationPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOperationPopBinding>inflateInternal(inflater, R.layout.activity_operation_pop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to its own
   * hierarchy or set it as the content view.
   */
  @NonNull
  public static ActivityOperationPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOperationPopBinding>inflateInternal(inflater, R.layout.activity_operation_pop, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_operation_pop layout, since the lookup is
   * made against that layout id.
   */
  public static ActivityOperationPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperationPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOperationPopBinding)bind(component, view, R.layout.activity_operation_pop);
  }
}
