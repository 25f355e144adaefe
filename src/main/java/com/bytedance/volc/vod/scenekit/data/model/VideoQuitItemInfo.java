/*
 * Holds book identifiers and titles, a chapter id and number, and several int recommendation
 * settings. Each setter overwrites one field and each getter returns it, or null or 0 if never
 * set, and no method reads one field to compute another.
 */
package com.bytedance.volc.vod.scenekit.data.model;

public class VideoQuitItemInfo {
    private String bookType;
    private String bookId;
    private String quitChapterId;
    /**
     * The chapter is held twice, as a String id and a long number, set independently; nothing
     * keeps them describing the same chapter.
     */
    private long quitChapterNumber;
    /**
     * recommendBookType is an int while bookType above is a String; they are separate fields and
     * nothing maps one onto the other.
     */
    private int recommendBookType;
    private String bookChTitle;
    private String bookTitle;
    private int recommendStyle;
    /**
     * recommendExitCount and recommendPlayerCount are plain ints with no range check, and read 0
     * until set.
     */
    private int recommendExitCount;
    private int recommendPlayerCount;

    public String getBookChTitle() {
        return this.bookChTitle;
    }

    public String getBookId() {
        return this.bookId;
    }

    public String getBookTitle() {
        return this.bookTitle;
    }

    public String getBookType() {
        return this.bookType;
    }

    public String getQuitChapterId() {
        return this.quitChapterId;
    }

    public long getQuitChapterNumber() {
        return this.quitChapterNumber;
    }

    public int getRecommendBookType() {
        return this.recommendBookType;
    }

    public int getRecommendExitCount() {
        return this.recommendExitCount;
    }

    public int getRecommendPlayerCount() {
        return this.recommendPlayerCount;
    }

    public int getRecommendStyle() {
        return this.recommendStyle;
    }

    public void setBookChTitle(String bookChTitle) {
        this.bookChTitle = bookChTitle;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public void setQuitChapterId(String quitChapterId) {
        this.quitChapterId = quitChapterId;
    }

    public void setQuitChapterNumber(long quitChapterNumber) {
        this.quitChapterNumber = quitChapterNumber;
    }

    public void setRecommendBookType(int recommendBookType) {
        this.recommendBookType = recommendBookType;
    }

    public void setRecommendExitCount(int recommendExitCount) {
        this.recommendExitCount = recommendExitCount;
    }

    public void setRecommendPlayerCount(int recommendPlayerCount) {
        this.recommendPlayerCount = recommendPlayerCount;
    }

    public void setRecommendStyle(int recommendStyle) {
        this.recommendStyle = recommendStyle;
    }
}
