/*
 * Holds one item of the SaiKu account feed. Most fields are filled from JSON under the names in
 * their @JSONField annotations and are kept as strings. Three fields are excluded from JSON:
 * serverTimeStamp is supplied through its setter, while imageArray and createTimeStamp are caches
 * that getImageArray and getCreateTimeStamp fill on first use from cover and timeStamp.
 * getFirstImage builds on getImageArray, so cover is split only once per instance unless
 * imageArray is reset.
 */
package com.ralnevan.android.module.home.find.saiku;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import app.util.ParseUtils;

/**
 * 发现模块 - 赛酷号
 */
@Keep
public class SaiKuAccountBean {
    @JSONField(name = "authorAvatar")
    public String authorAvatar;
    @JSONField(name = "authorId")
    public String authorId;
    @JSONField(name = "authorName")
    public String authorName;
    @JSONField(name = "cover")
    public String cover;
    @JSONField(name = "displayDateTime")
    public String displayDateTime;
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "isTop")
    public String isTop;
    @JSONField(name = "originSite")
    public String originSite;
    @JSONField(name = "readNum")
    public String readNum;
    /**
     * Never read from or written to JSON. It stays 0 until setServerTimeStamp is called, and
     * SaiKuAccountViewModel passes it to DateUtils.timeAgo alongside the parsed item time.
     */
    @JSONField(serialize = false, deserialize = false)
    public long serverTimeStamp;
    @JSONField(name = "timeStamp")
    public String timeStamp;
    @JSONField(name = "title")
    public String title;

    /**
     * Cache for getImageArray, where null means not built yet. Because it is public and outside
     * JSON, assigning it directly bypasses the split of cover.
     */
    @JSONField(serialize = false, deserialize = false)
    public String[] imageArray;
    /**
     * Cache for getCreateTimeStamp, where 0 also serves as the not-yet-parsed marker.
     */
    @JSONField(serialize = false, deserialize = false)
    public long createTimeStamp;

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getCover() {
        return cover;
    }

    public String getDisplayDateTime() {
        return displayDateTime;
    }

    /**
     * Returns the first comma-separated cover entry, or an empty string when cover is null or
     * empty, or when the split leaves no entries.
     */
    public String getFirstImage() {
        String[] imageArray = getImageArray();
        if (imageArray != null && imageArray.length > 0) {
            return imageArray[0];
        }
        return "";
    }

    public String getId() {
        return id;
    }

    /**
     * Splits cover on commas once and keeps the result, so a setCover call after the first call
     * does not change what is returned. For example, "a.jpg,b.jpg" gives two entries, null or ""
     * gives an empty array rather than null, and "a.jpg," gives one entry because split drops
     * trailing empty strings.
     */
    public String[] getImageArray() {
        if (imageArray != null) {
            return imageArray;
        }

        if (TextUtils.isEmpty(cover)) {
            imageArray = new String[0];
        } else {
            imageArray = cover.split(",");
        }
        return imageArray;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getOriginSite() {
        return originSite;
    }

    public String getReadNum() {
        return readNum;
    }

    public long getServerTimeStamp() {
        return serverTimeStamp;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDisplayDateTime(String displayDateTime) {
        this.displayDateTime = displayDateTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setOriginSite(String originSite) {
        this.originSite = originSite;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setServerTimeStamp(long serverTimeStamp) {
        this.serverTimeStamp = serverTimeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Parses timeStamp lazily, passing 0L to ParseUtils as the default. Because 0 is also the
     * unset marker, a timeStamp that yields 0 is parsed again on every call. A value such as
     * "12345" is cached as 12345, and later setTimeStamp calls no longer affect it.
     */
    public long getCreateTimeStamp() {
        if (createTimeStamp == 0) {
            createTimeStamp = ParseUtils.parseLong(timeStamp, 0L);
        }
        return createTimeStamp;
    }
}
