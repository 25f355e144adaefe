package push;

/**
 * Maps the "type" extra of a push message to the app's push category.
 */
public final class PushTypeHelper {
    public static final PushTypeParser INSTANCE = new PushTypeParser();

    public static final class PushTypeParser {
        /** Categories in the order the push types are listed; 0 for an unknown or empty type. */
        private static final String[] TYPES = {"BOOK", "APP_INSIDE_URL", "APP_OUTSIDE_URL", "RECHARGE",
                "FIRST_PAGE", "FORYOU", "TASK", "COLLECT"};

        public int parse(String type) {
            for (int i = 0; i < TYPES.length; i++) {
                if (TYPES[i].equals(type)) {
                    // 1-based: "BOOK" gives 1 and "COLLECT" 8. A null type matches nothing and
                    // gives 0.
                    return i + 1;
                }
            }
            return 0;
        }
    }
}
