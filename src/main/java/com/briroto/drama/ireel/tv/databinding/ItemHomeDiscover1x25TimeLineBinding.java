/*
 * Gives typed access to the thirteen views of the item_home_discover_1x25_time_line layout. These
 * include a cover image, a book-name text, a publish-time row with its text and two line Views, a
 * custom corner row with its text, a remote corner image, and three padding Views. The static bind
 * and inflate overloads all end in one of the ViewDataBinding helpers bind or inflateInternal,
 * called with R.layout.item_home_discover_1x25_time_line. Those without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). The helpers' result is cast to this abstract class, so
 * the object returned is a subclass whose constructor supplies every field.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeDiscover1x25TimeLineBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatTextView atvCustomCorner;
   @NonNull
   public final ConstraintLayout clContainer;
   @NonNull
   public final ImageView ivRemoteCorner;
   @NonNull
   public final LinearLayout llCustomCorner;
   @NonNull
   public final LinearLayout llPublishTime;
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
   public final TextView tvPublishTime;
   @NonNull
   public final View viewPublishLine;
   @NonNull
   public final View viewPublishLineStart;

   /**
    * Takes all thirteen views in declaration order and stores each one in its final field.
    * localFieldCount is handed straight to ViewDataBinding.
    */
   public ItemHomeDiscover1x25TimeLineBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView atvCustomCorner, ConstraintLayout clContainer, ImageView ivRemoteCorner, LinearLayout llCustomCorner, LinearLayout llPublishTime, TextView ttBookName, ImageView ttCover, View ttPaddingViewEnd, View ttPaddingViewFirst, View ttPaddingViewStart, TextView tvPublishTime, View viewPublishLine, View viewPublishLineStart) {
      super(bindingComponent, root, localFieldCount);
      this.atvCustomCorner = atvCustomCorner;
      this.clContainer = clContainer;
      this.ivRemoteCorner = ivRemoteCorner;
      this.llCustomCorner = llCustomCorner;
      this.llPublishTime = llPublishTime;
      this.ttBookName = ttBookName;
      this.ttCover = ttCover;
      this.ttPaddingViewEnd = ttPaddingViewEnd;
      this.ttPaddingViewFirst = ttPaddingViewFirst;
      this.ttPaddingViewStart = ttPaddingViewStart;
      this.tvPublishTime = tvPublishTime;
      this.viewPublishLine = viewPublishLine;
      this.viewPublishLineStart = viewPublishLineStart;
   }

   /**
    * Wraps an existing view. That view must be the root of item_home_discover_1x25_time_line,
    * because the delegate binds it against that layout id.
    */
   public static ItemHomeDiscover1x25TimeLineBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * attachToParent decides whether the new root is added to parent now. With false, the caller
    * adds it, for example when an adapter manages attachment.
    */
   @NonNull
   public static ItemHomeDiscover1x25TimeLineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Deprecated form with a caller-chosen, possibly null, binding component.
    */
   @Deprecated
   public static ItemHomeDiscover1x25TimeLineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      return (ItemHomeDiscover1x25TimeLineBinding)bind(bindingComponent, view, R.layout.item_home_discover_1x25_time_line);
   }

   /**
    * Inflation path with a parent; the three-argument overload reaches it with the default
    * component.
    */
   @Deprecated
   @NonNull
   public static ItemHomeDiscover1x25TimeLineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
      return (ItemHomeDiscover1x25TimeLineBinding)inflateInternal(layoutInflater, R.layout.item_home_discover_1x25_time_line, parent, attachToParent, bindingComponent);
   }

   /**
    * Inflates without a parent, so the root has no container until the caller adds it.
    */
   @NonNull
   public static ItemHomeDiscover1x25TimeLineBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Sends a null ViewGroup with false to inflateInternal, since attaching without a parent is not
    * possible.
    */
   @Deprecated
   @NonNull
   public static ItemHomeDiscover1x25TimeLineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
      return (ItemHomeDiscover1x25TimeLineBinding)inflateInternal(layoutInflater, R.layout.item_home_discover_1x25_time_line, (ViewGroup)null, false, bindingComponent);
   }
}
