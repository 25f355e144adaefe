/*
 * Exposes the single TextView of the text-button layout and the static inflate and bind entry
 * points for it. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_text_btn. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

/**
 * Binding for R.layout.view_text_btn, the text button.
 */
public abstract class ViewTextBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * tvName comes from the subclass, which takes it from slot 0, the layout root.
   */
  public ViewTextBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ViewTextBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout parameters and, when attachToRoot is true, becomes the parent of the new
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTextBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTextBtnBinding>inflateInternal(inflater, R.layout.view_text_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTextBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTextBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewTextBtnBinding>inflateInternal(inflater, R.layout.view_text_btn, null, false, component);
  }

  public static ViewTextBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTextBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from view_text_btn; the view passed is
    // expected to be that layout's root.
    return (ViewTextBtnBinding)bind(component, view, R.layout.view_text_btn);
  }
}
