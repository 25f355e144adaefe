/*
 * Opens one private SharedPreferences file named "ireel.sp" on first use and serves typed reads
 * and writes on it through a single shared instance. get() re-runs init with AppContext's context
 * on every call. init keeps the application context, then opens the file and its editor under a
 * class-level lock, checking prefs twice so only the first caller that has a context does the
 * work. Reads go straight to prefs and writes go through the one shared editor, so a successful
 * init must come before any read or write.
 */
package app.display;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.core.AppContext;

/**
 * ClassName: SpPrefs
 * Description: Shared Preferences 封装
 */
public class SpPrefs {

    /**
     * volatile so the unlocked null check in init sees a fully published reference once another
     * thread has assigned it.
     */
    public static volatile SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    public static Context context;
    public static SpPrefs instance = new SpPrefs();
    public static SpPrefs get(){
        return init(AppContext.getContext());
    }
    public static SpPrefs init (Context context){
        if(context != null){
            // Only the application context is kept, and a null argument leaves any earlier context
            // in place.
            SpPrefs.context = context.getApplicationContext();
        }
        if(null == prefs){
            synchronized (SpPrefs.class){
                if(null == prefs){
                    // Without a context the file is not opened and prefs stays null; a later init
                    // that has a context can still open it.
                    if(null != SpPrefs.context){
                        SharedPreferences sharedPreferences = SpPrefs.context.getSharedPreferences("ireel.sp", Context.MODE_PRIVATE);
                        // The editor is set before prefs is published, so a thread that sees a
                        // non-null prefs also sees the editor.
                        editor = sharedPreferences.edit();
                        prefs = sharedPreferences;
                    }
                }
            }
        }
        return instance;
    }
    public boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int getInt(@NonNull String key) {
        // A missing int reads as -1 by default, not 0.
        return getInt(key, -1);
    }

    public int getInt(@NonNull String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(@NonNull String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }


    public void putLong(@NonNull String key, long value, boolean isImmediate) {
        // commit writes to disk synchronously and blocks the caller, while apply queues the disk
        // write; both update the in-memory values at once.
        if(isImmediate){
            editor.putLong(key, value).commit();
        }else {
            editor.putLong(key, value).apply();
        }
    }

    public void putInt(@NonNull String key, int value, boolean isImmediate) {
        if(isImmediate){
            editor.putInt(key, value).commit();
        }else {
            editor.putInt(key, value).apply();
        }
    }

    public String getString(@NonNull String key) {
        return getString(key, "");
    }
    public String getString(@NonNull String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }


    public void putBoolean(@NonNull String key, boolean value, boolean isImmediate) {
        if(isImmediate){
            editor.putBoolean(key, value).commit();
        }else {
            editor.putBoolean(key, value).apply();
        }
    }

    public void putString(@NonNull String key, String value, boolean isImmediate) {
        if(isImmediate){
            editor.putString(key, value).commit();
        }else {
            editor.putString(key, value).apply();
        }
    }
}
