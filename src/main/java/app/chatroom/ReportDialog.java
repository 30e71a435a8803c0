/*
 * Shows a report dialog with six checkboxes. On submit it joins the labels of the checked boxes
 * with commas and hands the result to the ReportListener. onCreate calls bindViews only after
 * setContentView, because findViewById finds nothing before the layout is set. Submitting with
 * nothing checked keeps the dialog open and shows a toast.
 */
package app.chatroom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.Toast;

import com.ddyc.lotterytool.R;

public class ReportDialog extends Dialog {

    public ReportListener listener;

    public Context context;

    public ReportDialog(Context context, ReportListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }

    public interface ReportListener {
        void onReport(String text);
    }

    public void bindViews() {
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        CheckBox checkbox1 = findViewById(R.id.checkbox1);
        CheckBox checkbox2 = findViewById(R.id.checkbox2);
        CheckBox checkbox3 = findViewById(R.id.checkbox3);
        CheckBox checkbox4 = findViewById(R.id.checkbox4);
        CheckBox checkbox5 = findViewById(R.id.checkbox5);
        CheckBox checkbox6 = findViewById(R.id.checkbox6);
        // Each checked box adds its label plus a comma. For example, checking boxes 1 and 3,
        // labelled "A" and "B", builds "A,B,". The trailing comma is cut before delivery, giving
        // "A,B".
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            StringBuffer totalText = new StringBuffer();
            if (checkbox1.isChecked()) {
                totalText.append(checkbox1.getText() + ",");
            }
            if (checkbox2.isChecked()) {
                totalText.append(checkbox2.getText() + ",");
            }

            if (checkbox3.isChecked()) {
                totalText.append(checkbox3.getText() + ",");
            }

            if (checkbox4.isChecked()) {
                totalText.append(checkbox4.getText() + ",");
            }

            if (checkbox5.isChecked()) {
                totalText.append(checkbox5.getText() + ",");
            }

            if (checkbox6.isChecked()) {
                totalText.append(checkbox6.getText() + ",");
            }
            // A length above 1 means at least one non-empty label was added. The dialog closes
            // even when no listener is set.
            if (totalText.length() > 1) {
                dismiss();
                if (listener != null) {
                    listener.onReport(totalText.substring(0, totalText.length() - 1));
                }
            } else {
                Toast.makeText(context, "请选择举报内容", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chat_report_layout);
        bindViews();
    }
}
