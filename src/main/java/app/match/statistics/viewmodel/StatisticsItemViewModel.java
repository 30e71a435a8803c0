/*
 * Opens StatisticsDetailDialog for one statistics entry when a row's view is clicked. The dialog
 * gets the entry's detail list and a team id, which falls back to this view model's teamId when
 * the entry carries none.
 */
package app.match.statistics.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.ViewModel;

import com.ralnevan.android.module.match.detail.statistics.bean.StatisticsBean;

import app.match.statistics.dialog.StatisticsDetailDialog;
import app.ui.navigation.ViewNavigator;
import app.util.DeviceUtils;

public class StatisticsItemViewModel extends ViewModel {
    public String teamId;

    public void showDetailDialog(View v, StatisticsBean.StatisticsInfo info) {
        // Returns early when DeviceUtils.isRepeatCall reports this view, so repeated calls do not
        // stack dialogs.
        if (DeviceUtils.isRepeatCall(v)) {
            return;
        }
        Context context = ViewNavigator.getHostContext(v);
        // The dialog needs a FragmentActivity's support fragment manager; any other host context
        // leaves the click without effect.
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            // The dialog is given an empty title.
            String main = "";
            // TextUtils.isEmpty treats null and "" alike. The fallback this.teamId is null if it
            // was never assigned.
            String teamId = TextUtils.isEmpty(info.getTeamId()) ? this.teamId : info.getTeamId();
            StatisticsDetailDialog.newInstance(main, teamId, info.getDetailList())
                    .show(activity.getSupportFragmentManager(), "");
        }
    }
}
