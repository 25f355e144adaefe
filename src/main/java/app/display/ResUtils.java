/*
 * Thin wrappers around ContextCompat that resolve colour and drawable resource ids, either from a
 * given context or from AppContext.get().
 */
package app.display;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.core.AppContext;

public class ResUtils {

    /**
     * Resolves against the application context, not against any activity's theme.
     */
    @ColorInt
    public static int getColorFromRes(@ColorRes int color){
        return ContextCompat.getColor(AppContext.get(), color);
    }

    @ColorInt
    public static int getColorCompat(@NonNull Context context, @ColorRes int color) {
        return ContextCompat.getColor(context, color);
    }
    /**
     * Returns ContextCompat's result unchanged; an unknown id throws Resources.NotFoundException.
     */
    public static Drawable getDrawableCompat(@NonNull Context context, @DrawableRes int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
