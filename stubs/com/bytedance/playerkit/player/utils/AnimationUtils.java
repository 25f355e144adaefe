// Stand-in for the VOD playerkit's AnimationUtils (com.bytedance.playerkit: vendored source of a native video SDK, not served).
package com.bytedance.playerkit.player.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationUtils {
    public Animation getAppearAnimation() {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        return animation;
    }
}
