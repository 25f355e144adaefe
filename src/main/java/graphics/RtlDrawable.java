/*
 * Mirrors a wrapped drawable at draw time only; DrawableWrapper passes every other call through.
 */
package graphics;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * Draws the wrapped drawable mirrored left to right, for right-to-left layouts.
 */
public class RtlDrawable extends DrawableWrapper {
    public RtlDrawable(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int save = canvas.save();
        // Scaling x by -1 about the bounds' center keeps the mirrored image inside the same
        // bounds.
        canvas.scale(-1f, 1f, bounds.exactCenterX(), bounds.exactCenterY());
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
