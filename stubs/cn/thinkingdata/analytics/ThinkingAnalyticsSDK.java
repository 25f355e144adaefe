// Stand-in for ThinkingData's ThinkingAnalyticsSDK (not served on Maven Central). Nothing is sent anywhere:
// each instance records what it is given in `records` (one JSON object per call: "type" plus its data).
package cn.thinkingdata.analytics;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ThinkingAnalyticsSDK {
    public enum AutoTrackEventType { APP_INSTALL, APP_START, APP_END, APP_CRASH }

    private static final Map<String, ThinkingAnalyticsSDK> instances = new HashMap<>();

    public final List<JSONObject> records = new ArrayList<>();
    private final JSONObject superProperties = new JSONObject();
    private final String deviceId = UUID.randomUUID().toString();
    private String distinctId = deviceId;

    public static synchronized ThinkingAnalyticsSDK sharedInstance(Context context, String appId) {
        return instances.get(appId);
    }

    public static synchronized ThinkingAnalyticsSDK sharedInstance(Context context, String appId, String serverUrl) {
        ThinkingAnalyticsSDK sdk = instances.get(appId);
        if (sdk == null) {
            sdk = new ThinkingAnalyticsSDK();
            instances.put(appId, sdk);
        }
        return sdk;
    }

    public static ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        return sharedInstance(config.context, config.appId, config.serverUrl);
    }

    /**
     * Empty here. The real SDK turns its log output on or off.
     */
    public static void enableTrackLog(boolean enable) {
    }

    /**
     * Empty here. The real SDK calibrates event times against the given NTP servers.
     */
    public static void calibrateTimeWithNtp(String... ntpServers) {
    }

    private synchronized void record(String type, String key, Object value) {
        JSONObject entry = new JSONObject();
        try {
            entry.put("type", type);
            entry.put(key, value);
        } catch (JSONException ignored) {
        }
        records.add(entry);
    }

    public void identify(String id) {
        distinctId = id;
        record("identify", "id", id);
    }

    public void login(String accountId) {
        record("login", "account_id", accountId);
    }

    public void user_set(JSONObject properties) {
        record("user_set", "properties", properties);
    }

    public void user_setOnce(JSONObject properties) {
        record("user_setOnce", "properties", properties);
    }

    public void user_add(JSONObject properties) {
        record("user_add", "properties", properties);
    }

    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject entry = new JSONObject();
        try {
            entry.put("type", "track");
            entry.put("event", eventName);
            JSONObject all = new JSONObject(superProperties.toString());
            if (properties != null) {
                for (java.util.Iterator<String> it = properties.keys(); it.hasNext(); ) {
                    String key = it.next();
                    all.put(key, properties.get(key));
                }
            }
            entry.put("properties", all);
        } catch (JSONException ignored) {
        }
        records.add(entry);
    }

    public synchronized void setSuperProperties(JSONObject properties) {
        try {
            for (java.util.Iterator<String> it = properties.keys(); it.hasNext(); ) {
                String key = it.next();
                superProperties.put(key, properties.get(key));
            }
        } catch (JSONException ignored) {
        }
    }

    public synchronized void unsetSuperProperty(String name) {
        superProperties.remove(name);
    }

    public synchronized void clearSuperProperties() {
        List<String> names = new ArrayList<>();
        for (java.util.Iterator<String> it = superProperties.keys(); it.hasNext(); ) {
            names.add(it.next());
        }
        for (String name : names) {
            superProperties.remove(name);
        }
    }

    public String getDistinctId() {
        return distinctId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Carries only the zone offset here. The real SDK's preset properties also hold device and app
     * fields.
     */
    public TDPresetProperties getPresetProperties() {
        return new TDPresetProperties();
    }

    /**
     * Only records the list's text. The real SDK starts sending these events automatically.
     */
    public void enableAutoTrack(List<AutoTrackEventType> eventTypes) {
        record("enableAutoTrack", "types", eventTypes.toString());
    }
}
