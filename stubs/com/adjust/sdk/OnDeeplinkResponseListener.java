// Stand-in for Adjust's OnDeeplinkResponseListener (v4 API; see AdjustConfig).
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
