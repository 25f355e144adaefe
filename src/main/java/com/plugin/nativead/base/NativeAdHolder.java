/*
 * Wraps a loaded native ad: its view, and destroy to release it.
 */
package com.plugin.nativead.base;

import android.view.View;

public interface NativeAdHolder {
    View getAdView();

    void destroy();
}
