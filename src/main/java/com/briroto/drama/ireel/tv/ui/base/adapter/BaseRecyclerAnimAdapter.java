/*
 * Base RecyclerView adapter that fades item views in as they attach, but only for positions past
 * the highest one animated so far. lastPosition is that shared mark. Attaching starts the
 * animation, and detaching clears it so a recycled view can animate again. setResetAnim or
 * setLastPosition move the mark back so earlier rows animate again.
 */
package com.briroto.drama.ireel.tv.ui.base.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.R;

public abstract class BaseRecyclerAnimAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts at 0, and the check below is strict, so position 0 never animates until the mark is
     * set below it.
     */
    private int lastPosition = 0;

    /**
     * Here is the key method to apply the animation
     */
    private final void setAnimation(View viewToAnimate, int position) {

        // With the mark at 5, row 6 fades in and moves the mark to 6; scrolling back to row 3
        // shows no animation. A NO_POSITION of -1 never passes.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.anim_in_alpha);
            if (viewToAnimate.getAnimation() == null) {
                viewToAnimate.startAnimation(animation);
                lastPosition = position;
            }
        }
    }


    public final int getLastPosition() {
        return lastPosition;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if (holder.itemView.getAnimation() == null) {
            setAnimation(holder.itemView, holder.getAbsoluteAdapterPosition());
        }

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clearing on detach stops a recycled holder from carrying a running animation, which
        // would block the null check on its next attach.
        if (holder.itemView.getAnimation() != null) {
            holder.itemView.clearAnimation();
            holder.itemView.setAnimation(null);
        }

    }

    public final void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public void setResetAnim() {
        lastPosition = 0;
    }

}
