package com.bytedance.volc.vod.scenekit.data.model;

import android.text.TextUtils;

import com.bytedance.playerkit.player.source.MediaSource;

import java.util.Collections;
import java.util.List;

/**
 * One episode as the players show it: its video (URL and the cookie the CDN wants), cover, and
 * the book/chapter it belongs to, with the layer texts of its page. A changed URL or cookie marks
 * the item as needing to be bound to its player again.
 */
public class VideoItem {
    private String vid;
    private String url = "";
    private String cookie = "";
    private String cover;
    private String bookId;
    private String chapterId;
    private Long chapterNumber = 0L;
    private int status;
    private String title;
    private String chTitle;
    private int finished;
    private String bookContentCategory;
    private boolean collectStatus;
    private boolean bottomCoverBook;
    private LayerInfo layerInfo;
    private int playScene;
    private int indexPosition;
    private boolean needUpdateVideoItem;

    /** An item for a plain URL, with {@code cover} as its cover image. */
    public static VideoItem createUrlItem(String url, String cover) {
        VideoItem item = new VideoItem();
        item.url = url == null ? "" : url;
        item.cover = cover;
        item.vid = String.valueOf(item.url.hashCode());
        return item;
    }

    /**
     * The player's source for {@code item}, keyed by its media id, with the item's cookie for the
     * CDN. {@code syncProgress} is the scene's resume flag; no progress is kept on the item, so it
     * changes nothing here.
     */
    public static MediaSource toMediaSource(VideoItem item, boolean syncProgress) {
        MediaSource source = new MediaSource(item.getVid(), item.url);
        source.setCoverUrl(item.cover);
        if (!TextUtils.isEmpty(item.cookie)) {
            source.setHeaders(Collections.singletonMap("Cookie", item.cookie));
        }
        item.needUpdateVideoItem = false;
        return source;
    }

    /** Marks every item with the scene (1 = short-video feed) it plays in. */
    public static void playScene(List<VideoItem> items, int playScene) {
        if (items == null) {
            return;
        }
        for (VideoItem item : items) {
            if (item != null) {
                item.playScene = playScene;
            }
        }
    }

    /** A short log text of the items: book, chapter and URL of each. */
    public static String dump(List<VideoItem> items) {
        if (items == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder("[");
        for (VideoItem item : items) {
            if (item != null) {
                builder.append(item.bookId).append('/').append(item.chapterId).append(' ').append(item.url).append(", ");
            }
        }
        return builder.append(']').toString();
    }

    /** The media id: the chapter when known, else the one made from the URL. */
    public String getVid() {
        return TextUtils.isEmpty(chapterId) ? vid : chapterId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        if (!TextUtils.equals(this.url, url)) {
            needUpdateVideoItem = true;
        }
        this.url = url;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        if (!TextUtils.equals(this.cookie, cookie)) {
            needUpdateVideoItem = true;
        }
        this.cookie = cookie;
    }

    public boolean isNeedUpdateVideoItem() {
        return needUpdateVideoItem;
    }

    public String getCover() {
        return cover;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public Long getChapterNumber() {
        return chapterNumber;
    }

    public void setChapterNumber(Long chapterNumber) {
        this.chapterNumber = chapterNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChTitle() {
        return chTitle;
    }

    public void setChTitle(String chTitle) {
        this.chTitle = chTitle;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public String getBookContentCategory() {
        return bookContentCategory;
    }

    public void setBookContentCategory(String bookContentCategory) {
        this.bookContentCategory = bookContentCategory;
    }

    public boolean isCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(boolean collectStatus) {
        this.collectStatus = collectStatus;
    }

    public boolean isBottomCoverBook() {
        return bottomCoverBook;
    }

    public void setBottomCoverBook(boolean bottomCoverBook) {
        this.bottomCoverBook = bottomCoverBook;
    }

    public LayerInfo getLayerInfo() {
        return layerInfo;
    }

    public void setLayerInfo(LayerInfo layerInfo) {
        this.layerInfo = layerInfo;
    }

    /** The item's real index in a looping list (the adapter's inflated position folded back). */
    public void setIndexPosition(int indexPosition) {
        this.indexPosition = indexPosition;
    }
}
