package display;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * The highlight on the VIP row: the VIP logo turns and sweeps across its row, over and over, until
 * cancelled. One animation at a time; starting one stops the previous.
 */
public final class VipAnimation {
    public static final VipAnimation INSTANCE = new VipAnimation();
    private AnimatorSet animatorSet;
    private View target;

    /**
     * Turns {@code anchor} by {@code degrees} while it moves {@code offset} px to the end of its
     * row and fades out, in {@code durationMs}, then starts again.
     */
    public void rotateView(View anchor, float offset, int degrees, long durationMs) {
        // Cancelling first resets the previous target, so two views never animate at once.
        cancel();
        target = anchor;
        anchor.setVisibility(View.VISIBLE);
        // In right-to-left layouts the sweep runs left, e.g. offset 200 becomes -200.
        float distance = anchor.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -offset : offset;
        ObjectAnimator rotation = ObjectAnimator.ofFloat(anchor, "rotationY", 0f, degrees);
        ObjectAnimator translation = ObjectAnimator.ofFloat(anchor, "translationX", 0f, distance);
        // Keyframes 1, 1, 0: opaque through the first half of each run, then fading out over the
        // second.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(anchor, "alpha", 1f, 1f, 0f);
        for (ObjectAnimator animator : new ObjectAnimator[]{rotation, translation, alpha}) {
            // Each animator repeats by itself; the set only gives the per-run duration, so the
            // loop runs until cancel().
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
        }
        AnimatorSet set = new AnimatorSet();
        set.setDuration(durationMs);
        set.playTogether(new Animator[]{rotation, translation, alpha});
        animatorSet = set;
        set.start();
    }

    /** Stops the running highlight and puts the logo back in place. */
    public void cancel() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        // Resets the properties by hand, since cancelling leaves the view where the animation
        // stopped.
        if (target != null) {
            target.setRotationY(0f);
            target.setTranslationX(0f);
            target.setAlpha(1f);
            target = null;
        }
    }
}
