// Stand-in for Adjust's AdjustConfig (v4 API). Served Adjust 4.32.0 lacks setFbAppId and 5.x dropped the v4 calls.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";
    public static final String URL_STRATEGY_CHINA = "url_strategy_china";

    final Context context;
    final String appToken;
    final String environment;
    OnDeeplinkResponseListener deeplinkResponseListener;
    OnAttributionChangedListener attributionChangedListener;
    String fbAppId;
    String urlStrategy;
    boolean sendInBackground;

    /**
     * Stores the token and environment without checking them; the real AdjustConfig validates both
     * and reports a config that fails as invalid.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setOnDeeplinkResponseListener(OnDeeplinkResponseListener listener) {
        deeplinkResponseListener = listener;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        attributionChangedListener = listener;
    }

    public void setFbAppId(String fbAppId) {
        this.fbAppId = fbAppId;
    }

    public void setUrlStrategy(String urlStrategy) {
        this.urlStrategy = urlStrategy;
    }

    public void setSendInBackground(boolean sendInBackground) {
        this.sendInBackground = sendInBackground;
    }
}
