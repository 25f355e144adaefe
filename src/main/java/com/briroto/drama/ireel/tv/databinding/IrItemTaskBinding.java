/*
 * Declares the nine named views of a task list item from R.layout.ir_item_task, among them text
 * views, image views, a ConstraintLayout, a FrameLayout and a TTHorizontalRecyclerView. There is
 * no bindable variable, so callers set these views directly. A subclass passes the views through
 * the constructor. The inflate overloads end in ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads end in ViewDataBinding.bind.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.view.origin.TTHorizontalRecyclerView;

public abstract class IrItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView irItemTaskBonus;

  @NonNull
  public final ImageView irItemTaskComplete;

  @NonNull
  public final ConstraintLayout irItemTaskContent;

  @NonNull
  public final TextView irItemTaskGo;

  @NonNull
  public final ImageView irItemTaskIcon;

  @NonNull
  public final ImageView irItemTaskIconBonus;

  @NonNull
  public final FrameLayout irItemTaskRight;

  @NonNull
  public final TTHorizontalRecyclerView irItemTaskStages;

  @NonNull
  public final TextView irItemTaskTitle;

  /**
   * The nine views must arrive in this exact parameter order. Swapping two arguments of the same
   * type silently crosses their fields, and any other swap fails at the subclass's casts.
   */
  public IrItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView irItemTaskBonus, ImageView irItemTaskComplete, ConstraintLayout irItemTaskContent,
      TextView irItemTaskGo, ImageView irItemTaskIcon, ImageView irItemTaskIconBonus,
      FrameLayout irItemTaskRight, TTHorizontalRecyclerView irItemTaskStages,
      TextView irItemTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.irItemTaskBonus = irItemTaskBonus;
    this.irItemTaskComplete = irItemTaskComplete;
    this.irItemTaskContent = irItemTaskContent;
    this.irItemTaskGo = irItemTaskGo;
    this.irItemTaskIcon = irItemTaskIcon;
    this.irItemTaskIconBonus = irItemTaskIconBonus;
    this.irItemTaskRight = irItemTaskRight;
    this.irItemTaskStages = irItemTaskStages;
    this.irItemTaskTitle = irItemTaskTitle;
  }

  @NonNull
  public static IrItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IrItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IrItemTaskBinding>inflateInternal(inflater, R.layout.ir_item_task, root, attachToRoot, component);
  }

  @NonNull
  public static IrItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IrItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<IrItemTaskBinding>inflateInternal(inflater, R.layout.ir_item_task, null, false, component);
  }

  public static IrItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IrItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The ir_item_task layout id selects this binding type, which is what makes the cast hold.
    return (IrItemTaskBinding)bind(component, view, R.layout.ir_item_task);
  }
}
