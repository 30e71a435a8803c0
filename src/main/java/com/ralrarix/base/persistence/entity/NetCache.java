/*
 * Room entity for the net_cache table. Its primary key is the pair keyUrl and params, so the table
 * holds at most one row for each URL and parameter pair.
 */
package com.ralrarix.base.persistence.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * One cached response, keyed by the request URL and its parameters; time is when it was stored.
 */
@Entity(tableName = "net_cache", primaryKeys = {"keyUrl", "params"})
public class NetCache {

    @NonNull
    public String keyUrl;
    @NonNull
    public String params;
    public String response;
    public long time;

    // The constructor leaves time at 0 until setTime is called.
    public NetCache(@NonNull String keyUrl, @NonNull String params, String response) {
        this.keyUrl = keyUrl;
        this.params = params;
        this.response = response;
    }

    public String getKeyUrl() {
        return keyUrl;
    }

    public String getParams() {
        return params;
    }

    public String getResponse() {
        return response;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
