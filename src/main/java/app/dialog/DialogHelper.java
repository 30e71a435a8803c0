/*
 * Shows MaterialDialogs styled with a white background, a dark title and an accent-colored
 * positive button, through one lazily created shared instance. Each method first casts the given
 * context to Activity and returns without showing anything if that activity is finishing, so
 * callers must pass an Activity. Button presses and choices are reported through the callbacks the
 * caller supplies.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ddyc.lotterytool.R;

public class DialogHelper {

    public static DialogHelper instance;

    /**
     * Created on the first call and reused on every later call.
     */
    public static DialogHelper getInstance() {
        if (instance == null) {
            instance = new DialogHelper();
        }
        return instance;
    }

    /**
     * Not cancelable, so the dialog stays until one of its two buttons, whose labels are fixed
     * text, is pressed.
     */
    public void showConfirmDialog(Context context, String title, String content,
                                  MaterialDialog.SingleButtonCallback postiveCallback,
                                  MaterialDialog.SingleButtonCallback negativeCallback) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        new MaterialDialog.Builder(context)
                .title(title)
                .backgroundColorRes(R.color.color_ffffff)
                .titleColorRes(R.color.color_333333)
                .positiveColorRes(R.color.color_accent)
                .negativeColorRes(R.color.color_666666)
                .contentColorRes(R.color.color_999999)
                .content(content)
                .cancelable(false)
                .positiveText("\u786e\u5b9a")
                .negativeText("\u6682\u4e0d\u5f00\u542f")
                .onPositive(postiveCallback)
                .onNegative(negativeCallback)
                .show();
    }

    /**
     * Same look as the confirm dialog, but with caller-chosen button labels, and it does not turn
     * off cancelling.
     */
    public void showChoiceDialog(Context context, String title, String content, String positive, String negative,
                                 MaterialDialog.SingleButtonCallback postiveCallback,
                                 MaterialDialog.SingleButtonCallback negativeCallback) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(positive)
                .negativeText(negative)
                .titleColorRes(R.color.color_333333)
                .contentColorRes(R.color.color_666666)
                .positiveColorRes(R.color.color_accent)
                .negativeColorRes(R.color.color_666666)
                .backgroundColorRes(R.color.color_ffffff)
                .onPositive(postiveCallback)
                .onNegative(negativeCallback)
                .show();
    }

    /**
     * The dialog is built before it is shown because the EditText only exists once the dlg_edit
     * custom view is inflated. The positive handler is then set through the dialog's builder so
     * that its lambda can read that EditText.
     */
    public void showInputDialog(Context context, String title, String hint, String postive, String negative, DialogInputCallback callback) {
        if (((Activity) context).isFinishing()) {
            return;
        }

        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title(title)
                .customView(R.layout.dlg_edit, true)
                .positiveText(postive)
                .negativeText(negative)
                .titleColorRes(R.color.color_333333)
                .contentColorRes(R.color.color_666666)
                .positiveColorRes(R.color.color_accent)
                .negativeColorRes(R.color.color_666666)
                .backgroundColorRes(R.color.color_ffffff)
                .onNegative((dialog1, which) -> dialog1.dismiss())
                .autoDismiss(true)
                .build();

        // Relies on dlg_edit containing an EditText with id et.
        EditText et = (EditText) dialog.getCustomView().findViewById(R.id.et);

        et.setHint(hint);

        dialog.getBuilder().onPositive((dialog1, which) -> {
            // With a null callback the positive button only closes the dialog through autoDismiss,
            // and the entered text is dropped.
            if (callback != null) {
                callback.onInput(dialog1, et.getText().toString());
            }
        });

        dialog.show();
    }

    /**
     * Items are shown in the accent color and the dialog closes after a choice, with listCallback
     * receiving the picked item.
     */
    public void showListDialog(Context context, String title, String[] items, MaterialDialog.ListCallback listCallback) {
        if (((Activity) context).isFinishing()) {
            return;
        }

        new MaterialDialog.Builder(context)
                .title(title)
                .items(items)
                .titleColorRes(R.color.color_333333)
                .contentColorRes(R.color.color_666666)
                .positiveColorRes(R.color.color_accent)
                .negativeColorRes(R.color.color_666666)
                .backgroundColorRes(R.color.color_ffffff)
                .autoDismiss(true)
                .itemsCallback(listCallback)
                .itemsColorRes(R.color.color_accent)
                .show();
    }

    /**
     * Receives the dialog and the entered text, which may be empty.
     */
    public interface DialogInputCallback {
        public void onInput(Dialog dialog, String input);
    }
}
