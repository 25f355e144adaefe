/*
 * Exposes eight views of the follow list item layout as final fields: the content
 * ConstraintLayout, a continue TextView, three ImageViews (check, collect, cover) and three
 * TextViews (number, subtitle, title). Static factories give an instance by inflating that layout
 * or by binding a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those hand the follow list
 * layout id to ViewDataBinding's inflateInternal or bind and cast the result. The constructor
 * expects a subclass to supply all eight views in its fixed parameter order.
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

public abstract class ViewItemMyFollowListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout irContentLayout;

  @NonNull
  public final TextView irViewContinue;

  @NonNull
  public final ImageView ttCheckImg;

  @NonNull
  public final ImageView ttCollectImg;

  @NonNull
  public final ImageView ttCover;

  @NonNull
  public final TextView ttNum;

  @NonNull
  public final TextView ttSubtitle;

  @NonNull
  public final TextView ttTitle;

  /**
   * Parameter order is irContentLayout, irViewContinue, then ttCheckImg, ttCollectImg, ttCover,
   * ttNum, ttSubtitle, ttTitle; a subclass must pass its mapped views in exactly this order,
   * because the types alone do not tell the three ImageViews or the TextViews apart.
   */
  public ViewItemMyFollowListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout irContentLayout, TextView irViewContinue,
      ImageView ttCheckImg, ImageView ttCollectImg, ImageView ttCover, TextView ttNum,
      TextView ttSubtitle, TextView ttTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.irContentLayout = irContentLayout;
    this.irViewContinue = irViewContinue;
    this.ttCheckImg = ttCheckImg;
    this.ttCollectImg = ttCollectImg;
    this.ttCover = ttCover;
    this.ttNum = ttNum;
    this.ttSubtitle = ttSubtitle;
    this.ttTitle = ttTitle;
  }

  public static ViewItemMyFollowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemMyFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemMyFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemMyFollowListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from the follow list layout; the cast expects that
    // layout's binding.
    return (ViewItemMyFollowListBinding)bind(component, view, R.layout.view_item_my_follow_list);
  }

  @Deprecated
  @NonNull
  public static ViewItemMyFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Central inflate path: the other inflate overloads in this class reach this one or the
    // two-argument deprecated form.
    return (ViewItemMyFollowListBinding)inflateInternal(inflater, R.layout.view_item_my_follow_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemMyFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with root null and attachToRoot false.
    return (ViewItemMyFollowListBinding)inflateInternal(inflater, R.layout.view_item_my_follow_list, null, false, component);
  }
}
