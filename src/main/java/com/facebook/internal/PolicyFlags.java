/*
 * Static, process-wide flags; the defaults mean a non-EU user and no age dialog.
 */
package com.facebook.internal;

/**
 * Policy flags of the ad plugin, filled from its remote config: {@code euUser} is "1" when the user is
 * in the EU, {@code askAge} asks for the age dialog before ads.
 */
public class PolicyFlags {
    public static String euUser = "0";
    public static boolean askAge = false;
}
