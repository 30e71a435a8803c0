/*
 * Identity of the user behind a ladder row, nested in RankLadderListBean.userInfo. loadLadder
 * copies userId, tenantId, tenantCode, nickName and faceUrl (as userFace) into the home ladder row
 * and leaves signature behind. When userInfo is null, those home fields keep their defaults of 0
 * and null.
 */
package com.ralnevan.android.module.home.attitude.bean;

import androidx.annotation.Keep;

@Keep
public class RankUserInfoBean {

    public int userId;
    public int tenantId;
    public String nickName;
    public String signature;
    public String faceUrl;
    public String tenantCode;

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSignature() {
        return signature;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public int getTenantId() {
        return tenantId;
    }

    public int getUserId() {
        return userId;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
