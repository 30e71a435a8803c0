package com.ralnevan.android.bean;

/**
 * 个人信息 关注 粉丝 等数量
 */

public class EventUserCenterNum {
    /**
     * Holds the bean passed in, with no copy made.
     */
    public UserCenterBean bean;

    public EventUserCenterNum(UserCenterBean bean) {
        this.bean = bean;
    }
}
