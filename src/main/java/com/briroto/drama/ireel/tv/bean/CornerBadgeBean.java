/*
 * Holds five strings (content, style, URL, background color and font color) with plain getters and
 * setters, all null until set and none checked.
 */
package com.briroto.drama.ireel.tv.bean;

public class CornerBadgeBean {
    /**
     * Fields keep snake_case names while accessors use camelCase, so a mapper that reads fields by
     * name sees bg_color and font_color.
     */
    private String bg_color;
    private String content;
    private String font_color;
    private String style;
    private String url;

    public String getBgColor() {
        return bg_color;
    }

    public String getContent() {
        return content;
    }

    public String getFontColor() {
        return font_color;
    }

    public String getStyle() {
        return style;
    }

    public String getUrl() {
        return url;
    }

    public void setBgColor(String bgColor) {
        this.bg_color = bgColor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFontColor(String fontColor) {
        this.font_color = fontColor;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
