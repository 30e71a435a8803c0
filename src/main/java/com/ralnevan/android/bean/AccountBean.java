/*
 * Observable user profile for data binding. The setters for birthday, face URL, nickname, sex and
 * signature raise BaseObservable notifications. The mobile number and user id setters raise none.
 * Display getters replace a missing value with the "去完善" prompt, and getShowName switches on the
 * current login state in UserSession.
 */
package com.ralnevan.android.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import app.databinding.UserSession;

/**
 * 用户
 */
public class AccountBean extends BaseObservable {
    public int sex;
    public String birthday;
    public String faceUrl;
    public String mobileNumberText;
    public String nickName;
    public String signature;
    public String userId;

    public String getBirthday() {
        // A null or empty birthday shows the prompt instead.
        return TextUtils.isEmpty(birthday) ? "去完善" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        // Raises two property ids on each set, so two bound properties refresh from one field
        // change, even when the value is the same.
        notifyPropertyChanged(41);
        notifyPropertyChanged(38);

    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
        notifyPropertyChanged(31);
    }

    public String getMobileNumberText() {
        return mobileNumberText;
    }

    public void setMobileNumberText(String mobileNumberText) {
        this.mobileNumberText = mobileNumberText;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(23);
        notifyPropertyChanged(54);
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
        notifyPropertyChanged(55);
        notifyPropertyChanged(28);
    }

    /**
     * Maps 1, 2 and 3 to labels. Any other value, including the default 0, keeps the prompt, and
     * hasSex checks the same 1 to 3 range.
     */
    public String getSexString() {
        // 1 男 2  女 3 保密
        String str = "去完善";
        switch (getSex()) {
            case 1:
                str = "男";
                break;
            case 2:
                str = "女";
                break;
            case 3:
                str = "保密";
                break;
        }
        return str;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
        notifyPropertyChanged(43);
    }

    /**
     * Works on the passed string, not on the signature field, so callers choose what to show.
     */
    public String getSignatureStr(String sign) {
        return TextUtils.isEmpty(sign) ? "去完善" : sign;
    }

    public boolean isUserLogin() {
        return UserSession.getInstance().isLogin();
    }

    public boolean hasSex() {
        return sex >= 1 && sex <= 3;
    }

    /**
     * True for exactly the birthdays that getBirthday shows as they are.
     */
    public boolean isBirthdayBoolean() {
        return !TextUtils.isEmpty(birthday);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * A logged-in user gets nickName as it is, even when it is null. Logged out, the label is
     * shown whatever the nickname is.
     */
    public String getShowName() {
        if (isUserLogin()) {
            return nickName;
        } else {
            return "注册/登录";
        }
    }
}
