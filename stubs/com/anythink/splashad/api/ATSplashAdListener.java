// Stand-in for TopOn's ATSplashAdListener (com.anythink, not served on Maven Central).
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;

public interface ATSplashAdListener {
    void onAdShow(ATAdInfo info);

    void onAdDismiss(ATAdInfo info);
}
