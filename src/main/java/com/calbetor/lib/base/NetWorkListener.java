/*
 * Callbacks run on OkHttp's thread. A failure that got no answer from the server arrives with code
 * -1.
 */
package com.calbetor.lib.base;

/** Result of NetWorkHelper.makeHttpPostRequest. */
public interface NetWorkListener {
    void onRequestSuccess(String data);

    void onRequestFailed(int code, String msg);
}
