package com.ralnevan.android.bean;

/**
 * The MiriNo tip card: a line of text and an image.
 */
public class MiriNoAdBean {
    public String content;
    public String imgUrl;

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
