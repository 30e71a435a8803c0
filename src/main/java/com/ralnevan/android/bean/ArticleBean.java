/*
 * Article list item, kept by @Keep from removal or renaming during shrinking. The raw fields hold
 * server values, and three getters reshape them for display. getReadNum adds a prefix, getCover
 * picks the first of several covers, and getTime turns timeStamp and currentTime into relative
 * text through DateUtils.timeAgo.
 */
package com.ralnevan.android.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import app.util.DateUtils;

@Keep
public class ArticleBean {

    public String id;
    public String title;
    public long displayDateTime;
    public long currentTime;
    public String readNum;
    public String originSite;
    public String cover;
    public long timeStamp;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getDisplayDateTime() {
        return displayDateTime;
    }

    public void setDisplayDateTime(long displayDateTime) {
        this.displayDateTime = displayDateTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public String getReadNum() {
        // Prefixes the count, so a readNum of 120 gives "阅读120".
        return "阅读" + readNum;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public String getOriginSite() {
        return originSite;
    }

    public void setOriginSite(String originSite) {
        this.originSite = originSite;
    }

    /**
     * cover may be a comma list, and "a.jpg,b.jpg" returns "a.jpg". A cover of "," splits into an
     * empty array, so index 0 throws, the exception is caught, and "" is returned.
     */
    public String getCover() {
        //获取多图第一个封面
        if (!TextUtils.isEmpty(cover)) {
            if (cover.contains(",")) {
                try {
                    return cover.split(",")[0];
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                return cover;
            }
        }

        return "";
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTime() {
        String publicTime;
        try {
            // timeStamp is the first argument and currentTime the second. Any exception from the
            // formatting yields an empty string.
            publicTime = DateUtils.timeAgo(timeStamp, currentTime);
        } catch (Exception e) {
            e.printStackTrace();
            publicTime = "";
        }
        return publicTime;
    }
}
