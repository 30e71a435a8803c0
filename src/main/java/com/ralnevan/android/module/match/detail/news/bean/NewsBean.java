/*
 * Holds one news item that fastjson reads from and writes to JSON, with two derived values that
 * are computed lazily and kept out of JSON. On the first call to getImageArray or getFirstImage,
 * the comma-separated cover string is split into an image array and cached. On the first call to
 * getCreateTime, the timeStamp string is parsed into createTime. currentTime is only set by
 * callers and read back.
 */
package com.ralnevan.android.module.match.detail.news.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import app.util.DeviceUtils;

@Keep
public class NewsBean {

    /** cover可含1~n张图，以逗号分隔 */
    @JSONField(name = "cover")
    public String cover;

    /**
     * getCreateTime fills this from timeStamp, and 0 means not yet parsed, so a timeStamp that
     * parses to 0 is parsed again on every call.
     */
    @JSONField(serialize = false, deserialize = false)
    public long createTime;

    @JSONField(serialize = false, deserialize = false)
    public long currentTime;

    @JSONField(name = "id")
    public String id;

    /**
     * Cache for getImageArray: once built it is returned as is, so calling setCover after the
     * first call does not change it.
     */
    @JSONField(serialize = false, deserialize = false)
    public String[] imageArray;

    @JSONField(name = "originSite")
    public String originSite;

    @JSONField(name = "readNum")
    public String readNum;

    @JSONField(name = "timeStamp")
    public String timeStamp;

    @JSONField(name = "title")
    public String title;

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        if (createTime == 0L) {
            createTime = DeviceUtils.parseLongOrZero(timeStamp);
        }
        return createTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    /**
     * 获取cover字段中的第一个url
     */
    public String getFirstImage() {
        String[] imageArray = getImageArray();
        if (imageArray != null && imageArray.length > 0) {
            return imageArray[0];
        }
        // A null or empty cover yields an empty array, so the result here is the empty string
        // rather than null.
        return "";
    }

    public String getId() {
        return id;
    }

    /**获取cover字段中的所有url {@code getCover()}*/
    public String[] getImageArray() {
        if (imageArray != null) {
            return imageArray;
        }
        if (TextUtils.isEmpty(cover)) {
            imageArray = new String[]{};
        } else {
            // String.split drops trailing empty pieces, so "a.jpg,b.jpg," gives two entries;
            // spaces around commas are kept in the entries.
            imageArray = cover.split(",");
        }
        return imageArray;
    }

    public String getOriginSite() {
        return originSite;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTitle() {
        return title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOriginSite(String originSite) {
        this.originSite = originSite;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
