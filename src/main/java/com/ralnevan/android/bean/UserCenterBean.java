/*
 * Holds a user's profile page as an observable bean. A change to the follow state repaints the
 * bound views, and each list field holds either raw JSON text or parsed beans, depending on which
 * list was requested.
 */
package com.ralnevan.android.bean;

import androidx.databinding.BaseObservable;

import java.util.List;

/**
 * A user's page: counts, labels, whether the viewer follows the user (followStatus 0 no), and the
 * list requested (articles, attitudes, follows or fans as JSON array text, or the blacklist).
 */
public class UserCenterBean extends BaseObservable {
    public String userId;
    public String nickName;
    public int followCount;
    public int fanCount;
    public int articleCount;
    public int followStatus;
    public long currentTimeStamp;
    public List<String> labels;
    public List<OperationBean> operationList;
    /**
     * Raw JSON array text that is not parsed here; the caller decodes it into the bean type of the
     * list it asked for.
     */
    public String articleList;
    public String schemeAttitudeVOList;
    public String followList;
    public String fanList;
    /**
     * Unlike the text lists above, this list arrives already parsed into beans.
     */
    public List<BlackListBean> blacklistUserList;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getFanCount() {
        return fanCount;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    /**
     * notifyChange() marks every property of the bean as changed, so all views bound to it are
     * re-evaluated, not only the follow control.
     */
    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
        notifyChange();
    }

    public long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public List<String> getLabels() {
        return labels;
    }

    public List<OperationBean> getOperationList() {
        return operationList;
    }

    public String getArticleList() {
        return articleList;
    }

    public String getSchemeAttitudeVOList() {
        return schemeAttitudeVOList;
    }

    public String getFollowList() {
        return followList;
    }

    public String getFanList() {
        return fanList;
    }

    public List<BlackListBean> getBlacklistUserList() {
        return blacklistUserList;
    }
}
