/*
 * Holds a single static loading dialog: show creates and displays one only if none is held, and
 * dismiss closes it and clears the slot.
 */
package app.dialog;

import android.content.Context;

import app.ui.dialog.LoadingDialog;

public class LoadingDialogHelper {

    public static LoadingDialog dialog;

    public static void show(Context context) {
        if (dialog == null) {
            dialog = new LoadingDialog(context);
            dialog.show();
        }
    }

    public static void dismiss() {
        LoadingDialog current = dialog;
        if (current != null) {
            current.dismiss();
            dialog = null;
        }
    }

}
