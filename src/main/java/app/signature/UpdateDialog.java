/*
 * A dialog that shows an update title and message. A cancelable value of 0 or more allows closing
 * by an outside touch and shows the cancel button and its divider. A negative value hides both and
 * ignores outside touches.
 */
package app.signature;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ddyc.lotterytool.R;

public class UpdateDialog extends Dialog {
    public Context context;
    public String title;
    public String content;
    public int cancelable;
    public UpdateDialog(Context context, String title, String content, int cancelable) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.cancelable = cancelable;
        // Runs from the constructor, after every field it reads has been assigned.
        initViews();
    }
    public final void initViews() {
        setCanceledOnTouchOutside(cancelable >= 0);
        View view = View.inflate(context, R.layout.dialog_update, null);

        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);

        setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Dialog.findViewById finds these views only because setContentView has already run.
        findViewById(R.id.view_line).setVisibility(cancelable >= 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.versionchecklib_version_dialog_cancel)
                .setVisibility(cancelable >= 0 ? View.VISIBLE : View.GONE);
    }

}
