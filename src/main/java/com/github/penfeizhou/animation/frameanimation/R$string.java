/*
 * Aliases app_name to a string resource id from the application's generated R class.
 */
package com.github.penfeizhou.animation.frameanimation;

import com.briroto.drama.ireel.tv.R;

public final class R$string {
    public static final int app_name = R.string.toast_fovourite_click;

    private R$string() {
    }
}
