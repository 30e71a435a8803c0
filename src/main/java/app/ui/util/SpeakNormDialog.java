/*
 * Shows the speaking-rules agreement dialog and remembers acceptance in default shared preferences
 * as the int 1. Submitting needs all five check boxes ticked; then the agreement is saved, the
 * dialog closed and the listener told, in that order.
 */
package app.ui.util;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ddyc.lotterytool.R;

/**
 * 发言规范弹窗
 */
public class SpeakNormDialog {
    public static Boolean isSpeakNormAgreed(Context context) {
        // A missing key reads as 0, so a fresh install reports not agreed.
        int speakStandard = PreferenceManager.getDefaultSharedPreferences(context).getInt("SpeakStandardCacheKey", 0);
        return speakStandard == 1;
    }

    public static void saveSpeakNormAgreed(Context context) {
        // apply writes to disk asynchronously, but isSpeakNormAgreed sees 1 at once through the
        // in-memory preferences.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("SpeakStandardCacheKey", 1).apply();
    }

    public interface SpeakNormListener {
        void onAgreed();
    }

    /**
     * 发言规范弹窗
     */
    public static void showSpeakNormDialog(Context context, SpeakNormListener listener) {
        // 加载弹窗布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_speak_norm_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        View submitView = view.findViewById(R.id.tv_submit);
        View closeView = view.findViewById(R.id.iv_close);
        CheckBox speakNormCheckBox1 = view.findViewById(R.id.speak_norm_checkbox1);
        CheckBox speakNormCheckBox2 = view.findViewById(R.id.speak_norm_checkbox2);
        CheckBox speakNormCheckBox3 = view.findViewById(R.id.speak_norm_checkbox3);
        CheckBox speakNormCheckBox4 = view.findViewById(R.id.speak_norm_checkbox4);
        CheckBox speakNormCheckBox5 = view.findViewById(R.id.speak_norm_checkbox5);
        // One handler serves both views, told apart by id.
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.iv_close:
                    // Closing records nothing, so isSpeakNormAgreed stays false.
                    dialog.dismiss();
                    break;
                case R.id.tv_submit:
                    if (speakNormCheckBox1.isChecked() && speakNormCheckBox2.isChecked() && speakNormCheckBox3.isChecked() && speakNormCheckBox4.isChecked() && speakNormCheckBox5.isChecked()) {
                        saveSpeakNormAgreed(context);
                        dialog.dismiss();
                        // listener must be non-null; it is called only after the save and the
                        // dismiss.
                        listener.onAgreed();
                    } else {
                        // Any box left unticked keeps the dialog open and shows a toast.
                        Toast.makeText(context, "请仔细阅读发言规范并勾选", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        };
        closeView.setOnClickListener(onClickListener);
        submitView.setOnClickListener(onClickListener);
        // Outside touches are ignored; the back key is not blocked here.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

}
