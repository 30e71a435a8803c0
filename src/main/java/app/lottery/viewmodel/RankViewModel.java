package app.lottery.viewmodel;

import android.view.View;

import c.n.o;
import c.n.t;

import com.ralnevan.android.module.home.data.bean.PlayerEvent;
import com.ralnevan.android.module.home.data.bean.RankBean;

import app.base.common.ResultCallback;
import app.error.ErrorMessage;
import home.data.api.DataApi;
import app.api.JsonParams;

import java.util.ArrayList;

public class RankViewModel extends t {
    public void reload(View view) {
        loadRanks(seasonId, roundId);
    }

    /**
     * Passes the tapped position together with the title index of that player's group.
     */
    public void onPlayerClick(View view, int position, RankBean.PlayerInfo playerInfo) {
        PlayerEvent event = new PlayerEvent(position, playerInfo.getRankTitlePosition());
        playerEvent.b(event);
    }

    /**
     * The ids are stored first so that reload can repeat the same query.
     */
    public void loadRanks(final String seasonId, final String roundId) {
        this.roundId = roundId;
        this.seasonId = seasonId;
        loadState.b(4);
        DataApi.fetchRankData(JsonParams.buildTournamentFilterJson(seasonId, roundId, "", ""), new ResultCallback<ArrayList<RankBean>, ErrorMessage>() {
            @Override
            public void onError(ErrorMessage message) {
                loadState.b(2);
            }

            @Override
            public void onSuccess(ArrayList<RankBean> list) {
                if (list != null && list.size() > 0) {
                    buildRankLists(list);
                    loadState.b(0);
                } else {
                    loadState.b(1);
                }
            }
        });
    }


    /**
     * Flattens the groups into one list in which each group gives a title row followed by its
     * players. rankTitlePosition is the index of the group's title in ranks, and eventPosition is
     * the group's index. Groups of 3 and 2 players give titles at 0 and 4, event positions 0 and
     * 1, and 7 rows.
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
            // A null player list still yields a title row, and the position then advances by one
            // only.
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
        this.titles.b(titles);
        this.ranks.b(ranks);
    }

    public o<ArrayList<RankBean.PlayerInfo>> titles = new o<>();
    public o<ArrayList<RankBean.PlayerInfo>> ranks = new o<>();
    public o<PlayerEvent> playerEvent = new o<>();
    // 4 loading, 2 error, 1 empty, 0 content
    public o<Integer> loadState = new o<>();
    public String seasonId;
    public String roundId;
}
