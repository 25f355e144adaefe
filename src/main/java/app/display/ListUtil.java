package app.display;

import java.util.Collection;

/**
 * Collection checks that accept null.
 */
public class ListUtil {

    /** True for a null or empty collection. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
