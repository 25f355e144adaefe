/*
 * Concrete binding for ir_view_settings_item, built from an array of root views rather than a
 * single root. mapBindings fills seven slots, slot 0 plus the six views in the static id table.
 * The private constructor casts those slots into the superclass fields and keeps slot 0 as a
 * private ConstraintLayout. A dirty-flag word, guarded by the instance lock, tracks whether a
 * rebind is pending. With no variables bound, executeBindings only clears that flag.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IrViewSettingsItemBindingImpl extends IrViewSettingsItemBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   @NonNull
   private final ConstraintLayout boundRootView;

   static {
      sViewsWithIds.put(R.id.dzItemLeftImg, 1);
      sViewsWithIds.put(R.id.dzItemText, 2);
      sViewsWithIds.put(R.id.dzItemArrow, 3);
      sViewsWithIds.put(R.id.dzItemRightText, 4);
      sViewsWithIds.put(R.id.dzItemPoint, 5);
      sViewsWithIds.put(R.id.dzItemBottomLine, 6);
   }

   /**
    * Uses a count of 7 because the id table fills slots 1 to 6 and slot 0 is the root.
    */
   public IrViewSettingsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
   }

   private IrViewSettingsItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] boundViews) {
      // Passes roots[0] as the single root to the superclass, so every root after the first is
      // reached only through the tag set below.
      super(bindingComponent, roots[0], 0, (ImageView)boundViews[3], (View)boundViews[6], (ImageView)boundViews[1], (ImageView)boundViews[5], (TextView)boundViews[4], (TextView)boundViews[2]);
      this.mDirtyFlags = -1L;
      this.boundRootView = (ConstraintLayout)boundViews[0];
      // Clears the tag on the slot 0 view, which is not listed in the id table.
      this.boundRootView.setTag((Object)null);
      // Tags every element of the roots array, not only roots[0].
      this.setRootTag(roots);
      // Sets the flag to 1 and schedules a rebind through requestRebind.
      this.invalidateAll();
   }

   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   /**
    * Returns true from construction until executeBindings runs and resets the flag to 0.
    */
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

   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
