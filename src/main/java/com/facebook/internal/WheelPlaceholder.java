package com.facebook.internal;

/**
 * The "not chosen yet" entries of the age-gate wheels and where they sit in each list. The year
 * placeholder stands between 17 and 18 years back, the month one in the middle of the year.
 */
public class WheelPlaceholder {
    public static String yearPlaceholder = "----";
    public static String monthPlaceholder = "--";
    /**
     * Positions count from 0 in the wheel lists; change them together with how those lists are
     * built.
     */
    public static int yearPlaceholderIndex = 18;
    /**
     * Index 6 comes after six months, the middle of twelve.
     */
    public static int monthPlaceholderIndex = 6;
}
