// Stand-in for the VOD scene kit's StringNumUtils (com.bytedance.volc.vod.scenekit library part: vendored source of a video SDK's demo module, not served).
package com.bytedance.volc.vod.scenekit.utils;

import java.util.Locale;

public class StringNumUtils {
    /**
     * Shortens a count: below 1000 as it is, then in K (thousands) or M (millions) with one decimal
     * ("1.2K", "3.4M"); the decimal is dropped when it is 0 ("2K") or when keepDecimal is false ("1K").
     */
    public static String changeNumToKOrM(long num, boolean keepDecimal) {
        if (num < 1000) return String.valueOf(num);
        double value = num >= 1_000_000 ? num / 1_000_000.0 : num / 1000.0;
        String unit = num >= 1_000_000 ? "M" : "K";
        String text = keepDecimal ? String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10) : String.valueOf((long) value);
        if (text.endsWith(".0")) text = text.substring(0, text.length() - 2);
        return text + unit;
    }
}
