/*
 * Forwards analytics calls to AnalyticsControl: events as a JSON string or Bundle, single or bulk
 * user properties, the user id, and public event properties. Most arguments are null-checked
 * first. No state is kept, and the INSTANCE exists only as a call target.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.plugin.analytics.AnalyticsControl;

import java.util.HashMap;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.display.JsonUtils;
import app.display.Logger;

public final class PlayerProperties {
    public static final PlayerProperties INSTANCE = new PlayerProperties();

    /**
     * Logs the key and raw JSON payload at error level before sending, so every event body sent
     * through this method appears in the log.
     */
    public final void trackJson(String key, String data) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(data, "json");
        Logger.logError("xxxx >>>> event key = " + key + "   data = " + data);
        AnalyticsControl.sendThinkingDataEvent(key, data);
    }

    public final void trackEvent(String key, Bundle bundle) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        AnalyticsControl.sendThinkingDataEvent(key, bundle);
    }

    public final void setUserProperty(Context context, String key, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        AnalyticsControl.setUserProperty(context, key, value);
    }

    public final void setUserProperties(Context context, JSONObject properties) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(properties, "properties");
        AnalyticsControl.setUserProperties(context, properties);
    }

    /**
     * userId is not null-checked and is forwarded with false as the third argument.
     */
    public final void setUserId(Context context, String userId) {
        Intrinsics.checkNotNullParameter(context, "context");
        AnalyticsControl.setUserId(context, userId, false);
    }

    /**
     * Serializes the map with JsonUtils.toJson3 and throws if the result is null, then hands the
     * string to setPublicPropertyJson.
     */
    public final void setPublicEventProperties(Context context, HashMap<String, Object> hashMap) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        String data = JsonUtils.toJson3(hashMap);
        Intrinsics.checkNotNullExpressionValue(data, "toString(hashMap)");
        setPublicPropertyJson(context, data);
    }

    /**
     * Unlike the other methods, this one checks neither argument.
     */
    public final void setPublicPropertyJson(Context context, String data) {
        AnalyticsControl.setTDPublicEventProperties(context, data);
    }
}
