package display;

/**
 * String checks for the views.
 */
public final class StringHelper {
    /** True for null, "" and text of blanks only. */
    public static boolean isEmpty(String text) {
        // trim() strips every char up to U+0020, so tabs and newlines also count as blank.
        return text == null || text.trim().isEmpty();
    }
}
