package com.ralnevan.android.bean;

import java.util.List;

/**
 * A page of the user's footprints, with the server time as a string of epoch milliseconds.
 */
public class RecordBean {
    public String currentTimeStamp;
    public List<RecordNewsBean> newsFootprintVOList;
    public List<RecordAttutideBean> attitudeFootprintVOList;

    public String getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public List<RecordNewsBean> getNewsFootprintVOList() {
        return newsFootprintVOList;
    }

    public List<RecordAttutideBean> getAttitudeFootprintVOList() {
        return attitudeFootprintVOList;
    }
}
