/*
 * Draws a spinner of twelve rounded bars around the center, each brighter than the one before, and
 * turns the ring in 30-degree steps. start registers this drawable as update listener on an
 * endlessly repeating animator. Each update snaps the animated value to a step and invalidates,
 * and draw then rotates the canvas by that angle. The bar path is cached and rebuilt only when the
 * bounds size changes; stop removes the listeners and cancels.
 */
package app.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class LoadingSpinnerDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public int rotationAngle = 0;
    public Path path = new Path();

    /**
     * Both start at 0, so the first draw builds the path unless the bounds are 0 by 0. In that
     * case the path stays empty and nothing is drawn until the size changes.
     */
    public int cachedWidth = 0, cachedHeight = 0;

    public LoadingSpinnerDrawable() {
        // Counts linearly from 30 to 3600 over 10 seconds, since a null interpolator is linear.
        // Snapped to 30, that is 119 steps, one about every 84 ms, so a full turn of 12 steps
        // takes about one second.
        this.animator = ValueAnimator.ofInt(30, 30*120);
        this.animator.setDuration(10000);
        this.animator.setInterpolator(null);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width(), height = bounds.height();
        // The bar thickness follows the width, with a floor of 1 pixel. For width 220, radius is
        // 10: one cap is centred at x 210 and the other at x 170, so the bar spans x 160 to 220
        // and is 20 thick.
        float radius = 1.0f * width / 22;
        radius = Math.max(1.0f, radius);
        if (this.cachedWidth != width || this.cachedHeight != height) {
            // a single rounded bar at the right edge, rebuilt only when the size changes
            path.reset();
            path.addCircle(width - radius, height / 2.0f, radius, Path.Direction.CW);
            path.addRect(width - 5 * radius, height / 2.0f - radius, width - radius, height / 2.0f + radius, Path.Direction.CW);
            path.addCircle(width - 5 * radius, height / 2.0f, radius, Path.Direction.CW);
            this.cachedWidth = width;
            this.cachedHeight = height;
        }

        canvas.save();
        // The outer rotation moves the whole ring; the loop then adds 30 degrees before each bar,
        // so the 12 bars cover the full circle.
        canvas.rotate(rotationAngle, width / 2.0f, height / 2.0f);
        for (int i = 0; i < 12; i++) {
            super.paint.setAlpha((i + 5) * 17);
            canvas.rotate(30.0f, width / 2.0f, height / 2.0f);
            canvas.drawPath(path, super.paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return this.animator.isRunning();
    }

    /**
     * Runs on each animator frame once start has registered this drawable; an animated value of 95
     * becomes an angle of 90.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // snap the rotation to whole 30-degree steps
        this.rotationAngle = 30 * ((int) animator.getAnimatedValue() / 30);
        invalidateSelf();
    }

    @Override
    public void start() {
        // The running check stops a second start from adding the listener twice. stop removes it,
        // so each fresh start adds it again.
        if (!this.animator.isRunning()) {
            this.animator.addUpdateListener(this);
            this.animator.start();
        }
    }

    @Override
    public void stop() {
        // Listeners are removed before cancel, so no further update changes rotationAngle. The
        // last angle stays until updates resume after the next start.
        if (this.animator.isRunning()) {
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
            this.animator.cancel();
        }
    }
}
