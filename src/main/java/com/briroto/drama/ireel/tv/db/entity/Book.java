/*
 * Carries one series record in two roles: a greenDAO entity whose non-@Transient fields are table
 * columns, and a Serializable value object. The list fields category and tags are each stored as a
 * single String column through StringConverter. Of the unstored fields, exposureStatus and
 * isFirstTimeVideo are also Java-transient, so Java serialization drops them. Apart from toString,
 * the methods only read and write fields, with no checks, copies or defaults beyond Java's zero
 * values.
 */
package com.briroto.drama.ireel.tv.db.entity;

import com.briroto.drama.ireel.tv.bean.CornerBadgeBean;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;
import java.util.List;

/**
 * A series (book): parsed by Gson from the server's "book_info" objects and stored as a row of
 * the "Book" table (see BookDao, whose column order the all-fields constructor follows). The
 * fields after the columns are display state and are not stored.
 */
@Entity
public class Book implements Serializable {
    /**
     * Fixed, so adding or removing fields keeps older serialized forms readable; fields absent
     * from the stream take Java defaults.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The String book_id is the primary key, so two Books with equal ids refer to the same row.
     */
    @Id
    private String book_id;
    /**
     * Written as one String column and read back through StringConverter; the text format is
     * defined there, not here.
     */
    @Convert(converter = StringConverter.class, columnType = String.class)
    private List<String> category;
    /**
     * Counts, prices and times are longs; setters do no checks, so negative or zero values are
     * stored as given.
     */
    private long chapter_count;
    private long collect_count;
    private String description;
    /**
     * An int; nothing in this class checks its range or gives meaning to its values, and the same
     * holds for status.
     */
    private int finished;
    private String first_chapter_id;
    private String first_chapter_pic;
    private boolean is_collect;
    private boolean is_paid;
    private boolean is_vip_free;
    private String language;
    private long paid_start;
    private String pic;
    private long price;
    private long publish_at;
    private long read_count;
    private String share_text;
    private String share_url;
    private int status;
    @Convert(converter = StringConverter.class, columnType = String.class)
    private List<String> tags;
    private String title;
    private String ctitle;
    /**
     * Together with view_chapter_id, records the last viewed chapter by number and by id; nothing
     * here keeps the two in step, so callers set both.
     */
    private long view_chapter_number;
    private String view_chapter_id;
    private boolean is_viewed;
    private long last_view_time;
    private boolean bottom_cover_book;
    private boolean is_default_collect;
    private boolean book_form;
    private String book_content_category;

    /** Seconds; the preview (premiere) time shown on the discover time line. */
    @Transient
    private long preview_time;
    /**
     * Not stored in the table, but unlike the two fields below it is still written by Java
     * serialization.
     */
    @Transient
    private CornerBadgeBean badge;
    /** Set once the book has been reported as exposed, so it is reported once. */
    @Transient
    private transient boolean exposureStatus;
    /**
     * Marked both ways: greenDAO skips it and Java serialization drops it, so it reads false after
     * a serialization round trip.
     */
    @Transient
    private transient boolean isFirstTimeVideo;

    /**
     * Leaves every field at its Java default: null lists and strings, 0 numbers and false flags.
     */
    public Book() {
    }

    public Book(String book_id, List<String> category, long chapter_count, long collect_count, String description, int finished, String first_chapter_id, String first_chapter_pic, boolean is_collect, boolean is_paid, boolean is_vip_free, String language, long paid_start, String pic, long price, long publish_at, long read_count, String share_text, String share_url, int status, List<String> tags, String title, String ctitle, long view_chapter_number, String view_chapter_id, boolean is_viewed, long last_view_time, boolean bottom_cover_book, boolean is_default_collect, boolean book_form, String book_content_category) {
        this.book_id = book_id;
        this.category = category;
        this.chapter_count = chapter_count;
        this.collect_count = collect_count;
        this.description = description;
        this.finished = finished;
        this.first_chapter_id = first_chapter_id;
        this.first_chapter_pic = first_chapter_pic;
        this.is_collect = is_collect;
        this.is_paid = is_paid;
        this.is_vip_free = is_vip_free;
        this.language = language;
        this.paid_start = paid_start;
        this.pic = pic;
        this.price = price;
        this.publish_at = publish_at;
        this.read_count = read_count;
        this.share_text = share_text;
        this.share_url = share_url;
        this.status = status;
        this.tags = tags;
        this.title = title;
        this.ctitle = ctitle;
        this.view_chapter_number = view_chapter_number;
        this.view_chapter_id = view_chapter_id;
        this.is_viewed = is_viewed;
        this.last_view_time = last_view_time;
        this.bottom_cover_book = bottom_cover_book;
        this.is_default_collect = is_default_collect;
        this.book_form = book_form;
        this.book_content_category = book_content_category;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    /**
     * Returns the stored list itself, so changes made through it change this Book; it is null when
     * never set.
     */
    public List<String> getCategory() {
        return category;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    public long getChapter_count() {
        return chapter_count;
    }

    public void setChapter_count(long chapter_count) {
        this.chapter_count = chapter_count;
    }

    public long getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(long collect_count) {
        this.collect_count = collect_count;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public String getFirst_chapter_id() {
        return first_chapter_id;
    }

    public void setFirst_chapter_id(String first_chapter_id) {
        this.first_chapter_id = first_chapter_id;
    }

    public String getFirst_chapter_pic() {
        return first_chapter_pic;
    }

    public void setFirst_chapter_pic(String first_chapter_pic) {
        this.first_chapter_pic = first_chapter_pic;
    }

    /**
     * Getter names keep the field's is_ prefix, so is_collect is read by getIs_collect rather than
     * isCollect.
     */
    public boolean getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public boolean getIs_paid() {
        return is_paid;
    }

    public void setIs_paid(boolean is_paid) {
        this.is_paid = is_paid;
    }

    public boolean getIs_vip_free() {
        return is_vip_free;
    }

    public void setIs_vip_free(boolean is_vip_free) {
        this.is_vip_free = is_vip_free;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public long getPaid_start() {
        return paid_start;
    }

    public void setPaid_start(long paid_start) {
        this.paid_start = paid_start;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getPublish_at() {
        return publish_at;
    }

    public void setPublish_at(long publish_at) {
        this.publish_at = publish_at;
    }

    public long getRead_count() {
        return read_count;
    }

    public void setRead_count(long read_count) {
        this.read_count = read_count;
    }

    public String getShare_text() {
        return share_text;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Like getCategory, returns the live list, which may be null.
     */
    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCtitle() {
        return ctitle;
    }

    public void setCtitle(String ctitle) {
        this.ctitle = ctitle;
    }

    public long getView_chapter_number() {
        return view_chapter_number;
    }

    public void setView_chapter_number(long view_chapter_number) {
        this.view_chapter_number = view_chapter_number;
    }

    public String getView_chapter_id() {
        return view_chapter_id;
    }

    public void setView_chapter_id(String view_chapter_id) {
        this.view_chapter_id = view_chapter_id;
    }

    public boolean getIs_viewed() {
        return is_viewed;
    }

    public void setIs_viewed(boolean is_viewed) {
        this.is_viewed = is_viewed;
    }

    public long getLast_view_time() {
        return last_view_time;
    }

    public void setLast_view_time(long last_view_time) {
        this.last_view_time = last_view_time;
    }

    public boolean getBottom_cover_book() {
        return bottom_cover_book;
    }

    public void setBottom_cover_book(boolean bottom_cover_book) {
        this.bottom_cover_book = bottom_cover_book;
    }

    public boolean getIs_default_collect() {
        return is_default_collect;
    }

    public void setIs_default_collect(boolean is_default_collect) {
        this.is_default_collect = is_default_collect;
    }

    public boolean getBook_form() {
        return book_form;
    }

    public void setBook_form(boolean book_form) {
        this.book_form = book_form;
    }

    public String getBook_content_category() {
        return book_content_category;
    }

    public void setBook_content_category(String book_content_category) {
        this.book_content_category = book_content_category;
    }

    /**
     * The only accessor for preview_time; this class has no setter for it, so its own code never
     * assigns the field.
     */
    public long getPreviewTime() {
        return preview_time;
    }

    /**
     * May be null: badge has no setter and no initializer in this class.
     */
    public CornerBadgeBean getBadge() {
        return badge;
    }

    /**
     * False until setExposureStatus(true); because the field is neither stored nor serialized, a
     * new or deserialized Book starts false again.
     */
    public boolean isExposureStatus() {
        return exposureStatus;
    }

    public void setExposureStatus(boolean exposureStatus) {
        this.exposureStatus = exposureStatus;
    }

    public boolean isFirstTimeVideo() {
        return isFirstTimeVideo;
    }

    public void setFirstTimeVideo(boolean firstTimeVideo) {
        isFirstTimeVideo = firstTimeVideo;
    }

    @Override
    public String toString() {
        // Prints only seven fields, and string fields are quoted, so a null id prints as
        // book_id='null'. For example, id b7, title Night, status 1, 40 chapters, viewed chapter 3
        // with id c3 and collected gives Book{book_id='b7', title='Night', status=1,
        // chapter_count=40, view_chapter_number=3, view_chapter_id='c3', is_collect=true}.
        return "Book{book_id='" + book_id + "', title='" + title + "', status=" + status
                + ", chapter_count=" + chapter_count + ", view_chapter_number=" + view_chapter_number
                + ", view_chapter_id='" + view_chapter_id + "', is_collect=" + is_collect + "}";
    }
}
