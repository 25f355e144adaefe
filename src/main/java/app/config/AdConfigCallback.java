/*
 * Receives the ad configuration response and forwards its ad config to
 * AppConfigLoader.handleAdConfig and its getConfigAdMatched value to
 * AnalyticsReporter.reportUserLayered; failures are ignored.
 */
package app.config;

import com.briroto.drama.ireel.tv.bean.AdConfigResponse;

import app.analytics.AnalyticsReporter;

import app.api.BaseObserver;

public final class AdConfigCallback extends BaseObserver<AdConfigResponse> {


    @Override
    public void onData(AdConfigResponse result) {
        // A null response still reaches both calls, with null passed to each.
        AppConfigLoader.instance.handleAdConfig(result != null ? result.getAdConfig() : null);
        AnalyticsReporter.INSTANCE.reportUserLayered(result != null ? result.getConfigAdMatched() : null);

    }

    @Override
    public void onFailure(int code, String message) {
    }

}
