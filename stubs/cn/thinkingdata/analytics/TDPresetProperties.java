// Stand-in for ThinkingData's TDPresetProperties (not served): the device's time zone offset, in hours.
package cn.thinkingdata.analytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.TimeZone;

public class TDPresetProperties {
    public double zoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0;

    public JSONObject toEventPresetProperties() {
        JSONObject props = new JSONObject();
        try {
            props.put("#zone_offset", zoneOffset);
        } catch (JSONException ignored) {
        }
        return props;
    }
}
