/*
 * Sets a cover ImageView's final look when the scale-down set from AnimationUtils2 stops. On end
 * it adds 20 padding per side through ViewUtils.dpToPx, switches to the img_bg_select_bookcover
 * background and reloads the image with 32. On cancel it restores zero padding, the
 * bg_bookcover_mini_1 background and 8, the same state ScaleUpListener sets.
 */
package app.display;

import android.animation.Animator;
import android.app.Activity;
import android.widget.ImageView;

import com.briroto.drama.ireel.tv.R;

import app.core.AppContext;

public final class ScaleDownListener implements Animator.AnimatorListener {
    public final Activity activity;
    public final ImageView imageView;
    public final String imageUrl;

    public ScaleDownListener(Activity activity, ImageView imageView, String imageUrl) {
        this.activity = activity;
        this.imageView = imageView;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancelling a running set calls onAnimationCancel and then onAnimationEnd, so a cancelled
        // scale-down still finishes in the padded end state.
        if (activity != null && imageView != null) {
            imageView.setPadding(
                    ViewUtils.dpToPx(AppContext.getContext(), 0),
                    ViewUtils.dpToPx(AppContext.getContext(), 0),
                    ViewUtils.dpToPx(AppContext.getContext(), 0),
                    ViewUtils.dpToPx(AppContext.getContext(), 0)
            );

            imageView.setBackgroundResource(R.drawable.bg_bookcover_mini_1);

            // Reloads through an activity-bound GlideUtils request with imageUrl, which
            // AnimationUtils2 fills from its bookinfo argument.
            GlideUtils.withActivity(activity)
                    .loadTransformedCached(
                            imageUrl,
                            imageView,
                            ViewUtils.dpToPx(AppContext.getContext(), 8),
                            R.drawable.picture_error
                    );
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Both callbacks skip all work when activity or imageView is null.
        if (activity != null && imageView != null) {
            imageView.setPadding(
                    ViewUtils.dpToPx(AppContext.getContext(), 20),
                    ViewUtils.dpToPx(AppContext.getContext(), 20),
                    ViewUtils.dpToPx(AppContext.getContext(), 20),
                    ViewUtils.dpToPx(AppContext.getContext(), 20)
            );

            imageView.setBackgroundResource(R.drawable.img_bg_select_bookcover);

            GlideUtils.withActivity(activity)
                    .loadTransformedCached(
                            imageUrl,
                            imageView,
                            ViewUtils.dpToPx(AppContext.getContext(), 32),
                            R.drawable.picture_error
                    );
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
