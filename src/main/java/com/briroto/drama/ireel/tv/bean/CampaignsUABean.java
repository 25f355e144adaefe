/*
 * Holds fifteen campaign and device values that cannot change once built, since every field is
 * final and only getters exist. click_time and nbid may be null, and the main constructor checks
 * the other thirteen for null. The mask constructor can default only click_time, nbid and network
 * through idfa. device_type, language, os_version, platform, screen_size and source must therefore
 * always be supplied non-null. Field names are snake_case and carry no @SerializedName.
 */
package com.briroto.drama.ireel.tv.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignsUABean {
    private final String adgroup;
    private final String book_id;
    private final String campaign;
    private final String chapter_number;
    /**
     * Boxed Long, so the main constructor accepts null here, while the mask constructor's default
     * is 0L.
     */
    private final Long click_time;
    private final String creative;
    private final String device_type;
    private final String idfa;
    private final String language;
    /**
     * nbid is the only String the constructor leaves unchecked, so it may be null.
     */
    private final String nbid;
    private final String network;
    private final String os_version;
    private final String platform;
    private final String screen_size;
    private final String source;

    /**
     * Argument order differs from field declaration order, and the mask bits in the other
     * constructor follow this parameter order. All thirteen checks run before any assignment, so a
     * null in any checked argument throws before the object is filled.
     */
    public CampaignsUABean(Long click_time, String device_type, String language, String nbid, String os_version, String platform, String screen_size, String source, String network, String campaign, String adgroup, String creative, String book_id, String chapter_number, String idfa) {
        Intrinsics.checkNotNullParameter(device_type, "device_type");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(os_version, "os_version");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(screen_size, "screen_size");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        Intrinsics.checkNotNullParameter(adgroup, "adgroup");
        Intrinsics.checkNotNullParameter(creative, "creative");
        Intrinsics.checkNotNullParameter(book_id, "book_id");
        Intrinsics.checkNotNullParameter(chapter_number, "chapter_number");
        Intrinsics.checkNotNullParameter(idfa, "idfa");
        this.click_time = click_time;
        this.device_type = device_type;
        this.language = language;
        this.nbid = nbid;
        this.os_version = os_version;
        this.platform = platform;
        this.screen_size = screen_size;
        this.source = source;
        this.network = network;
        this.campaign = campaign;
        this.adgroup = adgroup;
        this.creative = creative;
        this.book_id = book_id;
        this.chapter_number = chapter_number;
        this.idfa = idfa;
    }

    public final String getAdgroup() {
        return this.adgroup;
    }

    public final String getBook_id() {
        return this.book_id;
    }

    public final String getCampaign() {
        return this.campaign;
    }

    public final String getChapter_number() {
        return this.chapter_number;
    }

    public final Long getClick_time() {
        return this.click_time;
    }

    public final String getCreative() {
        return this.creative;
    }

    public final String getDevice_type() {
        return this.device_type;
    }

    public final String getIdfa() {
        return this.idfa;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getNbid() {
        return this.nbid;
    }

    public final String getNetwork() {
        return this.network;
    }

    public final String getOs_version() {
        return this.os_version;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final String getScreen_size() {
        return this.screen_size;
    }

    public final String getSource() {
        return this.source;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public CampaignsUABean(Long click_time, String device_type, String language, String nbid, String os_version, String platform, String screen_size, String source, String network, String campaign, String adgroup, String creative, String book_id, String chapter_number, String idfa, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits map by parameter position: 1 for click_time, 8 for nbid, and 256 for network up to
        // 16384 for idfa. Bits 2, 4, 16, 32, 64 and 128 belong to the six required Strings and are
        // ignored here. Those arguments pass straight through, and a null among them still throws.
        // Example: mask 9 (1 + 8) gives click_time 0L and nbid "", and everything else is kept.
        this((mask & 1) != 0 ? Long.valueOf(0L) : click_time, device_type, language, (mask & 8) != 0 ? "" : nbid, os_version, platform, screen_size, source, (mask & 256) != 0 ? "" : network, (mask & 512) != 0 ? "" : campaign, (mask & 1024) != 0 ? "" : adgroup, (mask & 2048) != 0 ? "" : creative, (mask & 4096) != 0 ? "" : book_id, (mask & 8192) != 0 ? "" : chapter_number, (mask & 16384) != 0 ? "" : idfa);
    }
}
