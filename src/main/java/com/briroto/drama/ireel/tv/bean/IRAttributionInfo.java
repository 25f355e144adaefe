/*
 * Holds one install-attribution record as a mutable bean. Values go in one at a time through
 * setters, and the book, episode number, campaign, ad group, creative, network and click time are
 * read back through getters. No setter checks, trims or converts what it is given, and no method
 * derives one field from another.
 */
package com.briroto.drama.ireel.tv.bean;

/**
 * Install attribution read from the clipboard or a deep link: the campaign that brought the user
 * and the book it advertised. click_time is in milliseconds.
 */
public class IRAttributionInfo {
    /**
     * Every text field starts as "" rather than null, so a getter on a fresh instance returns an
     * empty string; only a setter called with null makes it null.
     */
    private String distinct_id = "";
    private String nbid = "";
    private String h5tgaid = "";
    private String book_id = "";
    private String book_name = "";
    private String book_name_zh = "";
    private String chapter_number = "";
    private String campaign = "";
    private String adgroup = "";
    private String creative = "";
    private String network = "";
    private String click_name = "";
    /**
     * Stays 0 until setClick_time is called, so 0 is what a record without a click time reports.
     */
    private long click_time;
    private String ref = "";

    public String getNbid() {
        return nbid;
    }

    public String getBook_id() {
        return book_id;
    }

    /**
     * The episode number is kept and returned as text exactly as it was set; nothing here parses
     * it into a number.
     */
    public String getChapter_number() {
        return chapter_number;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getAdgroup() {
        return adgroup;
    }

    public String getCreative() {
        return creative;
    }

    public String getNetwork() {
        return network;
    }

    public long getClick_time() {
        return click_time;
    }

    public void setDistinct_id(String distinct_id) {
        this.distinct_id = distinct_id;
    }

    public void setNbid(String nbid) {
        this.nbid = nbid;
    }

    public void setH5tgaid(String h5tgaid) {
        this.h5tgaid = h5tgaid;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setBook_name_zh(String book_name_zh) {
        this.book_name_zh = book_name_zh;
    }

    public void setChapter_number(String chapter_number) {
        this.chapter_number = chapter_number;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setAdgroup(String adgroup) {
        this.adgroup = adgroup;
    }

    public void setCreative(String creative) {
        this.creative = creative;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setClick_name(String click_name) {
        this.click_name = click_name;
    }

    /**
     * Stores the value unchanged, with no unit conversion and no range check.
     */
    public void setClick_time(long click_time) {
        this.click_time = click_time;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }
}
