/*
 * Passes each global config response, including null, to AppConfigLoader.applyGlobalConfig;
 * failures are ignored, so earlier values stay in place.
 */
package app.config;

import com.briroto.drama.ireel.tv.bean.GlobalConfigBean;

import app.api.BaseObserver;

public final class GlobalConfigCallback extends BaseObserver<GlobalConfigBean> {

    @Override
    public void onData(GlobalConfigBean result) {
        AppConfigLoader.instance.applyGlobalConfig(result);
    }

    @Override
    public void onFailure(int code, String message) {
    }

}
