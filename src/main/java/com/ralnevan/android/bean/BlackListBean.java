/*
 * Holds a blocked user's tenant, user id, name and avatar as public fields read through getters;
 * with no setters here, values are assigned to the fields directly.
 */
package com.ralnevan.android.bean;

import androidx.databinding.BaseObservable;

/**
 * One blocked user in the blacklist.
 */
public class BlackListBean extends BaseObservable {
    public int tenantId;
    public int userId;
    public String userName;
    public String avatar;

    public int getTenantId() {
        return tenantId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }
}
