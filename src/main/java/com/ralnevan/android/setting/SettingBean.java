package com.ralnevan.android.setting;

/**
 * The app setting of api 61002; content is JSON text (see SettingContentBean).
 */
public class SettingBean {

    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
