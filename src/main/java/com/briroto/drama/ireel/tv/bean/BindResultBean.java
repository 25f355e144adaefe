/*
 * Carries sixteen user and account values (access token, ids, avatar, name and nickname, language
 * settings, bonus and coin counts, ban flag) between JSON and the app, using the @SerializedName
 * keys or, where no annotation is present, the field name itself. The full constructor and every
 * String setter reject null. The mask constructor fills omitted values with empty strings, 0 and
 * false. The no-argument constructor goes through the mask constructor with every bit set, so a
 * fresh instance has no null field. Gson can still overwrite fields directly by reflection, and
 * that path skips the setters and their null checks.
 */
package com.briroto.drama.ireel.tv.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BindResultBean {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("android_id")
    private String androidId;
    private String avatar;
    @SerializedName("bind_id")
    private String bindId;
    @SerializedName("bind_type")
    private String bindType;
    /**
     * bonus and coins are long, so values beyond the int range fit; both default to 0 through the
     * mask constructor.
     */
    private long bonus;
    private long coins;
    @SerializedName("current_language")
    private String currentLanguage;
    @SerializedName("ga_id")
    private String gaId;
    private String id;

    /**
     * Mapped from the JSON key is_banned; its accessors are isBanned() and setBanned(), not
     * getIsBanned().
     */
    @SerializedName("is_banned")
    private boolean isBanned;
    private String language;
    private String name;
    private String nickname;
    @SerializedName("origin_language")
    private String originLanguage;
    @SerializedName("user_id")
    private String userId;

    /**
     * Every String argument must be non-null, and all thirteen checks run before any field is
     * assigned, so a null throws before the object is filled. The two long values and the boolean
     * are primitives and need no check.
     */
    public BindResultBean(String accessToken, String androidId, String avatar, String bindId, String bindType, long bonus, long coins, String currentLanguage, String gaId, String id, boolean isBanned, String language, String name, String nickname, String originLanguage, String userId) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(androidId, "androidId");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(bindId, "bindId");
        Intrinsics.checkNotNullParameter(bindType, "bindType");
        Intrinsics.checkNotNullParameter(currentLanguage, "currentLanguage");
        Intrinsics.checkNotNullParameter(gaId, "gaId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(originLanguage, "originLanguage");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.accessToken = accessToken;
        this.androidId = androidId;
        this.avatar = avatar;
        this.bindId = bindId;
        this.bindType = bindType;
        this.bonus = bonus;
        this.coins = coins;
        this.currentLanguage = currentLanguage;
        this.gaId = gaId;
        this.id = id;
        this.isBanned = isBanned;
        this.language = language;
        this.name = name;
        this.nickname = nickname;
        this.originLanguage = originLanguage;
        this.userId = userId;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public BindResultBean(String accessToken, String androidId, String avatar, String bindId, String bindType, long bonus, long coins, String currentLanguage, String gaId, String id, boolean isBanned, String language, String name, String nickname, String originLanguage, String userId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow parameter order, from 1 for accessToken up to 32768 for userId. Example:
        // mask 36 (4 + 32) turns avatar into "" and bonus into 0L, and every other argument is
        // kept as passed. The userId test is written as == 0 with the branches swapped, which
        // gives the same result as the others. Defaults replace nulls before the delegated
        // constructor checks them, so a caller may pass null for any String whose bit is set.
        this((mask & 1) != 0 ? "" : accessToken, (mask & 2) != 0 ? "" : androidId, (mask & 4) != 0 ? "" : avatar, (mask & 8) != 0 ? "" : bindId, (mask & 16) != 0 ? "" : bindType, (mask & 32) != 0 ? 0L : bonus, (mask & 64) != 0 ? 0L : coins, (mask & 128) != 0 ? "" : currentLanguage, (mask & 256) != 0 ? "" : gaId, (mask & 512) != 0 ? "" : id, (mask & 1024) != 0 ? false : isBanned, (mask & 2048) != 0 ? "" : language, (mask & 4096) != 0 ? "" : name, (mask & 8192) != 0 ? "" : nickname, (mask & 16384) != 0 ? "" : originLanguage, (mask & 32768) == 0 ? userId : "");
    }

    public BindResultBean() {
        // 65535 is 0xFFFF, the lowest sixteen bits, one per parameter, so every null and zero here
        // is replaced: all Strings become "", bonus and coins 0, isBanned false.
        this(null, null, null, null, null, 0L, 0L, null, null, null, false, null, null, null, null, null, 65535, null);
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getAndroidId() {
        return this.androidId;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getBindId() {
        return this.bindId;
    }

    public final String getBindType() {
        return this.bindType;
    }

    public final long getBonus() {
        return this.bonus;
    }

    public final long getCoins() {
        return this.coins;
    }

    public final String getCurrentLanguage() {
        return this.currentLanguage;
    }

    public final String getGaId() {
        return this.gaId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getOriginLanguage() {
        return this.originLanguage;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean isBanned() {
        return this.isBanned;
    }

    public final void setAccessToken(String accessToken) {
        // Like every String setter here, this rejects null; "<set-?>" is the parameter name the
        // check reports in its message.
        Intrinsics.checkNotNullParameter(accessToken, "<set-?>");
        this.accessToken = accessToken;
    }

    public final void setAndroidId(String androidId) {
        Intrinsics.checkNotNullParameter(androidId, "<set-?>");
        this.androidId = androidId;
    }

    public final void setAvatar(String avatar) {
        Intrinsics.checkNotNullParameter(avatar, "<set-?>");
        this.avatar = avatar;
    }

    public final void setBanned(boolean isBanned) {
        this.isBanned = isBanned;
    }

    public final void setBindId(String bindId) {
        Intrinsics.checkNotNullParameter(bindId, "<set-?>");
        this.bindId = bindId;
    }

    public final void setBindType(String bindType) {
        Intrinsics.checkNotNullParameter(bindType, "<set-?>");
        this.bindType = bindType;
    }

    public final void setBonus(long bonus) {
        this.bonus = bonus;
    }

    public final void setCoins(long coins) {
        this.coins = coins;
    }

    public final void setCurrentLanguage(String currentLanguage) {
        Intrinsics.checkNotNullParameter(currentLanguage, "<set-?>");
        this.currentLanguage = currentLanguage;
    }

    public final void setGaId(String gaId) {
        Intrinsics.checkNotNullParameter(gaId, "<set-?>");
        this.gaId = gaId;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.language = language;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setNickname(String nickname) {
        Intrinsics.checkNotNullParameter(nickname, "<set-?>");
        this.nickname = nickname;
    }

    public final void setOriginLanguage(String originLanguage) {
        Intrinsics.checkNotNullParameter(originLanguage, "<set-?>");
        this.originLanguage = originLanguage;
    }

    public final void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        this.userId = userId;
    }
}
