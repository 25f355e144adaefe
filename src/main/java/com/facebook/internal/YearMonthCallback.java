package com.facebook.internal;

/**
 * Year and month picked in the age-gate wheels ("0", "0" when skipped).
 */
public interface YearMonthCallback {
    /**
     * Both are text; r0 parses them as integers unless year is "0" or empty.
     */
    void callBack(String year, String month);
}
