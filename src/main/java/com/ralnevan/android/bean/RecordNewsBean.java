package com.ralnevan.android.bean;

/**
 * A footprint of a read news article. formatTime is the day ("yyyy-MM-dd") the rows are grouped
 * by; type 1 opens a day group and -1 closes it.
 */
public class RecordNewsBean extends ArticleBean {
    public String newsId;
    public String formatTime;
    public int type;

    public String getNewsId() {
        return newsId;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
