/*
 * A plain holder whose setters return the same object, so a caller can chain
 * create().setTitle(...).setMessage(...).setDownloadUrl(...). UpdateBuilder reads all three: title
 * and message label the download notification, and a null or empty URL makes download do nothing.
 */
package app.upgrade.library.manager.builder;

/**
 * What an update offers: its title, message and the APK's download URL.
 */
public class UpdateInfo {

    public String title;
    public String message;
    public String downloadUrl;

    public static UpdateInfo create() {
        return new UpdateInfo();
    }

    public String getTitle() {
        return title;
    }

    public UpdateInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public UpdateInfo setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public UpdateInfo setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }
}
