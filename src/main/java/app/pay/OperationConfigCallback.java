/*
 * Applies a fetched operation config through OperationConfigManager, then reports the matched user
 * layer to analytics, passing null when the response has no data; failures are ignored.
 */
package app.pay;

import com.briroto.drama.ireel.tv.bean.OperationConfigInfo;

import app.analytics.AnalyticsReporter;

import app.api.BaseObserver;

/** 运营配置请求回调。分发逻辑在外部 [applyConfig]。 */
public final class OperationConfigCallback extends BaseObserver<OperationConfigInfo> {
    @Override
    public void onData(OperationConfigInfo t) {
        OperationConfigManager.dispatchConfig(OperationConfigManager.instance, t);

        AnalyticsReporter instance = AnalyticsReporter.INSTANCE;
        instance.reportUserLayered(t != null ? t.getConfigCategoryMatched() : null);
    }
    @Override public void onFailure(int errorCode, String message) {
        // 失败时不做处理
    }
}
