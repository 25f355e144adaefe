package com.github.penfeizhou.animation.frameanimation;

/**
 * Holder for a resource id constant. The private constructor prevents instantiation.
 */
public final class R$string {
    public static final int app_name = 2131951852;

    private R$string() {
    }
}
