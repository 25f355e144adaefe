/*
 * Declares typed handles to the seven views of the check-in layout and the static ways to obtain a
 * binding for them. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.view_task_check_in, using DataBindingUtil.getDefaultComponent() unless a component is
 * passed. The bind overloads wrap a view already inflated from that layout. The concrete subclass
 * fills the fields through the constructor, so each is set once and never reassigned.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.R;

/**
 * Binding for R.layout.view_task_check_in, the check-in card: day count, notice, day list and the
 * check-in button.
 */
public abstract class ViewTaskCheckInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvCheckInButton;

  @NonNull
  public final AppCompatTextView atvCheckInDayCount;

  @NonNull
  public final AppCompatTextView atvCheckInTimeContent;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ImageView ivCheckInAdIcon;

  @NonNull
  public final LinearLayout llCheckInButton;

  @NonNull
  public final RecyclerView rvCheckIn;

  /**
   * Takes the views in field order, not layout order; _localFieldCount is the number of observed
   * fields, and the subclass passes 0.
   */
  public ViewTaskCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvCheckInButton, AppCompatTextView atvCheckInDayCount,
      AppCompatTextView atvCheckInTimeContent, ConstraintLayout clNotice, ImageView ivCheckInAdIcon,
      LinearLayout llCheckInButton, RecyclerView rvCheckIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvCheckInButton = atvCheckInButton;
    this.atvCheckInDayCount = atvCheckInDayCount;
    this.atvCheckInTimeContent = atvCheckInTimeContent;
    this.clNotice = clNotice;
    this.ivCheckInAdIcon = ivCheckInAdIcon;
    this.llCheckInButton = llCheckInButton;
    this.rvCheckIn = rvCheckIn;
  }

  @NonNull
  public static ViewTaskCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true,
    // receives it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and component to the library, which inflates the layout and builds the
    // matching binding.
    return ViewDataBinding.<ViewTaskCheckInBinding>inflateInternal(inflater, R.layout.view_task_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root view to
    // a parent.
    return ViewDataBinding.<ViewTaskCheckInBinding>inflateInternal(inflater, R.layout.view_task_check_in, null, false, component);
  }

  public static ViewTaskCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for the view; the
    // cast relies on that id being view_task_check_in.
    return (ViewTaskCheckInBinding)bind(component, view, R.layout.view_task_check_in);
  }
}
