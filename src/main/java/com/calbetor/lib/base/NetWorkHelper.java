package com.calbetor.lib.base;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The POST helper of the in-house pay and analytics modules, and the transforms around it: log1 on
 * config URLs, log2 on the gzipped request bodies and log3 on the reply bodies of
 * app.api.HttpLogInterceptor. The transforms are the plain form: URLs and bytes pass unchanged, so
 * the server reads the gzipped JSON the app sends.
 */
public final class NetWorkHelper {
    /**
     * One client is shared by all requests, so OkHttp reuses its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public static String log1(String url) {
        return url;
    }

    public static byte[] log2(byte[] data) {
        return data;
    }

    public static byte[] log3(byte[] data) {
        return data;
    }

    /**
     * Posts the JSON body to the URL; the listener gets the reply text on a 2xx answer, else the code
     * and message (-1 when no answer came), on OkHttp's thread. The flag is taken as the callers pass
     * it; what it selected is not visible from them.
     */
    public static void makeHttpPostRequest(Context context, String url, boolean flag, JSONObject body, NetWorkListener listener) {
        Request request;
        try {
            // A malformed URL or a null body fails here on the caller's thread, not on OkHttp's,
            // and is reported as -1.
            request = new Request.Builder().url(url).post(RequestBody.create(body.toString(), JSON)).build();
        } catch (RuntimeException e) {
            listener.onRequestFailed(-1, e.getMessage());
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onRequestFailed(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing the reply body frees the connection. string() can be read only once.
                try (ResponseBody reply = response.body()) {
                    if (response.isSuccessful()) {
                        listener.onRequestSuccess(reply == null ? "" : reply.string());
                    } else {
                        // For a non-2xx answer the body is not read; only the status code and
                        // reason phrase are passed on.
                        listener.onRequestFailed(response.code(), response.message());
                    }
                }
            }
        });
    }
}
