/*
 * Gives typed access to the ten views of the item_home_discover_mark_split layout. These include a
 * video frame, a relative container, title, description and number texts, a tag flow layout, cover
 * and play images, a discover title view and a padding View. The static bind and inflate overloads
 * all end in one of the ViewDataBinding helpers bind or inflateInternal, called with
 * R.layout.item_home_discover_mark_split. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(). The helpers' result is cast to this abstract class, and a
 * subclass constructor fills the fields.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.view.DiscoverTitleView;
import com.briroto.drama.ireel.tv.view.TagFlowLayout;

/**
 * Two of the fields are the app's own view types, TagFlowLayout and DiscoverTitleView, so any
 * subclass must find views of exactly those classes in the layout.
 */
public abstract class ItemHomeDiscoverMarkSplitBinding extends ViewDataBinding {
   @NonNull
   public final FrameLayout cardVideo;
   @NonNull
   public final RelativeLayout rlContain;
   @NonNull
   public final TextView ttBookDesc;
   @NonNull
   public final TagFlowLayout ttBookTag;
   @NonNull
   public final ImageView ttCover;
   @NonNull
   public final DiscoverTitleView ttDiscoverTitleView;
   @NonNull
   public final ImageView ttItemPlay;
   @NonNull
   public final TextView ttNum;
   @NonNull
   public final View ttPaddingView;
   @NonNull
   public final TextView ttTitle;

   /**
    * Stores the ten views received from a subclass in parameter order. localFieldCount passes
    * through to ViewDataBinding.
    */
   public ItemHomeDiscoverMarkSplitBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout cardVideo, RelativeLayout rlContain, TextView ttBookDesc, TagFlowLayout ttBookTag, ImageView ttCover, DiscoverTitleView ttDiscoverTitleView, ImageView ttItemPlay, TextView ttNum, View ttPaddingView, TextView ttTitle) {
      super(bindingComponent, root, localFieldCount);
      this.cardVideo = cardVideo;
      this.rlContain = rlContain;
      this.ttBookDesc = ttBookDesc;
      this.ttBookTag = ttBookTag;
      this.ttCover = ttCover;
      this.ttDiscoverTitleView = ttDiscoverTitleView;
      this.ttItemPlay = ttItemPlay;
      this.ttNum = ttNum;
      this.ttPaddingView = ttPaddingView;
      this.ttTitle = ttTitle;
   }

   /**
    * Binds an already inflated view, which must belong to item_home_discover_mark_split, since the
    * delegate uses that layout id.
    */
   public static ItemHomeDiscoverMarkSplitBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * When attachToParent is false, the caller is responsible for adding the root to a container.
    */
   @NonNull
   public static ItemHomeDiscoverMarkSplitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Deprecated overload taking an explicit binding component, which may be null.
    */
   @Deprecated
   public static ItemHomeDiscoverMarkSplitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      return (ItemHomeDiscoverMarkSplitBinding)bind(bindingComponent, view, R.layout.item_home_discover_mark_split);
   }

   /**
    * Inflation path with a parent; the three-argument version forwards here with the default
    * component.
    */
   @Deprecated
   @NonNull
   public static ItemHomeDiscoverMarkSplitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
      return (ItemHomeDiscoverMarkSplitBinding)inflateInternal(layoutInflater, R.layout.item_home_discover_mark_split, parent, attachToParent, bindingComponent);
   }

   /**
    * Parentless inflate using the default component.
    */
   @NonNull
   public static ItemHomeDiscoverMarkSplitBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Passes a null parent and false, because attaching needs a parent.
    */
   @Deprecated
   @NonNull
   public static ItemHomeDiscoverMarkSplitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
      return (ItemHomeDiscoverMarkSplitBinding)inflateInternal(layoutInflater, R.layout.item_home_discover_mark_split, (ViewGroup)null, false, bindingComponent);
   }
}
