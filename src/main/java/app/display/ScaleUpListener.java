/*
 * Applies a cover ImageView's expanded look once the scale-up set from AnimationUtils2 ends: zero
 * padding, the bg_bookcover_mini_1 background, and a reload of imageUrl with 8 through GlideUtils.
 */
package app.display;

import android.animation.Animator;
import android.app.Activity;
import android.widget.ImageView;

import com.briroto.drama.ireel.tv.R;

import app.core.AppContext;

public final class ScaleUpListener implements Animator.AnimatorListener {
    public final Activity activity;
    public final ImageView imageView;
    public final String imageUrl;

    public ScaleUpListener(Activity activity, ImageView imageView, String imageUrl) {
        this.activity = activity;
        this.imageView = imageView;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Only activity is checked; imageView is non-null when built by AnimationUtils2.scaleUp,
        // which returns early on null.
        if (activity != null) {
            imageView.setPadding(
                    ViewUtils.dpToPx(AppContext.getContext(), 0),
                    ViewUtils.dpToPx(AppContext.getContext(), 0),
                    ViewUtils.dpToPx(AppContext.getContext(), 0),
                    ViewUtils.dpToPx(AppContext.getContext(), 0)
            );

            imageView.setBackgroundResource(R.drawable.bg_bookcover_mini_1);

            GlideUtils.withActivity(activity)
                    .loadTransformedCached(
                            imageUrl,
                            imageView,
                            ViewUtils.dpToPx(AppContext.getContext(), 8),
                            R.drawable.picture_error
                    );
        }
    }

    /**
     * Nothing is done on cancel. If scaleDown cancels a running scale-up, the end callback still
     * runs right after and applies the expanded look before the shrink begins.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
