package com.facebook.internal;

/**
 * Policy flags of the ad plugin, filled from its remote config: {@code n} is "1" when the user is
 * in the EU, {@code b_7} asks for the age dialog before ads.
 */
public class i {
    /**
     * Static and writable; the defaults mean non-EU and no age dialog until the config sets them.
     */
    public static String n = "0";
    public static boolean b_7 = false;
}
