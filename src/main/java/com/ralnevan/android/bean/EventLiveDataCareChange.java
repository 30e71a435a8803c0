package com.ralnevan.android.bean;

/**
 * 关注/取消关注
 */
public class EventLiveDataCareChange {
}
