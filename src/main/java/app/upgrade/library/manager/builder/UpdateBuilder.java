/*
 * Collects dialog flags through chained setters and applies them only when show runs. show calls
 * the dialog factory without a null check, so setDialogFactory has to come first. It then wires
 * the commit and cancel views if the factory's dialog contains them, and forceUpdate overrides
 * both cancel flags. download builds its request from the same UpdateInfo the dialog was made for.
 */
package app.upgrade.library.manager.builder;

import android.app.DownloadManager;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.ddyc.lotterytool.R;

/**
 * Shows one update offer in the dialog its factory makes. The dialog's
 * versionchecklib_version_dialog_commit view starts the APK download; its
 * versionchecklib_version_dialog_cancel view closes it. A forced update cannot be closed.
 */
public class UpdateBuilder {

    public interface DialogFactory {
        Dialog create(Context context, UpdateInfo info);
    }

    public final UpdateInfo info;
    public boolean cancelable = true;
    public boolean dismissOnTouchOutside = true;
    public boolean forceUpdate = false;
    public DialogFactory dialogFactory;

    public UpdateBuilder(UpdateInfo info) {
        this.info = info;
    }

    public UpdateBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public UpdateBuilder setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        return this;
    }

    public UpdateBuilder setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        return this;
    }

    public UpdateBuilder setDialogFactory(DialogFactory dialogFactory) {
        this.dialogFactory = dialogFactory;
        return this;
    }

    public Dialog show(Context context) {
        Dialog dialog = dialogFactory.create(context, info);
        // forceUpdate wins over both setters: cancelable true with forceUpdate true gives
        // setCancelable(false), and the same holds for touches outside.
        dialog.setCancelable(cancelable && !forceUpdate);
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside && !forceUpdate);
        View commit = dialog.findViewById(R.id.versionchecklib_version_dialog_commit);
        // Either view may be absent from the factory's layout; a missing one is just left without
        // a listener.
        if (commit != null) {
            commit.setOnClickListener(v -> {
                download(context);
                // With forceUpdate the dialog stays in front after the download is queued;
                // otherwise it closes.
                if (!forceUpdate) {
                    dialog.dismiss();
                }
            });
        }
        View cancel = dialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
        if (cancel != null) {
            // A forced update offers no way to close the dialog.
            cancel.setVisibility(forceUpdate ? View.GONE : cancel.getVisibility());
            // The listener is set even when the view is hidden, which does no harm because a GONE
            // view receives no clicks.
            cancel.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
        return dialog;
    }

    /**
     * Hands the APK to the system download manager, which notifies when it is done.
     */
    public void download(Context context) {
        // An empty or null URL queues nothing, though the commit click still closes a non-forced
        // dialog.
        if (TextUtils.isEmpty(info.getDownloadUrl())) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(info.getDownloadUrl()));
        request.setTitle(info.getTitle());
        request.setDescription(info.getMessage());
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager manager = (DownloadManager) context.getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // A missing download service skips the request silently; nothing reports it back to the
        // dialog.
        if (manager != null) {
            // The id that enqueue returns is not kept, so this class cannot follow or cancel the
            // download.
            manager.enqueue(request);
        }
    }
}
