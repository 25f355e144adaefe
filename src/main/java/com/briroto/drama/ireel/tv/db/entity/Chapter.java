/*
 * Holds one episode's fields as a plain bean that greenDAO fills and reads column by column
 * through ChapterDao. Because chapter_id is the primary key, two Chapter objects with the same id
 * map to one row. Implementing Serializable lets a Chapter be written out with Java serialization
 * as a whole object.
 */
package com.briroto.drama.ireel.tv.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * One episode: parsed by Gson from the server's "chapter_info"/"chapters" objects and stored as a
 * row of the "Chapter" table (see ChapterDao). unlock_type -1 means locked; current_duration is the
 * saved play position and is local only.
 */
@Entity
public class Chapter implements Serializable {
    /**
     * Fixed at 1 so instances serialized earlier still read back after compatible edits; changing
     * it makes those older serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    @Id
    private String chapter_id;
    private String book_id;
    /**
     * The numeric fields are primitives, so their columns are NOT NULL and a field absent from
     * parsed JSON stays 0.
     */
    private long chapter_number;
    private String video_pic;
    private long price;
    private int unlock_type;
    private long paid_type;
    private int chapter_unlock_type;
    private long duration;
    private long current_duration;

    /**
     * The empty constructor lets the object be created first and then filled field by field.
     */
    public Chapter() {
    }

    /**
     * Parameter order must match the column order 0 to 9 that ChapterDao.readEntity passes in.
     */
    public Chapter(String chapter_id, String book_id, long chapter_number, String video_pic, long price, int unlock_type, long paid_type, int chapter_unlock_type, long duration, long current_duration) {
        this.chapter_id = chapter_id;
        this.book_id = book_id;
        this.chapter_number = chapter_number;
        this.video_pic = video_pic;
        this.price = price;
        this.unlock_type = unlock_type;
        this.paid_type = paid_type;
        this.chapter_unlock_type = chapter_unlock_type;
        this.duration = duration;
        this.current_duration = current_duration;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public long getChapter_number() {
        return chapter_number;
    }

    public void setChapter_number(long chapter_number) {
        this.chapter_number = chapter_number;
    }

    public String getVideo_pic() {
        return video_pic;
    }

    public void setVideo_pic(String video_pic) {
        this.video_pic = video_pic;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getUnlock_type() {
        return unlock_type;
    }

    public void setUnlock_type(int unlock_type) {
        this.unlock_type = unlock_type;
    }

    public long getPaid_type() {
        return paid_type;
    }

    public void setPaid_type(long paid_type) {
        this.paid_type = paid_type;
    }

    public int getChapter_unlock_type() {
        return chapter_unlock_type;
    }

    public void setChapter_unlock_type(int chapter_unlock_type) {
        this.chapter_unlock_type = chapter_unlock_type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getCurrent_duration() {
        return current_duration;
    }

    public void setCurrent_duration(long current_duration) {
        this.current_duration = current_duration;
    }

    /**
     * Leaves out video_pic, paid_type, chapter_unlock_type and both durations, so two chapters
     * that differ only there print the same.
     */
    @Override
    public String toString() {
        return "Chapter{chapter_id='" + chapter_id + "', book_id='" + book_id + "', chapter_number="
                + chapter_number + ", price=" + price + ", unlock_type=" + unlock_type + "}";
    }
}
