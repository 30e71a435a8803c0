/*
 * Loads the analysis data for one match and publishes it to the screen through LiveData. When the
 * owning fragment is created, it reads the match, lottery and tournament ids from the fragment's
 * arguments and starts a remote request for the analysis history. The request updates a numeric
 * status before the call and again when the callback returns. It stores the result in historyData.
 * BaseAnalysisViewModel and MatchFutureViewModel read historyData, and BaseAnalysisViewModel also
 * reads tournamentId, so the other view models depend on this one having loaded first.
 */
package com.ralnevan.android.module.match.detail.analysis.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.ralnevan.android.module.match.detail.analysis.bean.AnalysisHistoryBean;

import match.detail.analysis.AnalysisRemoteSource;
import app.ResultCallback;
import app.error.ErrorMessage;

public class AnalysisViewModel extends AndroidViewModel implements LifecycleObserver {
    /**
     * Set to 4 when a request starts, 0 on success and 2 on error; it stays null until the first
     * load.
     */
    public MutableLiveData<Integer> status = new MutableLiveData<>();
    /**
     * Keeps its last value when a later successful response carries no data.
     */
    public MutableLiveData<AnalysisHistoryBean> historyData = new MutableLiveData<>();
    public AnalysisRemoteSource repository = new AnalysisRemoteSource();
    public String matchId;

    public String lotteryId;

    /**
     * Read by BaseAnalysisViewModel.filterByTournament to keep only matches from this tournament.
     */
    public String tournamentId;

    public AnalysisViewModel(Application application) {
        super(application);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
        // The owner must be a Fragment, or this cast throws ClassCastException.
        Fragment f = (Fragment) owner;

        if (f.getArguments() != null) {
            Bundle bundle = f.getArguments();
            // Missing keys default to "", but when the fragment has no arguments at all the ids
            // stay null and loadData still runs with them.
            matchId = bundle.getString("extra_match_id", "");
            lotteryId = bundle.getString("extra_lottery_id", "");
            tournamentId = bundle.getString("extra_tournament_id", "");
            bundle.getString("extra_tournament_name", "");
            bundle.getString("extra_id_homeTeam", "");
            bundle.getString("extra_id_guestTeam", "");
        }

        loadData();
    }

    public void loadData() {
        status.setValue(4);

        repository.fetchAnalysisHistory(matchId, lotteryId, new ResultCallback<AnalysisHistoryBean, ErrorMessage>() {
            @Override
            public void onSuccess(AnalysisHistoryBean data) {
                // Status becomes 0 even when data is null. LiveData.setValue throws off the main
                // thread, so this relies on the callback being delivered there.
                status.setValue(0);
                if(data != null){
                    historyData.setValue(data);
                }
            }

            @Override
            public void onError(ErrorMessage response) {
                status.setValue(2);
            }
        });
    }
}
