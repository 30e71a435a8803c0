/*
 * Small centered loading dialog with an optional message line. A builder sets the cancel behaviour
 * and message and returns the dialog unshown.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.base.BaseActivity;

public class LoadingDialog extends Dialog {

    public TextView messageView;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        messageView = view.findViewById(R.id.tvText);
        setContentView(view);
        Window window = getWindow();
        // Without a window the content is still set, but size, background and gravity keep their
        // theme defaults.
        if (window == null) {
            return;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        // The window is sized from the shorter screen edge so it fits either orientation. On a
        // 1080 x 2340 screen the edge is 1080, giving a 540 x 360 window.
        int miniEdge = Math.min(screenWidth, screenHeight);
        int width = miniEdge / 2;
        int height = miniEdge / 3;
        window.setBackgroundDrawableResource(R.drawable.shape_white_radius8);
        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
        }
    }

    /**
     * Null or empty text hides the view. Text is set only when non-empty, so an earlier message
     * stays in the hidden view.
     */
    public void setMessage(String message) {
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * By default neither the back key nor an outside touch dismisses the dialog. message is a
     * public field left null unless assigned, and null hides the text.
     */
    public static class LoadingDialogBuilder {

        public String message;
        public Context context;
        public boolean cancelable = false;
        public boolean canceledOnTouchOutside = false;

        public LoadingDialogBuilder(Context context) {
            this.context = context;
        }

        public LoadingDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Creates a new dialog on each call and does not show it.
         */
        public LoadingDialog build() {
            LoadingDialog dialog = new LoadingDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setMessage(message);
            return dialog;
        }

    }

}
