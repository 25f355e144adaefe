/*
 * Concrete binding for item_home_discover_1x25_time_line. The public constructor asks mapBindings
 * for thirteen slots, where slot 0 is the root ConstraintLayout and slots 1 to 12 come from the
 * static id table. The private constructor casts each slot into the matching superclass field, and
 * the root becomes clContainer. Dirty-flag state, guarded by the instance lock, records a pending
 * rebind. Because no variables or observed fields exist, a rebind only resets that state.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeDiscover1x25TimeLineBindingImpl extends ItemHomeDiscover1x25TimeLineBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Set to 1 by invalidateAll and back to 0 by executeBindings. hasPendingBindings reports
    * whether it is nonzero.
    */
   private long mDirtyFlags;

   static {
      // The slot numbers here must agree with the casts in the private constructor. For example,
      // slot 8 is the cover and is cast to ImageView for ttCover.
      sViewsWithIds.put(R.id.ttPaddingViewFirst, 1);
      sViewsWithIds.put(R.id.ttPaddingViewStart, 2);
      sViewsWithIds.put(R.id.ttPaddingViewEnd, 3);
      sViewsWithIds.put(R.id.llPublishTime, 4);
      sViewsWithIds.put(R.id.viewPublishLineStart, 5);
      // The snake-case id tv_publish_time fills slot 6, which the private constructor casts to
      // TextView for the tvPublishTime field.
      sViewsWithIds.put(R.id.tv_publish_time, 6);
      sViewsWithIds.put(R.id.viewPublishLine, 7);
      sViewsWithIds.put(R.id.ttCover, 8);
      sViewsWithIds.put(R.id.llCustomCorner, 9);
      sViewsWithIds.put(R.id.atvCustomCorner, 10);
      sViewsWithIds.put(R.id.ivRemoteCorner, 11);
      sViewsWithIds.put(R.id.ttBookName, 12);
   }

   public ItemHomeDiscover1x25TimeLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Uses a count of 13: twelve id'd views plus the root in slot 0.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
   }

   private ItemHomeDiscover1x25TimeLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
      // Arguments follow the superclass parameter order, not slot order. The first argument is
      // slot 10, the corner text, and the root slot 0 is passed second as clContainer.
      super(bindingComponent, root, 0, (AppCompatTextView)boundViews[10], (ConstraintLayout)boundViews[0], (ImageView)boundViews[11], (LinearLayout)boundViews[9], (LinearLayout)boundViews[4], (TextView)boundViews[12], (ImageView)boundViews[8], (View)boundViews[3], (View)boundViews[1], (View)boundViews[2], (TextView)boundViews[6], (View)boundViews[7], (View)boundViews[5]);
      this.mDirtyFlags = -1L;
      // clContainer is the root slot, so this clears the root's tag, which the id table does not
      // cover.
      this.clContainer.setTag((Object)null);
      this.setRootTag(root);
      // Raises the dirty flag to 1 and requests a rebind, so the first executeBindings clears it.
      this.invalidateAll();
   }

   /**
    * Binds no expressions and only resets the flag under the lock.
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
    * Returns false because the superclass was given 0 observable fields.
    */
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
