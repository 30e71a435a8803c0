/*
 * Shows a toast centred on screen, using a custom layout with an optional icon and a message.
 */
package toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ddyc.lotterytool.R;

/**
 * 带样式的toast
 *
 */
public class StyledToast {
    public static void show(Context context, int iconResId, CharSequence message, int duration) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_toast_dialog_style, null, false);
        ImageView ivIcon = contentView.findViewById(R.id.iv_icon);
        TextView tvMessage = contentView.findViewById(R.id.tv_message);

        // An iconResId of 0 hides the icon and skips loading an image.
        ivIcon.setVisibility(iconResId == 0 ? View.GONE : View.VISIBLE);
        if (iconResId != 0) {
            ivIcon.setImageResource(iconResId);
        }
        tvMessage.setText(message);
        Toast toast = new Toast(context);
        toast.setView(contentView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // The duration is passed to Toast unchanged.
        toast.setDuration(duration);
        toast.show();
    }


}
