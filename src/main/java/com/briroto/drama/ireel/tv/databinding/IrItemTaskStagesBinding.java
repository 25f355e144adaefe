/*
 * Gives typed access to the four views of the ir_item_task_stages layout: a dot image, an info
 * text, a reward text and a seek bar. Every static bind and inflate overload ends in one of the
 * ViewDataBinding helpers bind or inflateInternal, called with R.layout.ir_item_task_stages.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The helpers'
 * result is cast to this abstract type, so the concrete object returned is a subclass that fills
 * the fields.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IrItemTaskStagesBinding extends ViewDataBinding {
   @NonNull
   public final ImageView irItemStagesDot;
   @NonNull
   public final TextView irItemStagesInfo;
   @NonNull
   public final TextView irItemStagesReward;
   @NonNull
   public final AppCompatSeekBar irItemStagesSeekBar;

   /**
    * Receives views that a subclass has already found and stores them in the final fields.
    * localFieldCount is forwarded unchanged to ViewDataBinding.
    */
   public IrItemTaskStagesBinding(Object bindingComponent, View root, int localFieldCount, ImageView irItemStagesDot, TextView irItemStagesInfo, TextView irItemStagesReward, AppCompatSeekBar irItemStagesSeekBar) {
      super(bindingComponent, root, localFieldCount);
      this.irItemStagesDot = irItemStagesDot;
      this.irItemStagesInfo = irItemStagesInfo;
      this.irItemStagesReward = irItemStagesReward;
      this.irItemStagesSeekBar = irItemStagesSeekBar;
   }

   /**
    * Wraps a view that is already inflated. The view must come from ir_item_task_stages, because
    * the delegate resolves it against that layout id.
    */
   public static IrItemTaskStagesBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * With attachToParent false, the caller must add the returned root itself. The parent
    * annotation allows null.
    */
   @NonNull
   public static IrItemTaskStagesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Deprecated form that takes an explicit binding component, which may be null, instead of the
    * default one.
    */
   @Deprecated
   public static IrItemTaskStagesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      return (IrItemTaskStagesBinding)bind(bindingComponent, view, R.layout.ir_item_task_stages);
   }

   /**
    * Inflation path used when a parent is given; the three-argument overload delegates here.
    */
   @Deprecated
   @NonNull
   public static IrItemTaskStagesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
      return (IrItemTaskStagesBinding)inflateInternal(layoutInflater, R.layout.ir_item_task_stages, parent, attachToParent, bindingComponent);
   }

   /**
    * Inflates with no parent, so the root is detached until the caller adds it to a container.
    */
   @NonNull
   public static IrItemTaskStagesBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Passes a null ViewGroup together with false, since attaching needs a parent.
    */
   @Deprecated
   @NonNull
   public static IrItemTaskStagesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
      return (IrItemTaskStagesBinding)inflateInternal(layoutInflater, R.layout.ir_item_task_stages, (ViewGroup)null, false, bindingComponent);
   }
}
