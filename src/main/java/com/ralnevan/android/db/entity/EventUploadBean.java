/*
 * Flat upload form of an event: the constructor copies each field of an EventPointEntity except
 * its id, and the class then only holds and exposes those values. It keeps no reference to the
 * source entity, so a later setter call on either object does not change the other.
 */
package com.ralnevan.android.db.entity;

import androidx.annotation.Keep;

@Keep
public class EventUploadBean {

    public String eventid;//事件id
    public String eventcontent;//事件内容
    public String ip;//ip地址
    public long begintime;
    public String uid;//用户id
    public String net;//网络类型
    public String menu;//菜单
    public String pmenu;//父菜单
    /**
     * These defaults only hold until the constructor runs; it overwrites them with the entity's
     * values, which are null if the entity's setters stored null.
     */
    public String lon = "";//经度
    public String lat = "";//纬度
    public String areacode = "";//区域编码
    public String address = "";//详细地址


    /**
     * The entity must be non-null, since every line dereferences it; values are read through its
     * getters in one pass, so the bean reflects the entity as it stood at that moment, including
     * its original begintime.
     */
    public EventUploadBean(EventPointEntity entity) {
        this.eventid = entity.getEventid();
        this.ip = entity.getIp();//移动终端ip
        this.uid = entity.getUid();
        this.begintime = entity.getBegintime();
        this.net = entity.getNet();//网络类型
        this.eventcontent = entity.getEventcontent();
        this.menu = entity.getMenu();
        this.pmenu = entity.getPmenu();
        this.lon = entity.getLon();
        this.lat = entity.getLat();
        this.areacode = entity.getAreacode();
        this.address = entity.getAddress();

    }


    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public String getAddress() {
        return address;
    }

    public String getAreacode() {
        return areacode;
    }

    public long getBegintime() {
        return begintime;
    }

    public void setBegintime(long begintime) {
        this.begintime = begintime;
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
}
