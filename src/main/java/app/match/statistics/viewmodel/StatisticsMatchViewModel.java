/*
 * Holds the state of the match analysis tab. loadStatistics posts the loading state, asks
 * StatisticsRepository for data, and on success passes it to updateStatistics. updateStatistics
 * splits the response into the LiveData values the fragment observes. The last response is kept in
 * statistics so onTabClick can open the full lists. LiveData.setValue must run on the main thread,
 * so the repository callbacks have to arrive there.
 */
package app.match.statistics.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralnevan.android.module.match.detail.statistics.bean.StatisticsBean;
import com.ralnevan.android.module.match.detail.statistics.ui.StatisticsListActivity;

import app.error.ErrorMessage;
import app.ResultCallback;
import app.match.statistics.repository.StatisticsRepository;
import app.ui.navigation.ViewNavigator;

import java.util.ArrayList;

public class StatisticsMatchViewModel extends ViewModel {
    /**
     * Set by the fragment from its arguments before the first load.
     */
    public String matchId;
    /**
     * Null until a non-null response arrives; onTabClick dereferences it, so tabs must not be
     * clicked before that.
     */
    public StatisticsBean statistics;

    // 0: has data, 1: empty, 2: error, 4: loading
    public MutableLiveData<Integer> loadState = new MutableLiveData<>();

    /**
     * Set to the first game entry when the response has any game entries; left as it was
     * otherwise.
     */
    public MutableLiveData<StatisticsBean.StatisticsInfo> selectedInfo = new MutableLiveData<>();

    /**
     * These hold at most three entries each; see the cap in updateStatistics.
     */
    public MutableLiveData<ArrayList<StatisticsBean.StatisticsInfo>> homeStatistics = new MutableLiveData<>();
    public MutableLiveData<ArrayList<StatisticsBean.StatisticsInfo>> awayStatistics = new MutableLiveData<>();

    public MutableLiveData<ArrayList<StatisticsBean.StatisticsInfo>> limitStatistics = new MutableLiveData<>();

    /**
     * True when either side list has at least one entry.
     */
    public MutableLiveData<Boolean> hasStatistics = new MutableLiveData<>();

    public void onRetryClick(View v) {
        loadStatistics();
    }

    /**
     * type 0 opens the game list with an empty team id, 1 the home list with homeId, and 2 the
     * away list with awayId; any other value returns without opening anything.
     */
    public void onTabClick(View v, int type) {
        Context context = ViewNavigator.getHostContext(v);
        if (type == 0) {
            StatisticsListActivity.start(context, type, "", statistics.getGameStaList());
            return;
        }

        String teamId = "";
        ArrayList<StatisticsBean.StatisticsInfo> infoList = null;
        if (type == 1) {
            teamId = statistics.getHomeId();
            infoList = statistics.getHomeStaList();
        } else if (type == 2) {
            teamId = statistics.getAwayId();
            infoList = statistics.getAwayStaList();
        } else {
            return;
        }

        StatisticsListActivity.start(context, type, teamId, infoList);
    }

    /**
     * Derives every LiveData value and the load state from one response. Example: 5 home entries,
     * no away entries, no game entries and an empty limitation list post 3 home entries,
     * hasStatistics true, and state 0 because hasHome is true. A null response posts only state 1.
     */
    public final void updateStatistics(StatisticsBean data) {
        boolean hasMatch = false;
        boolean hasHome = false;
        boolean hasAway = false;
        boolean hasLimit = false;
        // Stays 1 (empty) unless at least one of the four sections has data.
        Integer state = 1;

        if (data != null) {
            // Stored before any checks, so onTabClick works from this response even when every
            // list turns out empty.
            this.statistics = data;
            ArrayList<StatisticsBean.StatisticsInfo> gameList = data.getGameStaList();
            if (gameList != null && gameList.size() > 0) {
                selectedInfo.setValue(gameList.get(0));
                hasMatch = true;
            }

            // only the first three entries are shown
            ArrayList<StatisticsBean.StatisticsInfo> homeList = data.getHomeStaList();
            if (homeList != null) {
                ArrayList<StatisticsBean.StatisticsInfo> homeTempList = new ArrayList<>();
                // The i < 3 bound caps the copy: 2 entries copy 2, 7 entries copy the first 3.
                for (int i = 0; i < homeList.size() && i < 3; i++) {
                    StatisticsBean.StatisticsInfo info = homeList.get(i);
                    homeTempList.add(info);
                }

                // homeStatistics is posted only when non-empty; an empty or missing list leaves it
                // as it was.
                if (homeTempList.size() > 0) {
                    homeStatistics.setValue(homeTempList);
                    hasHome = true;
                }
            }

            ArrayList<StatisticsBean.StatisticsInfo> awayList = data.getAwayStaList();
            if (awayList != null) {
                ArrayList<StatisticsBean.StatisticsInfo> awayTempList = new ArrayList<>();
                for (int i = 0; i < awayList.size() && i < 3; i++) {
                    StatisticsBean.StatisticsInfo info = awayList.get(i);
                    awayTempList.add(info);
                }

                if (awayTempList.size() > 0) {
                    awayStatistics.setValue(awayTempList);
                    hasAway = true;
                }
            }

            // Posted on every non-null response, unlike the lists above, so it can return to false
            // on a later load.
            if (hasHome || hasAway) {
                hasStatistics.setValue(true);
            } else {
                hasStatistics.setValue(false);
            }

            ArrayList<StatisticsBean.StatisticsInfo> limitList = data.getLimitationList();
            // Posted whole, without the three-entry cap used for the side lists.
            if (limitList != null && limitList.size() > 0) {
                limitStatistics.setValue(limitList);
                hasLimit = true;
            }

            if (hasMatch || hasHome || hasAway || hasLimit) {
                state = 0;
            }
        }
        // Posted last, after every section value, so observers of the state see the sections
        // already set.
        loadState.setValue(state);
    }

    public void loadStatistics() {
        // 4 marks loading until the callback posts 0, 1 or 2.
        loadState.setValue(4);
        StatisticsRepository.loadStatistics(matchId, new ResultCallback<StatisticsBean, ErrorMessage>() {
            @Override
            public void onSuccess(StatisticsBean data) {
                updateStatistics(data);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                // Any error posts state 2 and leaves earlier section values untouched.
                loadState.setValue(2);
            }
        });
    }
}
