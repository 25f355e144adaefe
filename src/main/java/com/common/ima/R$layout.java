/*
 * Holds the one layout id, simple_video, in a class that cannot be instantiated.
 */
package com.common.ima;

public final class R$layout {
    public static final int simple_video = 2131558888;

    private R$layout() {
    }
}
