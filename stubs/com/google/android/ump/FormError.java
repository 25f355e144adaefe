// Stand-in for Google UMP's FormError (not served): the stand-in never fails, so none is ever made.
package com.google.android.ump;

public class FormError {
    private String message;

    public String getMessage() {
        return message;
    }
}
