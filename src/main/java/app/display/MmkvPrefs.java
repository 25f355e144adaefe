/*
 * Wraps the process-wide default MMKV store behind typed getters and setters, which PrefsFacade
 * calls when AppContext.useSpPrefs is false. Each method copies the static handle into a local,
 * checks it for null, and only then touches MMKV. Getters return boxed values, or null when no
 * handle exists.
 */
package app.display;

import com.tencent.mmkv.MMKV;

public final class MmkvPrefs {
    public static final MmkvPrefs instance = new MmkvPrefs();
    /**
     * Obtained once at class initialisation. Because the field is public and non-final, each
     * method reads it into a local so the null check and the call use the same reference.
     */
    public static MMKV mmkv = MMKV.defaultMMKV();

    public Boolean getBoolean(String key) {
        MMKV mmkv2 = mmkv;
        if (mmkv2 != null) {
            return Boolean.valueOf(mmkv2.decodeBool(key, false));
        }
        return null;
    }

    public Boolean getBoolean(String key, boolean z) {
        MMKV mmkv2 = mmkv;
        if (mmkv2 != null) {
            return Boolean.valueOf(mmkv2.decodeBool(key, z));
        }
        return null;
    }

    /**
     * With no default given, a missing key reads as 0 here, whereas SpPrefs.getInt(key) falls back
     * to -1.
     */
    public Integer getInt(String key) {
        MMKV mmkv2 = mmkv;
        if (mmkv2 != null) {
            return Integer.valueOf(mmkv2.decodeInt(key, 0));
        }
        return null;
    }

    public Integer getInt(String key, int i) {
        MMKV mmkv2 = mmkv;
        if (mmkv2 != null) {
            return Integer.valueOf(mmkv2.decodeInt(key, i));
        }
        return null;
    }

    public Long getLong(String key, long j) {
        MMKV mmkv2 = mmkv;
        if (mmkv2 != null) {
            return Long.valueOf(mmkv2.decodeLong(key, j));
        }
        return null;
    }

    /**
     * A missing key reads as the empty string, matching SpPrefs.getString(key).
     */
    public String getString(String key) {
        MMKV mmkv2 = mmkv;
        if (mmkv2 != null) {
            return mmkv2.decodeString(key, "");
        }
        return null;
    }

    public String getString(String key, String str) {
        MMKV mmkv2 = mmkv;
        if (mmkv2 != null) {
            return mmkv2.decodeString(key, str);
        }
        return null;
    }

    /**
     * With no handle the value is dropped and no error is raised.
     */
    public void putBoolean(String key, boolean value) {
        MMKV mmkv2 = mmkv;
        if (mmkv2 != null) {
            mmkv2.encode(key, value);
        }
    }

    public void putInt(String key, int value) {
        MMKV mmkv2 = mmkv;
        if (mmkv2 != null) {
            mmkv2.encode(key, value);
        }
    }

    public void putLong(String key, long value) {
        MMKV mmkv2 = mmkv;
        if (mmkv2 != null) {
            mmkv2.encode(key, value);
        }
    }

    public void putString(String key, String value) {
        MMKV mmkv2 = mmkv;
        if (mmkv2 != null) {
            mmkv2.encode(key, value);
        }
    }
}
