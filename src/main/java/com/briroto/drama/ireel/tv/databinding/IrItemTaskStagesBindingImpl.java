/*
 * Concrete binding for ir_item_task_stages. The public constructor has mapBindings fill a
 * five-slot array, the root plus the four views listed in a static id-to-slot table. The private
 * constructor then casts each slot into the matching superclass field. A single dirty-flag word,
 * read and written under the instance lock, records whether a rebind is pending. No variables or
 * observable fields are bound, so executing bindings only clears that flag.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IrItemTaskStagesBindingImpl extends IrItemTaskStagesBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Nonzero while a rebind is pending. invalidateAll sets it to 1 and executeBindings resets it
    * to 0.
    */
   private long mDirtyFlags;
   @NonNull
   private final ConstraintLayout boundRootView;

   static {
      // These slot numbers must match the indices cast in the private constructor. For example,
      // reward is slot 1 and becomes the reward argument there.
      sViewsWithIds.put(R.id.irItemStagesReward, 1);
      sViewsWithIds.put(R.id.irItemStagesSeekBar, 2);
      sViewsWithIds.put(R.id.irItemStagesDot, 3);
      sViewsWithIds.put(R.id.irItemStagesInfo, 4);
   }

   /**
    * Uses a size of 5 because there are four mapped views plus the root in slot 0.
    */
   public IrItemTaskStagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private IrItemTaskStagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
      // Reorders the slots into the superclass parameter order: dot 3, info 4, reward 1, seek bar
      // 2. localFieldCount is 0 because nothing is observed.
      super(bindingComponent, root, 0, (ImageView)boundViews[3], (TextView)boundViews[4], (TextView)boundViews[1], (AppCompatSeekBar)boundViews[2]);
      this.mDirtyFlags = -1L;
      this.boundRootView = (ConstraintLayout)boundViews[0];
      // Clears the tag on the root; the root is reached through slot 0, not through the id table.
      this.boundRootView.setTag((Object)null);
      this.setRootTag(root);
      // Leaves the flag at 1 and calls requestRebind, so hasPendingBindings reports true until
      // executeBindings runs.
      this.invalidateAll();
   }

   /**
    * No expressions are bound here, so a rebind has nothing to apply and only marks the binding
    * clean.
    */
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   /**
    * Always reports no change, which is consistent with the 0 observable fields passed to the
    * superclass.
    */
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
