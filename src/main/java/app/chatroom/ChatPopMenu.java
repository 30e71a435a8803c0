/*
 * Shows a small drop-down popup under a given view with two actions and passes each tap to the
 * MenuListener given at construction. Each call to showMenu inflates a new layout and window. Each
 * action notifies the listener and then dismisses that window.
 */
package app.chatroom;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ddyc.lotterytool.R;

import app.util.DeviceUtils;

public class ChatPopMenu {
    public Activity activity;
    public MenuListener listener;
    public ChatPopMenu(Activity activity, MenuListener listener){
        this.activity = activity;
        this.listener = listener;
    }

    public interface MenuListener {
        void onReport();
        void onShield();
    }

    public void showMenu(View view) {
        LinearLayout menuView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_chat_pop_menu, null);

        // The window wraps the inflated menu. The transparent background, outside-touchable and
        // focusable settings let a tap elsewhere or the back key close the popup.
        PopupWindow popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Moves the popup 25dp to the left of the anchor's left edge, with no vertical offset.
        popupWindow.showAsDropDown(view, -DeviceUtils.dp2px(activity, (float) 25), 0);
        menuView.findViewById(R.id.report_text).setOnClickListener(v -> {
            listener.onReport();
            popupWindow.dismiss();
        });
        menuView.findViewById(R.id.shield_text).setOnClickListener(v -> {
            listener.onShield();
            popupWindow.dismiss();
        });
    }
}
