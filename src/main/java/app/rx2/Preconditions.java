/*
 * Null check that returns the reference unchanged, or throws NullPointerException with the given
 * message.
 */
package app.rx2;

import java.util.Objects;

public class Preconditions {
    public static <T> T checkNotNull(T ref, String errorMessage) {
        return Objects.requireNonNull(ref, errorMessage);
    }
}
