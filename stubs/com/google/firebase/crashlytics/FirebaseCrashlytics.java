// Stand-in for Firebase Crashlytics (its Maven graph does not resolve here): records the keys and user id it is given.
package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public final Map<String, Object> customKeys = new HashMap<>();
    public String userId;

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    /**
     * Firebase Crashlytics also has int, long, float and double overloads.
     */
    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, boolean value) {
        customKeys.put(key, value);
    }

    public void setUserId(String id) {
        userId = id;
    }
}
