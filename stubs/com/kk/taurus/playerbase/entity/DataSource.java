// Stand-in for PlayerBase (com.kk.taurus.playerbase), which no registry serves.
// DataSource: what to play. The app gives URLs (data) only, so this stand-in has no URI form.
package com.kk.taurus.playerbase.entity;

import android.net.Uri;

import java.io.Serializable;

public class DataSource implements Serializable {
    private final String data;

    public DataSource(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public Uri getUri() {
        return null;
    }
}
