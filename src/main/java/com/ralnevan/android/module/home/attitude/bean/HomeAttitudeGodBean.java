/*
 * Groups the three lists shown on the home attitude screen: attitude entries, ladder users and hot
 * users. HomeAttitudeViewModel keeps one instance in godData, and each loader replaces only its
 * own list, so an instance may hold some lists while others are still null. The two nested row
 * types have identical fields. Only their setFollow notifies data binding, so a follow change
 * redraws bound views, while the other setters send no notification.
 */
package com.ralnevan.android.module.home.attitude.bean;

import androidx.annotation.Keep;

import com.ralnevan.android.bean.MatchAttutideBean;

import java.util.List;

@Keep
public class HomeAttitudeGodBean {

    public List<MatchAttutideBean> attitudeList;

    /**
     * Filled by HomeAttitudeViewModel.loadLadder with at most three rows mapped from the rank
     * response.
     */
    public List<LadderListBean> ladderList;
    /**
     * Filled by loadHotMasters straight from the repository result.
     */
    public List<HotMasterListBean> hotMasterList;

    public List<MatchAttutideBean> getAttitudeList() {
        return attitudeList;
    }

    public List<HotMasterListBean> getHotMasterList() {
        return hotMasterList;
    }

    public List<LadderListBean> getLadderList() {
        return ladderList;
    }

    public void setAttitudeList(List<MatchAttutideBean> attitudeList) {
        this.attitudeList = attitudeList;
    }

    public void setHotMasterList(List<HotMasterListBean> hotMasterList) {
        this.hotMasterList = hotMasterList;
    }

    public void setLadderList(List<LadderListBean> ladderList) {
        this.ladderList = ladderList;
    }

    @Keep
    public static class LadderListBean extends androidx.databinding.BaseObservable {
        /**
         * userId is an int, while updateFollowState matches on a String through
         * String.valueOf(userId): 42 matches "42" but not "042".
         */
        public int userId;
        public int tenantId;
        public String nickName;
        public String userFace;
        public String tenantCode;
        public int mainLevel;
        public int subLevel;
        /**
         * Holds the caller's follow flag. After a successful follow request, updateFollowState
         * writes 1 or 0 here.
         */
        public int follow;

        public int getFollow() {
            return follow;
        }

        public int getMainLevel() {
            return mainLevel;
        }

        public String getNickName() {
            return nickName;
        }

        public int getSubLevel() {
            return subLevel;
        }

        public String getTenantCode() {
            return tenantCode;
        }

        public int getTenantId() {
            return tenantId;
        }

        public String getUserFace() {
            return userFace;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * Notifying lets bound follow buttons redraw in place, which updateFollowState relies on
         * because it changes rows without reposting godData.
         */
        public void setFollow(int follow) {
            this.follow = follow;
            // 62: data binding field id
            notifyPropertyChanged(62);
        }

        public void setMainLevel(int mainLevel) {
            this.mainLevel = mainLevel;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSubLevel(int subLevel) {
            this.subLevel = subLevel;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }

        public void setTenantId(int tenantId) {
            this.tenantId = tenantId;
        }

        public void setUserFace(String userFace) {
            this.userFace = userFace;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }


    @Keep
    public static class HotMasterListBean extends androidx.databinding.BaseObservable {
        public int userId;
        public int tenantId;
        public String nickName;
        public String userFace;
        public String tenantCode;
        public int mainLevel;
        public int subLevel;
        public int follow;

        public int getFollow() {
            return follow;
        }

        public int getMainLevel() {
            return mainLevel;
        }

        public String getNickName() {
            return nickName;
        }

        public int getSubLevel() {
            return subLevel;
        }

        public String getTenantCode() {
            return tenantCode;
        }

        public int getTenantId() {
            return tenantId;
        }

        public String getUserFace() {
            return userFace;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * As in LadderListBean, this notification is what makes a local follow change visible
         * without reposting godData.
         */
        public void setFollow(int follow) {
            this.follow = follow;
            // 62: data binding field id
            notifyPropertyChanged(62);
        }

        public void setMainLevel(int mainLevel) {
            this.mainLevel = mainLevel;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSubLevel(int subLevel) {
            this.subLevel = subLevel;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }

        public void setTenantId(int tenantId) {
            this.tenantId = tenantId;
        }

        public void setUserFace(String userFace) {
            this.userFace = userFace;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
