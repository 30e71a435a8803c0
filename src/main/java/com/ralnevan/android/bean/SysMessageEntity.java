/*
 * Carries one system message's text, link and action codes; a message list reads the read state
 * through isRead() and marks a message as read with setIsRead.
 */
package com.ralnevan.android.bean;

/**
 * A system message. isRead is "1" once read; isRedirect 1 opens the action given by actionId,
 * actionBusiness, actionCategory and the link mhref.
 */
public class SysMessageEntity {
    public String id;
    public String title;
    public String mcontent;
    public String mhref;
    public String createTime;
    public String isRead;
    /**
     * Unlike isRead, this is an int, and getIsRedirect returns it unchanged, so callers compare it
     * with 1 themselves.
     */
    public int isRedirect;
    public int actionId;
    public int actionBusiness;
    public int actionCategory;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMcontent() {
        return mcontent;
    }

    public String getMhref() {
        return mhref;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Only the exact string "1" counts as read; null, "0" or any other text gives false, so
     * setIsRead("1") is what turns it on.
     */
    public boolean isRead() {
        return "1".equals(isRead);
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public int getIsRedirect() {
        return isRedirect;
    }

    public int getActionId() {
        return actionId;
    }

    public int getActionBusiness() {
        return actionBusiness;
    }

    public int getActionCategory() {
        return actionCategory;
    }
}
