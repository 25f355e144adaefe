// Stand-in for the VOD playerkit's DisplayModeHelper (com.bytedance.playerkit: vendored source of a native video SDK, not served): sizes a display view inside its container for an
// aspect ratio: mode 0 fits the whole picture in, mode 1 fills the container (cropping), others stretch.
package com.bytedance.playerkit.player.playback;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DisplayModeHelper {
    private View displayView;
    private FrameLayout containerView;
    private int displayMode;
    private float displayAspectRatio;

    /** The given ratio when set (> 0), else width / height, else 0. */
    public static float calDisplayAspectRatio(int width, int height, float ratio) {
        if (ratio > 0) return ratio;
        return width > 0 && height > 0 ? width / (float) height : 0;
    }

    public void setDisplayView(View view) {
        displayView = view;
        apply();
    }

    public void setContainerView(FrameLayout container) {
        containerView = container;
        if (container != null) {
            container.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                if (r - l != or - ol || b - t != ob - ot) apply();
            });
        }
        apply();
    }

    public void setDisplayMode(int mode) {
        displayMode = mode;
        apply();
    }

    public void setDisplayAspectRatio(float ratio) {
        displayAspectRatio = ratio;
        apply();
    }

    private void apply() {
        if (displayView == null || containerView == null) return;
        int cw = containerView.getWidth();
        int ch = containerView.getHeight();
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        int h = ViewGroup.LayoutParams.MATCH_PARENT;
        if (cw > 0 && ch > 0 && displayAspectRatio > 0 && (displayMode == 0 || displayMode == 1)) {
            boolean wider = cw / (float) ch > displayAspectRatio;
            if (wider == (displayMode == 0)) {
                h = ch;
                w = Math.round(ch * displayAspectRatio);
            } else {
                w = cw;
                h = Math.round(cw / displayAspectRatio);
            }
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h, Gravity.CENTER);
        displayView.setLayoutParams(lp);
    }
}
