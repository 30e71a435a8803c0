/*
 * Captures one analytics event as a mutable record: the constructor stamps the given event id and
 * content with the device IP, the network type, the current time and, when someone is logged in,
 * the session user id. Menu, location and address fields start empty and are filled later through
 * setters. EventUploadBean copies every field except id into its upload form.
 */
package com.ralnevan.android.db.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ralnevan.android.App;

import app.client.core.util.NetUtils;

import app.databinding.UserSession;

@Keep
public class EventPointEntity {
    /**
     * Record key; the constructor never sets it, so it stays 0 until setId is called.
     */
    public int id;

    //公共参数
    public String uid = "";
    public String eventid;//事件id
    public String eventcontent;    // 事件内容
    public String ip;//ip地址
    public String net;//网络类型
    public long begintime;//事件触发时间
    public String menu = "";//菜单
    public String pmenu = "";//父菜单
    public String lon = "";//经度
    public String lat = "";//纬度
    public String areacode = "";//区域编码
    public String address = "";//详细地址


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public String getEventcontent() {
        return eventcontent;
    }

    public void setEventcontent(String eventcontent) {
        this.eventcontent = eventcontent;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getNet() {
        return net;
    }

    public void setNet(String net) {
        this.net = net;
    }

    public long getBegintime() {
        return begintime;
    }

    public void setBegintime(long begintime) {
        this.begintime = begintime;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getPmenu() {
        return pmenu;
    }

    public void setPmenu(String pmenu) {
        this.pmenu = pmenu;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public EventPointEntity(String eventid, String eventcontent) {
        this.eventid = eventid;
        // A null content becomes an empty string, so eventcontent is never null right after
        // construction; eventid gets no such guard and may be null.
        if (eventcontent != null) {
            this.eventcontent = eventcontent;
        } else {
            this.eventcontent = "";
        }
            //移动终端ip
        this.ip = NetUtils.getIpAddress();

            //网络类型
        this.net = NetUtils.getNetworkType(App.getInstance());
        // Wall-clock milliseconds taken at construction, so the time marks when the object was
        // built, not when it is uploaded.
        this.begintime = System.currentTimeMillis();

        // Both checks are needed: a null user would throw on the id access, and an empty id would
        // replace the default with nothing useful; in either case uid stays empty.
        if (UserSession.getInstance().user != null && !TextUtils.isEmpty(UserSession.getInstance().user.id)) {
            this.uid = UserSession.getInstance().user.id;
        }
    }
}
