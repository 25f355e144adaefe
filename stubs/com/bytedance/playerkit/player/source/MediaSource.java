// Stand-in for the VOD playerkit's MediaSource (com.bytedance.playerkit: vendored source of a native video SDK, not served): what to play (an id and a URL) and its cover picture.
package com.bytedance.playerkit.player.source;

public class MediaSource {
    private final String mediaId;
    private final String url;
    private String coverUrl;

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
}
