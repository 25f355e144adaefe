/*
 * Converts objects to and from JSON with shared Gson instances and wraps JSON text as an OkHttp
 * request body.
 */
package app.display;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Gson helpers. fromJson and fromJsonList return null instead of throwing on malformed JSON.
 */
public class JsonUtils {
    /**
     * Gson keeps no per-call state, so one instance serves every thread.
     */
    private static final Gson GSON = new Gson();
    /** Leaves '=', '&', '<', '>' and quotes unescaped, so links in attribution data stay readable. */
    private static final Gson GSON_PLAIN = new GsonBuilder().disableHtmlEscaping().create();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static String toJson3(Object object) {
        return GSON_PLAIN.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            Logger.logError("fromJson: " + e.getMessage());
            return null;
        }
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        try {
            // getParameterized builds List<clazz>, so elements come back as clazz rather than as
            // generic maps.
            return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (JsonParseException e) {
            Logger.logError("fromJsonList: " + e.getMessage());
            return null;
        }
    }

    public static RequestBody toRequestBody(String json) {
        // The charset in the media type sets how the string is encoded.
        return RequestBody.create(JSON, json);
    }
}
