package network;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.display.PrefsFacade;

/**
 * The request headers of the shared HTTP client: RequestClient adds each one to every call, so a
 * value put here applies from the next request on. The session (Authorization) is the stored one,
 * PrefsFacade's token, so a returning user's first requests carry it and a cleared one is sent no
 * more.
 */
public final class HeaderStore {
    private static final HeaderStore instance = new HeaderStore();
    /**
     * Concurrent map, since requests read it on IO threads while put may run on any thread.
     */
    private final Map<String, String> headers = new ConcurrentHashMap<>();

    public static HeaderStore getInstance() {
        return instance;
    }

    public void put(String name, String value) {
        headers.put(name, value);
    }

    public Map<String, String> getHeaders() {
        // The token is re-read on each call: empty removes Authorization, so a sign-out stops
        // sending it. The live map is returned, not a copy.
        String token = PrefsFacade.getToken();
        if (TextUtils.isEmpty(token)) {
            headers.remove("Authorization");
        } else {
            headers.put("Authorization", token);
        }
        return headers;
    }
}
