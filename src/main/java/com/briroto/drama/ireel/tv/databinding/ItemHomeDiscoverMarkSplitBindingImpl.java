/*
 * Concrete binding for item_home_discover_mark_split, built from an array of root views.
 * mapBindings fills ten slots. Slots 3 to 9 come from the static id table, and slots 0 to 2 are
 * not in it and end up as the discover title view, the video frame and the padding View. The
 * private constructor casts every slot into the superclass fields and clears the tags on the three
 * slots outside the table. A dirty-flag word under the instance lock tracks a pending rebind,
 * which only clears the flag.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.view.DiscoverTitleView;
import com.briroto.drama.ireel.tv.view.TagFlowLayout;

public class ItemHomeDiscoverMarkSplitBindingImpl extends ItemHomeDiscoverMarkSplitBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;

   static {
      // The table starts at slot 3, because slots 0 to 2 are the views the private constructor
      // takes directly: the title view, the video frame and the padding View.
      sViewsWithIds.put(R.id.rl_contain, 3);
      sViewsWithIds.put(R.id.ttTitle, 4);
      sViewsWithIds.put(R.id.ttBookTag, 5);
      sViewsWithIds.put(R.id.ttBookDesc, 6);
      sViewsWithIds.put(R.id.ttNum, 7);
      sViewsWithIds.put(R.id.ttItemPlay, 8);
      sViewsWithIds.put(R.id.ttCover, 9);
   }

   public ItemHomeDiscoverMarkSplitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
      // Uses a count of 10 to cover slots 0 to 9.
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
   }

   private ItemHomeDiscoverMarkSplitBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] boundViews) {
      // roots[0] is given to the superclass as its root. Slot 0 becomes the DiscoverTitleView
      // field, slot 1 the FrameLayout and slot 2 the padding View.
      super(bindingComponent, roots[0], 0, (FrameLayout)boundViews[1], (RelativeLayout)boundViews[3], (TextView)boundViews[6], (TagFlowLayout)boundViews[5], (ImageView)boundViews[9], (DiscoverTitleView)boundViews[0], (ImageView)boundViews[8], (TextView)boundViews[7], (View)boundViews[2], (TextView)boundViews[4]);
      this.mDirtyFlags = -1L;
      // Clears the tags on the three views in slots 0 to 2, none of which are reached through the
      // id table.
      this.cardVideo.setTag((Object)null);
      this.ttDiscoverTitleView.setTag((Object)null);
      this.ttPaddingView.setTag((Object)null);
      // Tags the whole roots array, so every root refers back to this binding.
      this.setRootTag(roots);
      // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
      // executeBindings runs.
      this.invalidateAll();
   }

   /**
    * No expressions are bound, so executing bindings just marks the binding clean.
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

   /**
    * Marks the binding dirty under the lock, then requests a rebind outside the lock.
    */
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
