/*
 * Shows a centred popup holding one ad image over the activity, and makes the activity window half
 * transparent while it is open. showPopup inflates the layout and loads the image URL from data
 * into it. A tap on the image parses data's action params as JSON into a NavigatorBean, passes it
 * to NavigatorManager and closes the popup. The dismiss listener sets the window alpha back to
 * 1.0, whichever path closed the popup.
 */
package app.signature;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.HomeDialogData;
import com.ralnevan.android.navigator.NavigatorBean;

import app.databinding.UserSession;
import app.navigator.NavigatorManager;
import app.util.ImageUtils;

/**
 * 首页广告弹框实现逻辑
 */
public class HomeAdPopup {

    public Activity activity;
    /**
     * Assigned in showPopup. The back-key handler sets it to null.
     */
    public PopupWindow popup;
    public View contentView;
    public HomeDialogData data;


    public HomeAdPopup(Activity activity, HomeDialogData data) {
        this.activity = activity;
        this.data = data;
    }


    //点击事件
    public final void navigateToAction(){
        if(data != null){
            String actionParams = data.getActionParams();
            NavigatorBean navigatorBean = JSON.parseObject(actionParams, NavigatorBean.class);
            NavigatorManager.getInstance().navigate(navigatorBean);
        }
    }

    //加载图片
    public final void loadAdImage(View contentView){
        ImageView adImg = contentView.findViewById(R.id.ad_img);
        ImageUtils.loadUrl(adImg,data.getImgUrl(),0,0,false);
        // The lambda reads the popup field when tapped, not now. showPopup assigns that field
        // right after this call.
        adImg.setOnClickListener(v -> {
            //点击事件
            navigateToAction();
            popup.dismiss();
        });
    }

    public final void showPopup() {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // This is the window's alpha, so the whole activity turns half transparent until the
        // dismiss listener restores it.
        layoutParams.alpha = 0.5f;
        activity.getWindow().setAttributes(layoutParams);
        contentView = LayoutInflater.from(activity).inflate(R.layout.home_ad_popup, null);
        contentView.setFocusableInTouchMode(true);
        contentView.setFocusable(true);

        loadAdImage(contentView);

        UserSession.getInstance().getScreenWidth();
        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Giving the PopupWindow a non-null background lets outside touches dismiss it.
        popup.setBackgroundDrawable(new BitmapDrawable());
        //设置焦点，监听返回键退出弹窗
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup is focusable, so key events reach this view. Back is consumed only while the
        // popup is showing, and the field is then cleared.
        contentView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                    popup = null;
                    return true;
                }
            }
            return false;
        });
        //退出时回复一般状态
        popup.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1.0f;
            activity.getWindow().setAttributes(lp);
        });
        // Showing is skipped while the activity is finishing.
        if (!activity.isFinishing()) {
            popup.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }

    public void show(){
        showPopup();
    }

}
