/*
 * Keeps the recent-match lists for types 200 and 300 in LiveData and rebuilds both from
 * getHistoryList whenever the inherited same-tournament or team filter is toggled.
 */
package com.ralnevan.android.module.match.detail.analysis.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.ralnevan.android.module.match.detail.analysis.bean.HistoryMatchesBean;

import java.util.List;

public class MatchRecentViewModel extends BaseAnalysisViewModel {

    //最近比赛
    public MutableLiveData<List<HistoryMatchesBean>> recentMatchesMid = new MutableLiveData<>();
    public MutableLiveData<List<HistoryMatchesBean>> recentMatchesUnder = new MutableLiveData<>();


    public MatchRecentViewModel(Application application) {
        super(application);
    }

    // Both lists are refreshed after the filter changes
    @Override
    public void toggleSameTournament() {
        // The super call comes first, so both lists are rebuilt after the base class has applied
        // the toggle.
        super.toggleSameTournament();
        recentMatchesMid.setValue(getHistoryList(200));
        recentMatchesUnder.setValue(getHistoryList(300));
    }

    @Override
    public void toggleTeamFilter() {
        super.toggleTeamFilter();
        recentMatchesMid.setValue(getHistoryList(200));
        recentMatchesUnder.setValue(getHistoryList(300));
    }
}
