/*
 * Holds a chapter's URL, cookies, id, expiry, status, coin and bonus amounts, unlock type and
 * position, mapped from JSON keys. Every numeric value except position is boxed, so it can be null
 * when set through a setter or the full constructor, and none of these check for null. The
 * no-argument constructor sets all nine mask bits, so a new instance starts with empty strings and
 * zeros instead of nulls.
 */
package com.briroto.drama.ireel.tv.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChapterUrlBean {

    @SerializedName("url")
    private String url;
    @SerializedName("cookies")
    private String cookies;
    @SerializedName("chapter_id")
    private String chapter_id;
    @SerializedName("expireTime")
    private Long expireTime;
    @SerializedName("status")
    private Integer status;
    @SerializedName("coins")
    private Integer coins;
    @SerializedName("bonus")
    private Integer bonus;
    @SerializedName("chapter_unlock_type")
    private Integer chapter_unlock_type;
    /**
     * position is a primitive int, so it can never be null and defaults to 0.
     */
    @SerializedName("position")
    private int position;


    public final Integer getBonus() {
        return this.bonus;
    }

    public final String getChapter_id() {
        return this.chapter_id;
    }

    public final Integer getChapter_unlock_type() {
        return this.chapter_unlock_type;
    }

    public final Integer getCoins() {
        return this.coins;
    }


    public final String getCookies() {
        return this.cookies;
    }

    public final Long getExpireTime() {
        return this.expireTime;
    }

    public final int getPosition() {
        return this.position;
    }

    /**
     * May return null, so a caller unboxing it to int must check first; the same holds for the
     * other boxed getters.
     */
    public final Integer getStatus() {
        return this.status;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setBonus(Integer bonus) {
        this.bonus = bonus;
    }

    public final void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public final void setChapter_unlock_type(Integer chapter_unlock_type) {
        this.chapter_unlock_type = chapter_unlock_type;
    }

    public final void setCoins(Integer coins) {
        this.coins = coins;
    }

    public final void setCookies(String cookies) {
        this.cookies = cookies;
    }

    public final void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public ChapterUrlBean(String url, String cookies, String chapter_id, Long expireTime, Integer status, Integer coins, Integer bonus, Integer chapter_unlock_type, int position) {
        this.url = url;
        this.cookies = cookies;
        this.chapter_id = chapter_id;
        this.expireTime = expireTime;
        this.status = status;
        this.coins = coins;
        this.bonus = bonus;
        this.chapter_unlock_type = chapter_unlock_type;
        this.position = position;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public ChapterUrlBean(String url, String cookies, String chapter_id, Long expireTime, Integer status, Integer coins, Integer bonus, Integer chapter_unlock_type, int position, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow parameter order, from 1 for url up to 256 for position: Strings default to
        // "", boxed numbers to 0 and position to 0. The chapter_id and position tests use == 0
        // with swapped branches, which has the same effect. Example: mask 24 (8 + 16) replaces
        // expireTime with 0L and status with 0 and keeps the rest.
        this((mask & 1) != 0 ? "" : url, (mask & 2) != 0 ? "" : cookies, (mask & 4) == 0 ? chapter_id : "", (mask & 8) != 0 ? Long.valueOf(0L) : expireTime, (mask & 16) != 0 ? Integer.valueOf(0) : status, (mask & 32) != 0 ? Integer.valueOf(0) : coins, (mask & 64) != 0 ? Integer.valueOf(0) : bonus, (mask & 128) != 0 ? Integer.valueOf(0) : chapter_unlock_type, (mask & 256) == 0 ? position : 0);
    }

    public ChapterUrlBean() {
        // 511 is 0x1FF, the lowest nine bits, one per parameter, so all the nulls passed here
        // become "" or 0.
        this(null, null, null, null, null, null, null, null, 0, 511, null);
    }
}
