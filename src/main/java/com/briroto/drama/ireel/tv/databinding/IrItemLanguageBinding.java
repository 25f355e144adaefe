/*
 * Declares the two views of a language list item from R.layout.ir_item_language, a check image and
 * a text label, with no bindable variables. The inflate overloads route to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind. The overloads
 * without a component argument use DataBindingUtil's default component.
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

public abstract class IrItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView irItemCheckImg;

  @NonNull
  public final TextView irItemText;

  /**
   * The check image must come before the text, matching the order in which this constructor
   * assigns the fields.
   */
  public IrItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView irItemCheckImg, TextView irItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.irItemCheckImg = irItemCheckImg;
    this.irItemText = irItemText;
  }

  @NonNull
  public static IrItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IrItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the item view.
    return ViewDataBinding.<IrItemLanguageBinding>inflateInternal(inflater, R.layout.ir_item_language, root, attachToRoot, component);
  }

  @NonNull
  public static IrItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IrItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IrItemLanguageBinding>inflateInternal(inflater, R.layout.ir_item_language, null, false, component);
  }

  public static IrItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IrItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind is asked for the ir_item_language layout.
    return (IrItemLanguageBinding)bind(component, view, R.layout.ir_item_language);
  }
}
