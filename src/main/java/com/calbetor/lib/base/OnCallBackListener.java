package com.calbetor.lib.base;

/**
 * Single-string result callback of the SDK's asynchronous helpers (advertising id, deep link,
 * timer tick, app instance id).
 */
public interface OnCallBackListener {
    /**
     * data may be null, for example when no advertising id could be read.
     */
    void onCallBack(String data);
}
