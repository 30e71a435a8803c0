/*
 * Supplies a post card with its info line and two click actions: switching the home screen's tab
 * and opening the post in a web page. The tab switch happens only when the view's host context is
 * a HomeActivity; any other host leaves the screen unchanged.
 */
package app.home.find.card;

import android.content.Context;
import android.view.View;

import com.ralnevan.android.App;
import com.ralnevan.android.module.home.HomeActivity;
import com.ralnevan.android.module.home.find.bean.FindSaiKuPostBean;
import com.ralnevan.android.module.wab.WebPageActivity;

import app.base.BaseViewModel;
import app.ui.navigation.ViewNavigator;
import app.util.DateUtils;
import app.util.DeviceUtils;

public class SaiKuPostCard extends BaseViewModel {

    public SaiKuPostCard() {
        super(App.getInstance());
    }

    public String buildPostInfo(FindSaiKuPostBean.Item item) {
        if (null == item) {
            return "";
        }

        String createTime = DateUtils.timeAgo(item.getCreateTimeStamp(), item.getServerTimeStamp());

        // Fields are joined with five spaces each. Example: author "X" and readNum 120 give "X
        // <relative time>     阅读120".
        return item.getAuthorName() + "     " + createTime + "     阅读" + item.getReadNum();
    }

    public void openSaiKuTab(View view) {
        Context hostContext = ViewNavigator.getHostContext(view);
        if (hostContext instanceof HomeActivity) {
            ((HomeActivity) hostContext).showTab(2);
        }
    }

    public void openPostDetail(View view, FindSaiKuPostBean.Item item) {
        // A null item returns here, before its id is read for the address.
        if (DeviceUtils.isRepeatCall(view) || null == item) {
            return;
        }

        WebPageActivity.openInNavigator("",
                String.format("https://h5.lottery.example/lottery/newsDetail?source=app&id=%s", item.getId()));
    }
}
