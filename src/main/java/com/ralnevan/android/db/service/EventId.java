/*
 * Holds event id strings, one of which ReportIntentService records on app exit; each constant's
 * value is identical to its name, so renaming a constant without changing its value leaves the ids
 * sent out unchanged.
 */
package com.ralnevan.android.db.service;

import androidx.annotation.Keep;

@Keep
public class EventId {
    /*进入或退出APP时生成*/
    public final static String A_YHZX00721060 = "A_YHZX00721060";

    public final static String P_ZL0003 = "P_ZL0003";//战绩推送
    public final static String A_ZL0003000003 = "A_ZL0003000003";//战绩
    public final static String P_FX0001 = "P_FX0001";//方案推送
    public final static String A_FX0001000001 = "A_FX0001000001";//方案
    public final static String P_WD0004 = "P_WD0004";//消息推送
    public final static String A_WD0004000004 = "A_WD0004000004";//消息
    public final static String P_BS0002 = "P_BS0002";
    public final static String A_BS0002000002 = "A_BS0002000002";
}
