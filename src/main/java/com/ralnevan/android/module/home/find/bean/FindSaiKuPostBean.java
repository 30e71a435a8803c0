/*
 * Holds a list of posts as a FindItem created with the value 6, and each nested Item is one post
 * bound from JSON by @JSONField key. Item caches two values in fields excluded from JSON. One is
 * the image list split from cover; the other is createTimeStamp, parsed from timeStamp through
 * ParseUtils with a default of 0. serverTimeStamp is also excluded and is only set through its
 * setter. Item has the same fields and cached values as FindNewsBean but is not a FindItem itself.
 */
package com.ralnevan.android.module.home.find.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import app.util.ParseUtils;
import home.find.model.FindItem;

import java.util.List;

@Keep
public class FindSaiKuPostBean extends FindItem {
    public FindSaiKuPostBean() {
        super(6);
    }

    /**
     * Not annotated; its element type is the same Item that FindListBean uses for
     * exposureNewsList.
     */
    public List<Item> postList;

    public List<Item> getPostList() {
        return postList;
    }

    public void setPostList(List<Item> postList) {
        this.postList = postList;
    }

    @Keep
    public static class Item {

        @JSONField(name = "cover")
        public String cover;

        /**
         * Cache for getImageArray; null until first computed and not cleared by setCover.
         */
        @JSONField(deserialize = false, serialize = false)
        public String[] imageArray;

        /**
         * 0 means not parsed yet; getCreateTimeStamp fills it.
         */
        @JSONField(deserialize = false, serialize = false)
        public long createTimeStamp; // 文章创建的时间戳

        @JSONField(name = "displayDateTime")
        public String displayDateTime;  // 显示的创建时间

        @JSONField(name = "id")
        public String id;  // 数据id

        @JSONField(name = "isTop")
        public String isTop; // 是否置顶

        @JSONField(name = "originSite")
        public String originSite; // 数据来源

        @JSONField(name = "readNum")
        public String readNum; // 阅读量

        /**
         * Not read from JSON; holds whatever setServerTimeStamp last stored, otherwise 0.
         */
        @JSONField(deserialize = false, serialize = false)
        public long serverTimeStamp; //服务器时间戳

        @JSONField(name = "timeStamp")
        public String timeStamp; // 文章创建时间戳

        @JSONField(name = "title")
        public String title; // 文章标题

        @JSONField(name = "authorId")
        public String authorId; // 作者id

        @JSONField(name = "authorName")
        public String authorName; // 作者名称

        @JSONField(name = "authorAvatar")
        public String authorAvatar; // 作者头像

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
         * 文章创建时间戳
         */
        public long getCreateTimeStamp() {
            // Any result of 0 leaves the cache unset, so timeStamp is parsed again on each call. A
            // non-zero result stays cached even if setTimeStamp changes timeStamp later.
            if (createTimeStamp == 0) {
                createTimeStamp = ParseUtils.parseLong(timeStamp, 0L);
            }
            return createTimeStamp;
        }

        public String getDisplayDateTime() {
            return displayDateTime;
        }

        /**
         * 第一张图片
         */
        public String getFirstImage() {
            String[] imageArray = getImageArray();
            // For example, cover "x.png,y.png" returns "x.png", and a cover starting with a comma
            // returns the empty first piece.
            if (imageArray != null && imageArray.length > 0) {
                return imageArray[0];
            }
            // A null or empty cover ends here with "", never null.
            return "";
        }

        public String getId() {
            return id;
        }

        /**
         * 按逗号拆分 cover 得到的图片数组
         */
        public String[] getImageArray() {
            if (imageArray != null) {
                return imageArray;
            }
            if (TextUtils.isEmpty(cover)) {
                // Caching the empty array means later calls return it without checking cover
                // again.
                imageArray = new String[0];
            } else {
                // split takes "," as a regular expression and drops trailing empty pieces, so
                // "a,b," gives ["a", "b"].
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

        /**
         * The only writer of serverTimeStamp; nothing in this class compares it with
         * createTimeStamp.
         */
        public void setServerTimeStamp(long serverTimeStamp) {
            this.serverTimeStamp = serverTimeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
