/*
 * Gives typed access to the views of the item_home_discover_small layout and provides static ways
 * to inflate that layout or to wrap a view that was already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and the shorter overloads
 * fill in DataBindingUtil's default component. The bind overloads go through the base class lookup
 * for the same layout id. Field values come from a concrete subclass through the constructor, so
 * callers only read them.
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

public abstract class ItemHomeDiscoverSmallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView ttBookName;

  @NonNull
  public final ImageView ttCover;

  @NonNull
  public final View ttPaddingViewEnd;

  @NonNull
  public final View ttPaddingViewFirst;

  @NonNull
  public final View ttPaddingViewStart;

  @NonNull
  public final TextView ttTagName;

  /**
   * Stores the seven views in the order of the parameter list. Three parameters share the plain
   * View type and two share TextView, so swapping two of them would still compile but would wire
   * the wrong view to a field.
   */
  public ItemHomeDiscoverSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, TextView ttBookName, ImageView ttCover,
      View ttPaddingViewEnd, View ttPaddingViewFirst, View ttPaddingViewStart,
      TextView ttTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ttBookName = ttBookName;
    this.ttCover = ttCover;
    this.ttPaddingViewEnd = ttPaddingViewEnd;
    this.ttPaddingViewFirst = ttPaddingViewFirst;
    this.ttPaddingViewStart = ttPaddingViewStart;
    this.ttTagName = ttTagName;
  }

  @NonNull
  public static ItemHomeDiscoverSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the library's default component, so the result
    // matches a call that passes that component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscoverSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDiscoverSmallBinding>inflateInternal(inflater, R.layout.item_home_discover_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDiscoverSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the two-argument form below, which inflates with a null parent and no attach.
    // The returned root is therefore detached, and the layout_* attributes on its root element are
    // not turned into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscoverSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDiscoverSmallBinding>inflateInternal(inflater, R.layout.item_home_discover_small, null, false, component);
  }

  public static ItemHomeDiscoverSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDiscoverSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_home_discover_small. The layout id
    // is passed so the base class resolves the binding for this layout and not for another one.
    return (ItemHomeDiscoverSmallBinding)bind(component, view, R.layout.item_home_discover_small);
  }
}
