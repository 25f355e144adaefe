/*
 * Gives typed access to six views of the ir_view_settings_item layout: three images, two texts and
 * a plain View. Each bind and inflate overload ends in one of the ViewDataBinding helpers bind or
 * inflateInternal, called with R.layout.ir_view_settings_item. Overloads that take no component
 * use DataBindingUtil.getDefaultComponent(). The result is cast to this abstract type, and the
 * fields are filled by the subclass constructor that calls the one here.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IrViewSettingsItemBinding extends ViewDataBinding {
   @NonNull
   public final ImageView dzItemArrow;
   @NonNull
   public final View dzItemBottomLine;
   @NonNull
   public final ImageView dzItemLeftImg;
   @NonNull
   public final ImageView dzItemPoint;
   @NonNull
   public final TextView dzItemRightText;
   @NonNull
   public final TextView dzItemText;

   /**
    * Stores the views that a subclass passes in, in the superclass's parameter order.
    * localFieldCount goes to ViewDataBinding unchanged.
    */
   public IrViewSettingsItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView dzItemArrow, View dzItemBottomLine, ImageView dzItemLeftImg, ImageView dzItemPoint, TextView dzItemRightText, TextView dzItemText) {
      super(bindingComponent, root, localFieldCount);
      this.dzItemArrow = dzItemArrow;
      this.dzItemBottomLine = dzItemBottomLine;
      this.dzItemLeftImg = dzItemLeftImg;
      this.dzItemPoint = dzItemPoint;
      this.dzItemRightText = dzItemRightText;
      this.dzItemText = dzItemText;
   }

   /**
    * Binds a view that is already inflated. It must be the root of ir_view_settings_item, because
    * the delegate checks it against that layout id.
    */
   public static IrViewSettingsItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * A non-null parent with attachToParent true adds the new root to it. With false, the caller
    * attaches the root itself.
    */
   @NonNull
   public static IrViewSettingsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Deprecated overload that accepts an explicit, possibly null, binding component.
    */
   @Deprecated
   public static IrViewSettingsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      return (IrViewSettingsItemBinding)bind(bindingComponent, view, R.layout.ir_view_settings_item);
   }

   /**
    * Central inflate path when a parent is supplied; the three-argument form forwards here with
    * the default component.
    */
   @Deprecated
   @NonNull
   public static IrViewSettingsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
      return (IrViewSettingsItemBinding)inflateInternal(layoutInflater, R.layout.ir_view_settings_item, parent, attachToParent, bindingComponent);
   }

   /**
    * Parentless inflate that adds the default component.
    */
   @NonNull
   public static IrViewSettingsItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Uses a null parent and false, because attaching is impossible without a parent.
    */
   @Deprecated
   @NonNull
   public static IrViewSettingsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
      return (IrViewSettingsItemBinding)inflateInternal(layoutInflater, R.layout.ir_view_settings_item, (ViewGroup)null, false, bindingComponent);
   }
}
