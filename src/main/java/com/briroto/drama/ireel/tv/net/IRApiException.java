/*
 * Checked exception that carries an int code and a message string, set once in the constructor and
 * read back through getCode() and getMsg().
 */
package com.briroto.drama.ireel.tv.net;

public final class IRApiException extends Exception {
    private static final long serialVersionUID = 3703661912403801354L;

    public static final Companion Companion = new Companion();
    private final int code;

    private final String msg;

    public IRApiException(int code, String msg) {
        super();
        this.code = code;
        this.msg = msg;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    /**
     * Has no members; Companion only holds the single shared instance.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
