/*
 * Runs two image animations whose state lives in static fields. One scales an ImageView to 0.25 or
 * back to 1.0 around its bottom-left corner and hands the final state to ScaleDownListener or
 * ScaleUpListener. The other slides an AppCompatImageView sideways while fading it.
 * SlideEndListener then reads the static handler and slideAnimator to replay that same set after a
 * pause. A new call of either kind replaces and cancels the previous animation of that kind.
 */
package app.display;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.AppContext;

public final class AnimationUtils2 {

    public static final AnimationUtils2 INSTANCE = new AnimationUtils2();
    public static AnimatorSet slideAnimator;
    public static Handler handler;
    public static AnimatorSet scaleAnimator;

    public static Handler getHandler() {
        return handler;
    }

    /**
     * Stops the slide loop: clears everything pending on the handler, including a restart posted
     * by SlideEndListener, then cancels the set.
     */
    public final void resetSlideAnimation() {
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            // Nulled before the cancel below: cancelling a running set fires SlideEndListener's
            // end callback, which then finds no handler and so schedules no restart.
            handler = null;

            if (slideAnimator != null) {
                slideAnimator.cancel();
            }
            slideAnimator = null;
        } catch (Exception e) {
            // ignore exception to prevent app crash
        }
    }

    public final AnimatorSet getSlideAnimator() {
        return AnimationUtils2.slideAnimator;
    }

    /**
     * Cancels any scale animation in flight before starting a new one, so only one scale set is
     * tracked. Cancelling a running scaleDown fires its listener's cancel and end callbacks.
     */
    public final void scaleUp(Activity activity, ImageView imageView, long duration, String bookinfo) {
        if (imageView == null) {
            return;
        }

        imageView.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet = AnimationUtils2.scaleAnimator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }

        int width = imageView.getWidth();
        int height = imageView.getHeight();
        imageView.setPivotX(0f); // 左下角
        imageView.setPivotY((float) height);
        // Single-value ofFloat animates from the current scale to 1.0, so a start from 0.25 and a
        // start from a scale interrupted midway both end at full size.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{1.0f});
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{1.0f});
        animatorX.setRepeatCount(0);
        animatorY.setRepeatCount(0);
        AnimatorSet set = new AnimatorSet();
        AnimationUtils2.scaleAnimator = set;
        set.setDuration(duration);
        set.playTogether(new Animator[]{animatorX, animatorY});
        set.start();
        AnimatorSet scaleAnimator2 = AnimationUtils2.scaleAnimator;
        if (scaleAnimator2 != null) {
            // The listener is attached after start(), so it sees only later callbacks such as end
            // and cancel.
            scaleAnimator2.addListener(new ScaleUpListener(activity, imageView, bookinfo));
        }
    }

    public final void scaleDown(Activity activity, ImageView imageView, long duration, String bookinfo) {
        if (imageView == null) {
            return;
        }

        imageView.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet = AnimationUtils2.scaleAnimator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        imageView.setPivotX(0f); // 左下角
        imageView.setPivotY((float) height);
        ObjectAnimator animX = ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{0.25f});
        ObjectAnimator animY = ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{0.25f});
        animX.setRepeatCount(0);
        animY.setRepeatCount(0);
        AnimatorSet set = new AnimatorSet();
        AnimationUtils2.scaleAnimator = set;
        set.setDuration(duration);
        set.playTogether(new Animator[]{animX, animY});
        set.start();
        AnimatorSet scaleAnimator2 = AnimationUtils2.scaleAnimator;
        if (scaleAnimator2 != null) {
            scaleAnimator2.addListener(new ScaleDownListener(activity, imageView, bookinfo));
        }
    }

    public final void startSlideIn(AppCompatImageView imgItemAni, float width, float margin, long duration) {
        try {
            slideAndFade(imgItemAni, width, margin, duration, 0);
        } catch (Exception e) {
            // ignore exception to prevent app crash
        }
    }

    public final void slideAndFade(AppCompatImageView imageView, float startX, float offset, long duration, long startDelay) {
        resetSlideAnimation();

        if (imageView != null) {
            // Made visible again because the reset above may have hidden it through
            // SlideEndListener's cancel callback.
            imageView.setVisibility(View.VISIBLE);
        }

        // Created before the set so that SlideEndListener finds it when the set ends and can post
        // the restart on the main thread.
        handler = new Handler(Looper.getMainLooper());

        ObjectAnimator translationAnim;
        // Distance is startX minus offset after dpToPxFloat. For example, startX 300 with an
        // offset that converts to 40 moves the view 260 right, or 260 left when DebugMode.isArabic
        // is set.
        if (DebugMode.isArabic) {
            translationAnim = ObjectAnimator.ofFloat(imageView, "translationX", new float[]{0f, -(startX - ViewUtils.dpToPxFloat(AppContext.getContext(), offset))});
        } else {
            translationAnim = ObjectAnimator.ofFloat(imageView, "translationX", new float[]{0f, startX - ViewUtils.dpToPxFloat(AppContext.getContext(), offset)});
        }

        // Three evenly spaced keyframes: alpha falls to 0.9 by mid-duration, then to 0 at the end.
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(imageView, "alpha", new float[]{1f, 0.9f, 0f});
        translationAnim.setRepeatCount(0);
        alphaAnim.setRepeatCount(0);

        AnimatorSet set = new AnimatorSet();
        AnimationUtils2.slideAnimator = set;
        set.setDuration(duration);
        set.playTogether(new Animator[]{translationAnim, alphaAnim});
        set.start();

        AnimatorSet slideAnimator2 = AnimationUtils2.slideAnimator;
        if (slideAnimator2 != null) {
            slideAnimator2.addListener(new SlideEndListener(imageView));
        }
    }
}
