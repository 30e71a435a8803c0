/*
 * Observable follower-list entry whose follow label is driven by showFollowStatus. Only
 * setShowFollowStatus raises binding notifications. getCreateTimeShort formats the string
 * createTime through DateUtils, and getFollowStatusString turns the status into a button label.
 */
package com.ralnevan.android.bean;

import androidx.databinding.BaseObservable;

import app.util.DateUtils;

public class FansBean extends BaseObservable {

    public String createTime;
    public int followStatus;
    public String tenantCode;
    public int tenantId;
    public String userAvatar;
    public String userId;
    public String userName;
    /**
     * 1 互相关注，2 已关注
     */
    public int showFollowStatus;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * createTime stays a string, and parsing and formatting are left to
     * DateUtils.formatMonthDayTimeOrEmpty.
     */
    public String getCreateTimeShort() {
        return DateUtils.formatMonthDayTimeOrEmpty(createTime);
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getShowFollowStatus() {
        return showFollowStatus;
    }

    public void setShowFollowStatus(int showFollowStatus) {
        this.showFollowStatus = showFollowStatus;
        // Raises two property-change notifications on every set, even when the status does not
        // change.
        notifyPropertyChanged(10);
        notifyPropertyChanged(53);
    }

    public String getFollowStatusString() {
        // 1 gives "互相关注" and 2 gives "已关注"; any other value, including 0, gives "+关注".
        if (showFollowStatus == 1) {
            return "互相关注";
        } else if (showFollowStatus == 2) {
            return "已关注";
        } else {
            return "+关注";
        }
    }
}
