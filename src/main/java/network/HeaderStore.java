package network;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The request headers of the shared HTTP client (the Authorization token): RequestClient adds each
 * one to every call, so a value put here applies from the next request on.
 */
public final class HeaderStore {
    private static final HeaderStore instance = new HeaderStore();
    private final Map<String, String> headers = new ConcurrentHashMap<>();

    public static HeaderStore getInstance() {
        return instance;
    }

    public void put(String name, String value) {
        headers.put(name, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
