/*
 * Mirrors one response of the find feed, with each part bound by its @JSONField key. It carries
 * banners, exposure posts, hot matches, news streams, operation entries and a server timestamp.
 * Element types come from the nested types of the sibling bean classes, except the two news lists,
 * which use FindNewsBean directly. The only logic is getCurrentTimeLong, which parses
 * currentTimeStamp once and caches the result.
 */
package com.ralnevan.android.module.home.find.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import app.util.DeviceUtils;

import java.util.List;

@Keep
public class FindListBean {
    /**
     * 轮播图
     */
    @JSONField(name = "bannerList")
    public List<FindBannerBean.Item> bannerList;

    /**
     * Excluded from JSON in both directions; it is filled only by getCurrentTimeLong.
     */
    @JSONField(deserialize = false, serialize = false)
    public long currentTimeLong;
    /**
     * 当前服务器时间戳
     */
    @JSONField(name = "currentTimeStamp")
    public String currentTimeStamp;

    /**
     * 曝光区数据
     */
    @JSONField(name = "exposureNewsList")
    public List<FindSaiKuPostBean.Item> exposureNewsList;

    /**
     * 热门赛事列表
     */
    @JSONField(name = "hotMatchRpcDTOList")
    public List<FindHotMatchBean.Item> hotMatchList;

    /**
     * 数据流
     */
    @JSONField(name = "newsList")
    public List<FindNewsBean> newsList;

    /**
     * 引导菜单
     */
    @JSONField(name = "operationList")
    public List<FindOperationBean.OperationItem> operationList;

    /**
     * 置顶数据流
     */
    @JSONField(name = "topNewsList")
    public List<FindNewsBean> topNewsList;

    public List<FindBannerBean.Item> getBannerList() {
        return bannerList;
    }

    /**
     * 0 means not parsed yet, so a timestamp that parses to 0 is parsed again on every call. After
     * a non-zero result, later setCurrentTimeStamp calls do not change the returned value.
     */
    public long getCurrentTimeLong() {
        if (currentTimeLong == 0) {
            currentTimeLong = DeviceUtils.parseLongOrZero(currentTimeStamp);
        }
        return currentTimeLong;
    }

    public String getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public List<FindSaiKuPostBean.Item> getExposureNewsList() {
        return exposureNewsList;
    }

    /**
     * The JSON key for this list is hotMatchRpcDTOList, not hotMatchList.
     */
    public List<FindHotMatchBean.Item> getHotMatchList() {
        return hotMatchList;
    }

    public List<FindNewsBean> getNewsList() {
        return newsList;
    }

    public List<FindOperationBean.OperationItem> getOperationList() {
        return operationList;
    }

    public List<FindNewsBean> getTopNewsList() {
        return topNewsList;
    }

    public void setBannerList(List<FindBannerBean.Item> bannerList) {
        this.bannerList = bannerList;
    }

    public void setCurrentTimeStamp(String currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }

    public void setExposureNewsList(List<FindSaiKuPostBean.Item> exposureNewsList) {
        this.exposureNewsList = exposureNewsList;
    }

    public void setHotMatchList(List<FindHotMatchBean.Item> hotMatchList) {
        this.hotMatchList = hotMatchList;
    }

    public void setNewsList(List<FindNewsBean> newsList) {
        this.newsList = newsList;
    }

    public void setOperationList(List<FindOperationBean.OperationItem> operationList) {
        this.operationList = operationList;
    }

    public void setTopNewsList(List<FindNewsBean> topNewsList) {
        this.topNewsList = topNewsList;
    }
}
