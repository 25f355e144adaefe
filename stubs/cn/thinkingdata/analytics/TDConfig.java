// Stand-in for ThinkingData's TDConfig (cn.thinkingdata analytics SDK, not served on Maven Central).
package cn.thinkingdata.analytics;

import android.content.Context;

public class TDConfig {
    public enum ModeEnum { DEBUG }

    final Context context;
    final String appId;
    final String serverUrl;
    ModeEnum mode;

    private TDConfig(Context context, String appId, String serverUrl) {
        this.context = context;
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        return new TDConfig(context, appId, serverUrl);
    }

    /**
     * Only stored here. In the real SDK, DEBUG mode changes how events are uploaded.
     */
    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }
}
