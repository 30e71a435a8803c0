/*
 * Holds one live source for the selection dialog: a fixed sourceId set at construction, plus a
 * title and url that stay null until their setters run.
 */
package app.match.detail.databinding;

/**
 * 直播源
 */
public class LiveSourceItem {

    public final int sourceId;

    public String title;

    public String url;

    public LiveSourceItem(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSourceId() {
        return sourceId;
    }


    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
