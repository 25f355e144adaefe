/*
 * Reads and writes string values in one private SharedPreferences file. Puts are batched in a
 * single editor, and none of them is stored or visible through get until commit writes the whole
 * batch.
 */
package com.calbetor.lib.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps one named SharedPreferences file; puts are collected in an editor until commit.
 */
public class SharedPreferencesUtils {
    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public SharedPreferencesUtils(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String get(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void put(String key, String value) {
        // The editor is created lazily and reused, so each put before the next commit joins the
        // same pending batch.
        if (editor == null) {
            editor = preferences.edit();
        }
        editor.putString(key, value);
    }

    /**
     * With nothing pending this returns true. Otherwise it writes synchronously and drops the
     * editor, so the next put starts a fresh batch.
     */
    public boolean commit() {
        if (editor == null) {
            return true;
        }
        boolean ok = editor.commit();
        editor = null;
        return ok;
    }
}
