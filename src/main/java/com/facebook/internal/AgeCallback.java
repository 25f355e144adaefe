/*
 * One-method callback that receives an age as text and a tag for where it came from.
 */
package com.facebook.internal;

/**
 * Result of the plugin's age dialog: the age as text and where the answer came from.
 */
public interface AgeCallback {
    void callBack(String data, String fromWhere);
}
