/*
 * Represents one article in the find feed as a FindItem created with the value 3, bound from JSON
 * by @JSONField keys. Besides plain getters and setters, it works out two values lazily and caches
 * them in fields excluded from JSON. imageArray comes from the comma-separated cover string, and
 * createTime comes from the timeStamp string. currentTime is also excluded from JSON.
 */
package com.ralnevan.android.module.home.find.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import home.find.model.FindItem;
import app.util.DeviceUtils;

@Keep
public class FindNewsBean extends FindItem {
    /**
     * 数据流
     */
    public FindNewsBean() {
        super(3);
    }

    @JSONField(name = "cover")
    public String cover;

    /**
     * Cache for getImageArray; null means not yet computed. setCover does not reset it, so cover
     * must be set before the first read.
     */
    @JSONField(deserialize = false, serialize = false)
    public String[] imageArray;

    /**
     * 文章标题
     */
    @JSONField(name = "title")
    public String title;

    /**
     * 数据来源
     */
    @JSONField(name = "originSite")
    public String originSite;

    /**
     * 创建时间
     */
    @JSONField(name = "displayDateTime")
    public String displayDateTime;

    /**
     * 阅读量
     */
    @JSONField(name = "readNum")
    public String readNum;

    @JSONField(name = "authorId")
    public String authorId;

    @JSONField(name = "authorAvatar")
    public String authorAvatar;

    @JSONField(name = "authorName")
    public String authorName;

    /**
     * 数据id
     */
    @JSONField(name = "id")
    public String id;

    /**
     * 是否置顶
     */
    @JSONField(name = "isTop")
    public String isTop;

    /**
     * 文章创建的时间戳
     */
    @JSONField(deserialize = false, serialize = false)
    public long createTime;

    /**
     * 根据cover 取第一张图片
     */
    public String getFirstImage() {
        // Goes through getImageArray so the split result is computed once and reused.
        String[] imageArray = getImageArray();
        // For example, cover "a.jpg,b.jpg" gives "a.jpg", while cover ",b.jpg" gives "" because
        // its first piece is empty.
        if (imageArray != null && imageArray.length > 0) {
            return imageArray[0];
        }
        // A null or empty cover gives an empty array, so the result is "" rather than null.
        return "";
    }

    /**
     * 文章创建时间戳
     */
    @JSONField(name = "timeStamp")
    public String timeStamp;

    /**
     * 当前服务器的毫秒值
     */
    @JSONField(deserialize = false, serialize = false)
    public long currentTime;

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

    /**
     * 文章创建时间戳，首次调用时由 timeStamp 解析并缓存
     */
    public long getCreateTime() {
        // 0 marks "not parsed", so a timeStamp that parses to 0 is parsed again on each call. Once
        // a non-zero value is cached, setTimeStamp no longer changes the result.
        if (createTime == 0) {
            createTime = DeviceUtils.parseLongOrZero(timeStamp);
        }
        return createTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getDisplayDateTime() {
        return displayDateTime;
    }

    public String getId() {
        return id;
    }

    public String[] getImageArray() {
        if (imageArray != null) {
            return imageArray;
        }
        // Caching an empty array here means later calls return it without checking cover again.
        if (TextUtils.isEmpty(cover)) {
            imageArray = new String[0];
        } else {
            // String.split drops trailing empty pieces, so "a.jpg,b.jpg," gives two entries;
            // spaces after commas stay inside the entries.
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

    /**
     * Deserialization skips currentTime, so this setter is the only way it gets a value.
     */
    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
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

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
