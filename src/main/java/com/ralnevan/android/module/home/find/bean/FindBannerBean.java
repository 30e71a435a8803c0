/*
 * Represents the banner block of the Find feed: the constructor tags the item with TYPE_BANNER,
 * and its pages come from bannerList.
 */
package com.ralnevan.android.module.home.find.bean;

import androidx.annotation.Keep;

import home.find.model.FindItem;

import java.util.List;

@Keep
public class FindBannerBean extends FindItem {

    public FindBannerBean() {
        super(TYPE_BANNER);
    }

    public List<Item> bannerList;

    public List<Item> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<Item> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * One banner page: its title, image and the NavigatorBean JSON opened on a tap.
     */
    @Keep
    public static class Item {
        public String name;
        public String imgUrl;
        public String actionParams;

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getActionParams() {
            return actionParams;
        }
    }
}
