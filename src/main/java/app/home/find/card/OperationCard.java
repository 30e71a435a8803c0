/*
 * Handles a tap on an operation entry: after a repeat-tap check, it parses the entry's
 * actionParams JSON into a NavigatorBean and passes it to the shared NavigatorManager.
 */
package app.home.find.card;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.module.home.find.bean.FindOperationBean;
import com.ralnevan.android.navigator.NavigatorBean;

import app.base.BaseViewModel;
import app.navigator.NavigatorManager;
import app.util.DeviceUtils;

public class OperationCard extends BaseViewModel {

    public OperationCard() {
        super(App.getInstance());
    }

    public void onOperationClick(View view, FindOperationBean.OperationItem item) {
        if (DeviceUtils.isRepeatCall(view)) {
            return;
        }

        // item.getActionParams() runs inside the try, so a null item is caught here too and the
        // tap does nothing.
        try {
            NavigatorBean navigatorBean = JSON.parseObject(item.getActionParams(), NavigatorBean.class);
            NavigatorManager.getInstance().navigate(navigatorBean);
        } catch (Exception e) {
            // 解析或跳转失败时忽略
        }
    }
}
