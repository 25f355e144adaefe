/*
 * Declares the splash layout's four views and its SplashViewModel variable, with static inflate
 * and bind helpers that hand R.layout.activity_splash and the default binding component to the
 * data binding library. The concrete subclass the library builds passes the found views into the
 * constructor and supplies the setter.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.viewmodel.SplashViewModel;

/**
 * Binding for R.layout.activity_splash, the splash screen: content with the loading progress, and
 * the mask shown while an ad is up.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * A SeekBar is a ProgressBar, so its progress is driven through the usual setProgress.
   */
  @NonNull
  public final SeekBar loadingProgress;

  @NonNull
  public final TextView loadingProgressText;

  @NonNull
  public final ConstraintLayout splashContent;

  /**
   * A plain View with no type-specific behaviour.
   */
  @NonNull
  public final View splashMask;

  /**
   * Null until setSplashViewModel runs, and getSplashViewModel returns it unchanged.
   */
  @Bindable
  public SplashViewModel mSplashViewModel;

  /**
   * The subclass calls this with the four views in this order; the local field count goes to
   * ViewDataBinding untouched.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar loadingProgress, TextView loadingProgressText, ConstraintLayout splashContent,
      View splashMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.loadingProgressText = loadingProgressText;
    this.splashContent = splashContent;
    this.splashMask = splashMask;
  }

  /**
   * What setting the variable does beyond storing it is left to the concrete subclass.
   */
  public abstract void setSplashViewModel(@Nullable SplashViewModel splashViewModel);

  @Nullable
  public SplashViewModel getSplashViewModel() {
    return mSplashViewModel;
  }

  /**
   * Inflates into the given parent, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot().
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_splash layout, since the lookup uses that
   * layout id.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
