/*
 * Carries a campaign lookup result mapped from JSON: a success flag, a chapter list, a Book, a
 * Ref, a chapter number and several origin and source strings. isHotStart, attributionMode and
 * originLink have no @SerializedName, so their own names serve as keys. The constructor and
 * setters hold six Strings non-null, while chapters, nbid, book_info, ref and source accept null.
 * The no-argument constructor goes through the mask constructor with all sixteen bits set. That
 * gives empty strings, false, 0, null objects and a chapter number of 1.
 */
package com.briroto.drama.ireel.tv.bean;

import com.google.gson.annotations.SerializedName;
import com.briroto.drama.ireel.tv.db.entity.Book;
import com.briroto.drama.ireel.tv.db.entity.Chapter;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignsUAResultBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps streams readable after compatible edits. Any non-null
     * Chapter, Book or Ref inside must also be serializable, or writing the object throws
     * NotSerializableException.
     */
    private static final long serialVersionUID = -1712185423195092810L;
    public static final Companion Companion = new Companion(null);
    @SerializedName("chapters")
    private ArrayList<Chapter> chapters;
    @SerializedName("chapter_number")
    private int chapterNumber;

    @SerializedName("nbid")
    private String nbid;

    @SerializedName("is_success")
    private boolean isSuccess;
    @SerializedName("book_info")
    private Book book_info;

    @SerializedName("source")
    private String source;
    @SerializedName("book_source")
    private String bookSource;
    @SerializedName("posts_name")
    private String postsName;

    @SerializedName("whether_guaranteed_book")
    private boolean whetherGuaranteedBook;

    @SerializedName("current_language")
    private String currentLanguage;

    @SerializedName("origin")
    private String origin;
    @SerializedName("ref")
    private Ref ref;
    @SerializedName("campaign_status")
    private int campaignStatus;
    /**
     * Not annotated, so its JSON key is its own field name, as for attributionMode and originLink.
     */
    private boolean isHotStart;
    private String attributionMode;
    private String originLink;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Only origin, bookSource, postsName, currentLanguage, attributionMode and originLink are
     * checked, and a null in any of them throws before fields are assigned. chapters, nbid,
     * book_info, ref and source are stored as given, including null.
     */
    public CampaignsUAResultBean(ArrayList<Chapter> chapters, boolean isSuccess, int chapterNumber, String nbid, Book book_info, Ref ref, String source, boolean whetherGuaranteedBook, String origin, int campaignStatus, String bookSource, String postsName, String currentLanguage, boolean isHotStart, String attributionMode, String originLink) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(bookSource, "bookSource");
        Intrinsics.checkNotNullParameter(postsName, "postsName");
        Intrinsics.checkNotNullParameter(currentLanguage, "currentLanguage");
        Intrinsics.checkNotNullParameter(attributionMode, "attributionMode");
        Intrinsics.checkNotNullParameter(originLink, "originLink");
        this.chapters = chapters;
        this.isSuccess = isSuccess;
        this.chapterNumber = chapterNumber;
        this.nbid = nbid;

        this.book_info = book_info;
        this.ref = ref;

        this.source = source;
        this.whetherGuaranteedBook = whetherGuaranteedBook;

        this.origin = origin;
        this.campaignStatus = campaignStatus;
        this.bookSource = bookSource;

        this.postsName = postsName;
        this.currentLanguage = currentLanguage;

        this.isHotStart = isHotStart;
        this.attributionMode = attributionMode;
        this.originLink = originLink;
    }

    public final String getAttributionMode() {
        return this.attributionMode;
    }

    public final String getBookSource() {
        return this.bookSource;
    }

    public final Book getBook_info() {
        return this.book_info;
    }

    public final int getCampaignStatus() {
        return this.campaignStatus;
    }

    public final int getChapterNumber() {
        return this.chapterNumber;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean; it may
     * be null.
     */
    public final ArrayList<Chapter> getChapters() {
        return this.chapters;
    }

    public final String getCurrentLanguage() {
        return this.currentLanguage;
    }

    public final String getNbid() {
        return this.nbid;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final String getOriginLink() {
        return this.originLink;
    }

    public final String getPostsName() {
        return this.postsName;
    }

    public final Ref getRef() {
        return this.ref;
    }

    public final String getSource() {
        return this.source;
    }

    public final boolean getWhetherGuaranteedBook() {
        return this.whetherGuaranteedBook;
    }

    public final boolean isHotStart() {
        return this.isHotStart;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    public final void setAttributionMode(String attributionMode) {
        Intrinsics.checkNotNullParameter(attributionMode, "<set-?>");
        this.attributionMode = attributionMode;
    }

    public final void setBookSource(String bookSource) {
        Intrinsics.checkNotNullParameter(bookSource, "<set-?>");
        this.bookSource = bookSource;
    }

    public final void setBook_info(Book book_info) {
        this.book_info = book_info;
    }

    public final void setCampaignStatus(int campaignStatus) {
        this.campaignStatus = campaignStatus;
    }

    public final void setChapterNumber(int chapterNumber) {
        this.chapterNumber = chapterNumber;
    }

    public final void setChapters(ArrayList<Chapter> chapters) {
        this.chapters = chapters;
    }

    public final void setCurrentLanguage(String currentLanguage) {
        Intrinsics.checkNotNullParameter(currentLanguage, "<set-?>");
        this.currentLanguage = currentLanguage;
    }

    public final void setHotStart(boolean isHotStart) {
        this.isHotStart = isHotStart;
    }

    /**
     * nbid and source have no null check, unlike the six Strings checked in the constructor.
     */
    public final void setNbid(String nbid) {
        this.nbid = nbid;
    }

    public final void setOrigin(String origin) {
        Intrinsics.checkNotNullParameter(origin, "<set-?>");
        this.origin = origin;
    }

    public final void setOriginLink(String originLink) {
        Intrinsics.checkNotNullParameter(originLink, "<set-?>");
        this.originLink = originLink;
    }

    public final void setPostsName(String postsName) {
        Intrinsics.checkNotNullParameter(postsName, "<set-?>");
        this.postsName = postsName;
    }

    public final void setRef(Ref ref) {
        this.ref = ref;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public final void setWhetherGuaranteedBook(boolean whetherGuaranteedBook) {
        this.whetherGuaranteedBook = whetherGuaranteedBook;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public CampaignsUAResultBean(ArrayList chapters, boolean isSuccess, int chapterNumber, String nbid, Book book_info, Ref ref, String source, boolean whetherGuaranteedBook, String origin, int campaignStatus, String bookSource, String postsName, String currentLanguage, boolean isHotStart, String attributionMode, String originLink, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow parameter order, from 1 for chapters up to 32768 for originLink, and
        // chapterNumber's bit is 4 with a default of 1. Example: the no-argument constructor
        // passes mask 65535 and chapterNumber 0. Bit 4 is set, so chapterNumber becomes 1. nbid
        // and source become "" even though the full constructor would accept null for them.
        this((mask & 1) != 0 ? null : chapters, (mask & 2) != 0 ? false : isSuccess, (mask & 4) != 0 ? 1 : chapterNumber, (mask & 8) != 0 ? "" : nbid, (mask & 16) != 0 ? null : book_info, (mask & 32) != 0 ? null : ref, (mask & 64) != 0 ? "" : source, (mask & 128) != 0 ? false : whetherGuaranteedBook, (mask & 256) != 0 ? "" : origin, (mask & 512) != 0 ? 0 : campaignStatus, (mask & 1024) != 0 ? "" : bookSource, (mask & 2048) != 0 ? "" : postsName, (mask & 4096) != 0 ? "" : currentLanguage, (mask & 8192) != 0 ? false : isHotStart, (mask & 16384) != 0 ? "" : attributionMode, (mask & 32768) != 0 ? "" : originLink);
    }

    public CampaignsUAResultBean() {
        // Every null passed here is overridden because 65535 sets all sixteen bits, so the six
        // checked Strings arrive as "" and their checks pass.
        this(null, false, 0, null, null, null, null, false, null, 0, null, null, null, false, null, null, 65535, null);
    }
}
