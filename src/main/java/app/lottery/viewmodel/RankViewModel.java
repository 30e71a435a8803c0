/*
 * Loads ranking groups for a season and round and flattens them into one list for display: each
 * group adds a title row followed by its players. A second list holds only the title rows. Every
 * row records the flat index of its group's title and the group's own index. A player tap uses
 * these to build a PlayerEvent. loadState is set to loading first, then to content, empty or
 * error.
 */
package app.lottery.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralnevan.android.module.home.data.bean.PlayerEvent;
import com.ralnevan.android.module.home.data.bean.RankBean;

import app.ResultCallback;
import app.error.ErrorMessage;
import home.data.api.DataApi;
import app.api.JsonParams;

import java.util.ArrayList;

public class RankViewModel extends ViewModel {
    /**
     * Reloads with the last season and round passed to loadRanks.
     */
    public void reload(View view) {
        loadRanks(seasonId, roundId);
    }

    public void onPlayerClick(View view, int position, RankBean.PlayerInfo playerInfo) {
        // The event pairs the tapped position with the flat index of that player's group title.
        PlayerEvent event = new PlayerEvent(position, playerInfo.getRankTitlePosition());
        playerEvent.setValue(event);
    }

    public void loadRanks(final String seasonId, final String roundId) {
        this.roundId = roundId;
        this.seasonId = seasonId;
        loadState.setValue(4);
        DataApi.fetchRankData(JsonParams.buildTournamentFilterJson(seasonId, roundId, "", ""), new ResultCallback<ArrayList<RankBean>, ErrorMessage>() {
            @Override
            public void onError(ErrorMessage message) {
                loadState.setValue(2);
            }

            @Override
            public void onSuccess(ArrayList<RankBean> list) {
                if (list != null && list.size() > 0) {
                    buildRankLists(list);
                    loadState.setValue(0);
                } else {
                    loadState.setValue(1);
                }
            }
        });
    }


    /**
     * Worked example: group A with 3 players and group B with 2 give ranks [A, a1, a2, a3, B, b1,
     * b2]. A's rows have rankTitlePosition 0 and eventPosition 0. B's rows have 4 (0 + 3 + 1) and
     * 1. titles is [A, B]. Player beans are changed in place.
     */
    public final void buildRankLists(ArrayList<RankBean> data) {
        ArrayList<RankBean.PlayerInfo> ranks = new ArrayList<>();
        ArrayList<RankBean.PlayerInfo> titles = new ArrayList<>();
        int rankTitlePosition = 0;
        int eventPosition = 0;
        for (RankBean rankBean : data) {
            RankBean.PlayerInfo title = new RankBean.PlayerInfo();
            title.setRankTitlePosition(rankTitlePosition);
            title.setEventPosition(eventPosition);
            title.setIsTitle(true);
            title.setTitle(rankBean.getName());
            titles.add(title);
            ArrayList<RankBean.PlayerInfo> list = rankBean.getRanks();
            ranks.add(title);
            // A group with a null ranks list still adds its title row and moves the next title
            // position on by one.
            if (list != null) {
                for (RankBean.PlayerInfo info : list) {
                    info.setRankTitlePosition(rankTitlePosition);
                    info.setEventPosition(eventPosition);
                }
                ranks.addAll(list);
                rankTitlePosition += list.size();
            }
            rankTitlePosition++;
            eventPosition++;
        }
        this.titles.setValue(titles);
        this.ranks.setValue(ranks);
    }

    public MutableLiveData<ArrayList<RankBean.PlayerInfo>> titles = new MutableLiveData<>();
    public MutableLiveData<ArrayList<RankBean.PlayerInfo>> ranks = new MutableLiveData<>();
    public MutableLiveData<PlayerEvent> playerEvent = new MutableLiveData<>();
    // 4 loading, 2 error, 1 empty, 0 content
    public MutableLiveData<Integer> loadState = new MutableLiveData<>();
    public String seasonId;
    public String roundId;
}
