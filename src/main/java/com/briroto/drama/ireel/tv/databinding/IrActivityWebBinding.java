/*
 * Declares the three views of the web screen layout R.layout.ir_activity_web: a title view, the
 * web view and a progress bar, plus a bindable IRWebViewModel slot. A concrete subclass supplies
 * the views through the constructor and implements setIrWebViewModel. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. The forms without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.view.CommonTitleView;
import com.briroto.drama.ireel.tv.viewmodel.IRWebViewModel;
import com.briroto.drama.ireel.tv.web.IRLollipopFixedWebView;

public abstract class IrActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView irTitleView;

  @NonNull
  public final IRLollipopFixedWebView irWebView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Null until setIrWebViewModel stores a model; getIrWebViewModel returns this field as is.
   */
  @Bindable
  public IRWebViewModel mIrWebViewModel;

  /**
   * The parent constructor runs first; the views must arrive in title, web view, progress bar
   * order to land in the right fields.
   */
  public IrActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView irTitleView, IRLollipopFixedWebView irWebView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.irTitleView = irTitleView;
    this.irWebView = irWebView;
    this.progressBar = progressBar;
  }

  public abstract void setIrWebViewModel(@Nullable IRWebViewModel irWebViewModel);

  @Nullable
  public IRWebViewModel getIrWebViewModel() {
    return mIrWebViewModel;
  }

  @NonNull
  public static IrActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IrActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IrActivityWebBinding>inflateInternal(inflater, R.layout.ir_activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static IrActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IrActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<IrActivityWebBinding>inflateInternal(inflater, R.layout.ir_activity_web, null, false, component);
  }

  public static IrActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IrActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by the ir_activity_web layout id.
    return (IrActivityWebBinding)bind(component, view, R.layout.ir_activity_web);
  }
}
