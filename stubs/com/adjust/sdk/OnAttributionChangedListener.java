// Stand-in for Adjust's OnAttributionChangedListener (v4 API; see AdjustConfig).
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
