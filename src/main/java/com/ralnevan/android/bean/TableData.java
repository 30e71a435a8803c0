package com.ralnevan.android.bean;

import java.util.List;

/**
 * One table of a league (a group or the whole league) with its rows and the colour notes under it.
 */
public class TableData {
    public String name;
    public List<TableBean> data;
    public List<CNoteBean> cNote;

    public String getName() {
        return name;
    }

    public List<TableBean> getData() {
        return data;
    }

    public List<CNoteBean> getCNote() {
        return cNote;
    }

    /**
     * The meaning of one zone colour.
     */
    public static class CNoteBean {
        public String color;
        public String name;

        public String getColor() {
            return color;
        }

        public String getName() {
            return name;
        }
    }
}
