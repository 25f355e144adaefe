package com.calbetor.lib.base;

/**
 * Result of a request that either succeeds with its response text or fails with a code and message.
 */
public interface OnCallBackDelegate {
    void onSuccess(String data);

    void onFailure(int code, String message);
}
