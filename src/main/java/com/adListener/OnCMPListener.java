package com.adListener;

/**
 * Result of loading and showing the consent (CMP) form.
 */
public interface OnCMPListener {
    void onLoadSuccess();

    /**
     * Called when the form cannot be loaded; code and message describe why.
     */
    void onLoadFailed(int code, String message);

    void onFormClose();
}
