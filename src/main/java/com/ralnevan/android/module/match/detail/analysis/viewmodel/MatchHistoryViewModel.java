/*
 * Drives the history-matches list built from history type 100. Toggling either filter flips the
 * flag in the base class and then republishes the rebuilt list through historyMatches. That
 * rebuild also recomputes the home win, draw and loss counters. Its team coloring highlights only
 * the home team.
 */
package com.ralnevan.android.module.match.detail.analysis.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.module.match.detail.analysis.bean.AnalysisHistoryBean;
import com.ralnevan.android.module.match.detail.analysis.bean.HistoryMatchesBean;

import app.util.HtmlUtils;

import java.util.List;

/**
 * 历史赛事ViewModel类
 */
public class MatchHistoryViewModel extends BaseAnalysisViewModel {

    /**
     * Set only by the two toggle overrides here, so expand, collapse and data loading do not
     * refresh it by themselves.
     */
    public MutableLiveData<List<HistoryMatchesBean>> historyMatches = new MutableLiveData<>();

    public MatchHistoryViewModel(Application application) {
        super(application);
    }

    /**
     * Unlike the base version, the away team also gets the gray color; only the home team id is
     * shown dark.
     */
    @Override
    public int getTeamColor(String teamUuid) {
        int colorDark = HtmlUtils.getColor(App.getInstance(), R.color.color_333333);
        int colorGray = HtmlUtils.getColor(App.getInstance(), R.color.color_999999);

        AnalysisHistoryBean viewBean = getAnalysisViewModel().historyData.getValue();

        if (viewBean != null) {
            if (teamUuid.equals(viewBean.getHomeTeamId())) {
                // Home team
                return colorDark;
            }
        }

        return colorGray;
    }

    @Override
    public void toggleSameTournament() {
        super.toggleSameTournament();

        // The flag must be flipped first, because getHistoryList reads it while filtering.
        historyMatches.setValue(getHistoryList(100));
    }

    @Override
    public void toggleTeamFilter() {
        super.toggleTeamFilter();

        historyMatches.setValue(getHistoryList(100));
    }
}
