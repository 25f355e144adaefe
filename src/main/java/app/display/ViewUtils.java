/*
 * Helpers for colour parsing, dp to pixel conversion, screen size lookup and colouring of shape
 * drawables, mostly through the application context from AppContext.get().
 */
package app.display;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.core.AppContext;

public class ViewUtils {

    /**
     * Null, empty or unparseable strings all give 0, which is fully transparent, so a failed parse
     * looks the same as an explicit transparent colour.
     */
    public static @ColorInt
    int parseColorSafe(@Nullable String color) {
        try {
            return TextUtils.isEmpty(color) ? 0 : Color.parseColor(color);
        } catch (Exception ignored) {
        }
        return 0;
    }

    public static float dpToPxFloat(Context context, float valueInDp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return valueInDp * scale;
    }

    /**
     * Truncates toward zero: 3dp at density 1.5 is 4.5, which becomes 4px, while dpToPxFloat keeps
     * the 4.5.
     */
    public static int dpToPx(Context context, int valueInDp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (valueInDp * scale);
    }

    /**
     * Holds 2dp in pixels once computed, with -1 meaning not yet computed. Any positive value is
     * reused whatever context is passed later, and a result of 0 is recomputed on every call.
     */
    public static int cachedDp2Px = -1;
    public static int getTwoDpPx(Context context) {
        if(cachedDp2Px > 0)
            return cachedDp2Px;
        cachedDp2Px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        return cachedDp2Px;
    }

    /**
     * Width of the default display in pixels, or 0 when the window service is missing.
     */
    public static int getScreenWidth() {
        WindowManager windowMgr = (WindowManager) AppContext.get().getSystemService("window");

        if(windowMgr != null)
            return windowMgr.getDefaultDisplay().getWidth();
        return 0;
    }

    public static int getScreenHeight() {
        WindowManager windowMgr = (WindowManager) AppContext.get().getSystemService("window");

        if(windowMgr != null)
            return windowMgr.getDefaultDisplay().getHeight();
        return 0;
    }

    /**
     * Loads the drawable resource shape, casts it to GradientDrawable and fills it with relusId,
     * used as a colour int. Returns null when either argument is 0, or when loading or the cast
     * fails.
     */
    public static GradientDrawable createRoundedDrawable(int shape, int relusId) {
        if ((shape == 0) || (relusId == 0))
            return null;

        GradientDrawable drawable = null;
        try {
            drawable = (GradientDrawable) ContextCompat.getDrawable(AppContext.get(), shape);
            if (drawable != null)
                drawable.setColor(relusId);
        } catch (Exception ignore) {
        }

        return drawable;
    }
}
