// Stand-in for the VOD playerkit's PlayerException (com.bytedance.playerkit: vendored source of a native video SDK, not served): why playback failed (MediaPlayer's error code).
package com.bytedance.playerkit.player;

public class PlayerException extends Exception {
    private final int code;

    public PlayerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
