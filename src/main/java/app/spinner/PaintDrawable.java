/*
 * Abstract Drawable base that owns one filled, anti-aliased paint, grey by default, for subclasses
 * to draw with; alpha and color filter calls go straight to that paint, and the reported opacity
 * is always TRANSLUCENT.
 */
package app.spinner;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class PaintDrawable extends Drawable {
    public Paint paint;

    public PaintDrawable() {
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.paint.setColor(0xffaaaaaa);
    }

    public void setPaintColor(int color) {
        this.paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
