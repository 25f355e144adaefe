// Stand-in for the VOD playerkit's MediaSource (com.bytedance.playerkit: vendored source of a native video SDK, not served): what to play (an id, a URL and the headers its request carries) and its cover picture.
package com.bytedance.playerkit.player.source;

import java.util.Map;

public class MediaSource {
    private final String mediaId;
    private final String url;
    private String coverUrl;
    private Map<String, String> headers;

    public MediaSource(String mediaId, String url) {
        this.mediaId = mediaId;
        this.url = url;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getUrl() {
        return url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
