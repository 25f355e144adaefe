/*
 * Gson-mapped holder for an access token string, read from or written to JSON under the key
 * "access_token".
 */
package com.briroto.drama.ireel.tv.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TokenBean {
    @SerializedName("access_token")
    private String accessToken;

    public TokenBean(String accessToken) {
        this.accessToken = accessToken;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Bit 1 of mask swaps the argument for an empty string, so the no-argument constructor below
     * yields "" rather than null.
     */
    public TokenBean(String accessToken, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : accessToken);
    }

    public TokenBean() {
        this(null, 1, null);
    }
}
