/*
 * Keeps the slide-and-fade repeating. Each end hides the view and posts a restart 2500 ms later on
 * AnimationUtils2's handler. The restart shows the view and starts the static slideAnimator again,
 * which ends into this listener once more.
 */
package app.display;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public final class SlideEndListener implements Animator.AnimatorListener {
    public final AppCompatImageView view;

    public SlideEndListener(AppCompatImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ImageView imgItemAni = view;
        if (imgItemAni != null) {
            imgItemAni.setVisibility(View.GONE);
        }

        // A null handler, as after resetSlideAnimation, stops the loop here.
        Handler handler = AnimationUtils2.getHandler();
        if (handler != null) {
            handler.postDelayed(() -> restartSlideAnimation(view), 2500L);
        }
    }

    public static void restartSlideAnimation(AppCompatImageView imgItemAni) {
        if (imgItemAni != null) {
            imgItemAni.setVisibility(View.VISIBLE);
        }

        // Restarts whatever set is current, not necessarily the one that just ended.
        AnimatorSet slideAnimator = AnimationUtils2.INSTANCE.getSlideAnimator();
        if (slideAnimator != null) {
            slideAnimator.start();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel only hides the view; the restart depends on the end callback that follows.
        ImageView imgItemAni = view;
        if (imgItemAni != null) {
            imgItemAni.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
