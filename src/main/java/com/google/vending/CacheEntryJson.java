/*
 * Converts cache entries to and from JSON objects that hold a createTime number and a nested
 * product object. In each public pair of methods, one name simply forwards to the other.
 */
package com.google.vending;

import com.framework.pay.internal.Product;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheEntryJson {
    public static final JSONObject toJson2(CacheEntry $this$toJson2) throws JSONException {
        return toJsonEntry($this$toJson2);
    }


    public static final JSONObject toJsonEntry(CacheEntry $this$toJson) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("createTime", $this$toJson.getCreateTime());
        jSONObject.put("product", $this$toJson.getProduct().toJson());
        return jSONObject;
    }

    public static final CacheEntry fromJson(JSONObject $this$fromJson) {
        return fromJsonEntry($this$fromJson);
    }

    public static final CacheEntry fromJsonEntry(JSONObject $this$fromJson) {
        // optLong gives 0 when createTime is missing, so such an entry counts as created at time 0
        // and is dropped by the seven-day trim.
        long createTime = $this$fromJson.optLong("createTime");
        Product product = new Product($this$fromJson.optJSONObject("product"));
        return new CacheEntry(product, createTime);
    }
}
