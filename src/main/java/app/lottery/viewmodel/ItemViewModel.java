/*
 * Drives a tournament schedule screen. For a season and round it posts a filter to the schedule
 * URL, stores the round list once, and shows the matches of the round whose sort order equals the
 * returned sortPoint. Picking a round sets sortPoint and lorcId from that round and reloads.
 * Integer LiveData fields carry the screen states: emptyState for the whole page, loadState for
 * the match list, navState for the round arrows, and matchesState for the picked round index.
 */
package app.lottery.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.bean.CommonBean;
import com.ralnevan.android.bean.MatchesBean;
import com.ralnevan.android.bean.RoundBean;
import com.ralnevan.android.module.match.detail.MatchDetailActivity;

import app.http.HttpClient;
import app.http.Params;
import app.http.Callback;
import app.base.BaseViewModel;
import app.api.ApiUrls;
import app.api.JsonParams;
import app.util.DeviceUtils;
import app.ui.navigation.ViewNavigator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemViewModel extends BaseViewModel {
    public ItemViewModel(Application application) {
        super(application);
    }

    public void selectRound(final int position, RoundBean item) {
        // A tap on the round already recorded as selected does nothing.
        if (position == this.selectedRoundIndex)
            return;

        matchesState.setValue(position);
        try {
            // A round number that isn't an integer becomes -1, which is sent as an empty sort
            // point. For example, "12" is sent as "12", while "A" is sent as "".
            sortPoint = Integer.parseInt(item.getRoundNo());
        } catch (NumberFormatException e) {
            sortPoint = -1;
        }
        lorcId = item.getLorcId();
        loadMatches();
    }

    public void retry(View view) {
        loadMatches();
    }

    public void openMatchDetail(View view, MatchesBean matchesBean) {
        if (DeviceUtils.isRepeatCall(view)) return;
        MatchDetailActivity.launch(ViewNavigator.getHostContext(view), "0", matchesBean.getMatchId());
    }

    /**
     * Resets all round state, so the next reply's rounds replace the list and findMatchesForSort
     * sets the selected index again.
     */
    public void setSeason(String seasonId, String roundId) {
        this.seasonId = seasonId;
        this.roundId = roundId;
        rounds.setValue(null);
        this.selectedRoundIndex = -1;
        this.sortPoint = -1;
        this.lorcId = "";
        loadMatches();
    }

    public void selectPrevRound() {
        if (rounds.getValue() == null) {
            return;
        }
        int prevPosition = selectedRoundIndex - 1;
        // Index 0 has no previous round, so the call stops there.
        if (prevPosition < 0) {
            return;
        }
        selectRound(prevPosition, rounds.getValue().get(prevPosition));
    }

    public void selectNextRound() {
        if (rounds.getValue() == null) {
            return;
        }
        int nextPosition = selectedRoundIndex + 1;
        // The last round has no next round, so the call stops there.
        if (nextPosition >= rounds.getValue().size()) {
            return;
        }
        selectRound(nextPosition, rounds.getValue().get(nextPosition));
    }

    public void loadMatches() {
        // The whole page shows loading only while no rounds are known; later loads mark just the
        // match list as loading.
        if (rounds.getValue() == null) {
            emptyState.setValue(4);
        }
        loadState.setValue(4);
        String json = JsonParams.buildTournamentFilterJson(seasonId, roundId, sortPoint == -1 ? "" : String.valueOf(sortPoint), lorcId);
        HttpClient.post(ApiUrls.tournamentScheduleUrl, "", json, new Callback<CommonBean<String>>() {
            @Override
            public void onSuccess(Params params, CommonBean<String> result) {
                super.onSuccess(params, result);
                try {
                    // A null body counts as an empty match list.
                    if (result == null) {
                        loadState.setValue(1);
                        return;
                    }

                    if (result.getCode() != 0) {
                        loadState.setValue(2);
                        showToast("" + result.getMsg());
                        return;
                    }

                    JSONObject data = new JSONObject(result.getData());
                    List<RoundBean> rounds = JSON.parseArray(data.optString("rounds"), RoundBean.class);
                    // The server's sortPoint replaces the local one and picks the round to show.
                    // If the key is missing, getInt throws and the error branch runs.
                    sortPoint = data.getInt("sortPoint");
                    List<MatchesBean> matches = findMatchesForSort(rounds, sortPoint);
                    // Rounds are stored only while the current list is null or empty, so moving
                    // between rounds keeps the list from the first reply.
                    if (ItemViewModel.this.rounds.getValue() == null || ItemViewModel.this.rounds.getValue().size() == 0) {
                        ItemViewModel.this.rounds.setValue(rounds);
                        emptyState.setValue(ItemViewModel.this.rounds.getValue().size() == 0 ? 1 : 0);
                    }

                    // A reply with no matches for the chosen round shows the empty state and keeps
                    // the previous matches value.
                    if (matches != null && matches.size() != 0) {
                        ItemViewModel.this.matches.setValue(matches);
                        updateNavStateFor(selectedRoundIndex);
                        loadState.setValue(0);
                    } else {
                        loadState.setValue(1);
                    }
                } catch (JSONException e) {
                    // As with a transport failure, the whole-page error shows only when no rounds
                    // have loaded yet; otherwise only the match list shows the error.
                    if (ItemViewModel.this.rounds.getValue() == null) {
                        emptyState.setValue(2);
                    }
                    loadState.setValue(2);
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                super.onFailure(statusCode, error);
                if (ItemViewModel.this.rounds.getValue() == null) {
                    emptyState.setValue(2);
                }
                loadState.setValue(2);
            }
        });
    }

    /**
     * Compares sortPoint and each round's sort order as strings and returns the first match's
     * matches, or an empty list if none match. selectedRoundIndex is taken from the match only
     * while it is still -1.
     */
    public final List<MatchesBean> findMatchesForSort(List<RoundBean> rounds, int sortPoint) {
        for (int i = 0; i < rounds.size(); i++) {
            RoundBean round = rounds.get(i);
            if (String.valueOf(sortPoint).equals(String.valueOf(round.getSortOrder()))) {
                if (selectedRoundIndex == -1) {
                    selectedRoundIndex = i;
                }
                return round.getMatches();
            }
        }
        return new ArrayList<>();
    }

    /**
     * When rounds are loaded, the second value replaces the first. With 5 rounds, index 4 gives 2
     * and every other index gives 3. The values 1 and 4 remain only when rounds are null.
     */
    public final void updateNavStateFor(int selectedIndex) {
        navState.setValue(selectedIndex == 0 ? 1 : 4);
        if (rounds.getValue() == null) {
            return;
        }
        navState.setValue(selectedIndex == rounds.getValue().size() - 1 ? 2 : 3);
    }

    public MutableLiveData<List<RoundBean>> rounds = new MutableLiveData<>();
    public MutableLiveData<List<MatchesBean>> matches = new MutableLiveData<>();
    public MutableLiveData<Integer> matchesState = new MutableLiveData<>();
    // 4 loading, 2 error, 1 empty, 0 content
    public MutableLiveData<Integer> emptyState = new MutableLiveData<>();
    public MutableLiveData<Integer> loadState = new MutableLiveData<>();
    public MutableLiveData<Integer> navState = new MutableLiveData<>();
    /**
     * -1 means no round is chosen yet; findMatchesForSort fills it from the first matching round.
     */
    public int selectedRoundIndex = -1;
    public String seasonId;
    public String roundId;
    /**
     * -1 stands for no sort point and is sent as an empty string.
     */
    public int sortPoint;
    public String lorcId;
}
