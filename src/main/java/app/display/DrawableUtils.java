/*
 * Sets view backgrounds, either from a drawable resource or from a two-colour gradient, through
 * the single DrawableHelper held in instance. setImageBackground wraps the drawable in RtlDrawable
 * when DebugMode.isArabic is set. The gradient methods build a new GradientDrawable on every call,
 * so views never share one.
 */
package app.display;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import graphics.RtlDrawable;

public final class DrawableUtils {

    public static final DrawableHelper instance = new DrawableHelper();

    public static final class DrawableHelper {
        public void setImageBackground(final int resId, ImageView v) {
            if (v == null)
                return;

            // A missing resource gives null, which is set as-is and clears the background.
            Drawable drawable = ContextCompat.getDrawable(v.getContext(), resId);
            if (DebugMode.isArabic && drawable != null)
                v.setBackground(new RtlDrawable(drawable));
            else
                v.setBackground(drawable);
        }

        public void setGradientBackground(@NonNull View view, @ColorInt int colorStart, @ColorInt int colorEnd, @ColorInt int colorBorder, float radius) {
            GradientDrawable bg = new GradientDrawable();

            // The two colours run from colorStart to colorEnd in the direction set next.
            bg.setColors(new int[]{colorStart, colorEnd});
            bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            bg.setCornerRadius(radius);
            // A colour int of 0 draws no border; any other colour draws one. The stroke is a
            // quarter of 2dp, so 3px becomes 0 after integer division.
            if(colorBorder != 0)
                bg.setStroke(ViewUtils.getTwoDpPx(view.getContext())/ 4, colorBorder);
            view.setBackground(bg);
        }

        /**
         * Same as setGradientBackground, but the direction is chosen by the caller and no border
         * is drawn.
         */
        public void setOrientedGradientBackground(@NonNull View view, @ColorInt int colorStart, @ColorInt int colorEnd, @NonNull GradientDrawable.Orientation orientation, float radius) {
            GradientDrawable bg = new GradientDrawable();

            bg.setColors(new int[]{colorStart, colorEnd});
            bg.setOrientation(orientation);
            bg.setCornerRadius(radius);
            view.setBackground(bg);
        }
    }

}
