/*
 * Shows a centered custom toast with an icon and text for the result of submitting an attitude;
 * both public helpers pick a success or failure icon from type and end in showToastView.
 */
package app.match.attitude;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.ddyc.lotterytool.R;

import app.databinding2.ToastSendAttitudeLayoutBinding;

import androidx.databinding.DataBindingUtil;

public class AttitudeToast {

    public static void showAttitudeResultToast(Context context, int type) {
        int drawable;
        String message;
        // Only type 1 counts as success; 0 and any other value give the failure icon and text.
        if (type == 1) {
            drawable = R.drawable.ic_send_success;
            message = "恭喜您,表态成功！";
        } else {
            drawable = R.drawable.ic_send_fail;
            message = "啊哦~表态失败!";
        }
        showToastView(context, message, drawable);
    }

    public static void showAttitudeResultToastWithMessage(Context context, int type, String message) {
        // Null or empty text falls back to the default message for the given type.
        if (TextUtils.isEmpty(message)) {
            if (type == 1)
                message = "恭喜您,表态成功！";
            else
                message = "啊哦~表态失败!";
        }
        showToastView(context, message, type == 1 ? R.drawable.ic_send_success : R.drawable.ic_send_fail);
    }

    public static void showToastView(Context context, String message, int icon) {
        Toast toast = new Toast(context);
        // Inflated with a null parent because the view is handed to the Toast rather than attached
        // to an existing layout.
        ToastSendAttitudeLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.toast_send_attitude_layout, null, false);
        binding.tvText.setText(message);
        binding.ivIcon.setImageResource(icon);
        toast.setView(binding.getRoot());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
