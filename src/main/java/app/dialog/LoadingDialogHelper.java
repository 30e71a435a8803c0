package app.dialog;

import android.content.Context;

import app.signature.LoadingDialog;

/**
 * Keeps at most one shared dialog; show does nothing while one is already held.
 */
public class LoadingDialogHelper {

    public static LoadingDialog dialog;

    public static void show(Context context) {
        if (dialog == null) {
            dialog = new LoadingDialog();
            dialog.setup(context);
        }
    }

    public static void dismiss() {
        // Reads the field once, so the null check and dismiss act on the same instance.
        LoadingDialog current = dialog;
        if (current != null) {
            current.dismiss();
            dialog = null;
        }
    }

}
