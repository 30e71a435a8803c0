/*
 * Handles clicks on a tournament card. openTournament starts the tournament attitude screen with
 * the tournament's id and name, using the host context of the clicked view. Every handler first
 * returns on a repeated tap or on a null tournament.
 */
package app.home.find.card;

import android.view.View;

import com.ralnevan.android.App;
import com.ralnevan.android.module.attitude.tournament.TournamentAttitudeActivity;

import app.base.BaseViewModel;
import home.find.model.TournamentBean;
import app.ui.navigation.ViewNavigator;
import app.util.DeviceUtils;

/**
 * 赛事卡片的点击处理。
 */
public class TournamentAttitudeCard extends BaseViewModel {

    public TournamentAttitudeCard() {
        super(App.getInstance());
    }

    /**
     * 打开赛事观点页。
     *
     * @param v          点击的 View
     * @param tournament 赛事信息
     */
    public void openTournament(View v, TournamentBean tournament) {
        // The guard runs before getTournamentId and getTournamentName, so a null tournament never
        // reaches the getters.
        if (DeviceUtils.isRepeatCall(v) || tournament == null) {
            return;
        }

        TournamentAttitudeActivity.start(ViewNavigator.getHostContext(v),
                tournament.getTournamentId(),
                tournament.getTournamentName());

    }

    public void onTournamentSelected(View v, TournamentBean tournament) {
        if (DeviceUtils.isRepeatCall(v) || tournament == null) {
            return;
        }

    }

    public void onTournamentRemoved(View v, TournamentBean tournament) {
        if (DeviceUtils.isRepeatCall(v) || tournament == null) {
            return;
        }

    }

    public void onTournamentUpdated(View v, TournamentBean tournament) {
        if (DeviceUtils.isRepeatCall(v) || tournament == null) {
            return;
        }

    }
}
