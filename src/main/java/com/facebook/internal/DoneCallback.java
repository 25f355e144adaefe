/*
 * Callback with no arguments and no result, used to signal that the flow may continue.
 */
package com.facebook.internal;

/**
 * The plugin's "done" callback: the policy flow calls it once the user may go on.
 */
public interface DoneCallback {
    void done();
}
