/*
 * Profile data for the person page, held in public fields with plain getters and setters that
 * neither copy nor check anything. A view model holds it in the observable personInfo field that
 * MiriNoPersonPageActivity watches.
 */
package com.ralnevan.android.module.mirino.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Profile data for the person page. Its labels become the tag views built in
 * MiriNoPersonPageActivity.observeLabels.
 */
@Keep
public class MiriNoPersonBean {
    public String description;
    /**
     * Int fields default to 0 when never set.
     */
    public int followStatus;
    public String imgUrl;
    /**
     * A null list makes observeLabels return without adding tags.
     */
    public List<String> labels;
    public int loginStatus;
    public String nickName;
    public String tenantCode;
    public int userId;

    public String getDescription() {
        return description;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getLabels() {
        return labels;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Changing the labels of a bean already held by personInfo does not trigger the page's
     * callback. Only setting personInfo itself does.
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
