/*
 * Loads the points-rank table for one match and supplies colours and icon addresses for its rows.
 * Attached as a lifecycle observer to a Fragment, onCreate reads the match, lottery and team ids
 * from the fragment arguments and then calls loadPointsRank, which publishes non-null results to
 * pointsRank. getTeamColor compares rows against homeTeamId and guestTeamId, so rows only get team
 * colours after onCreate has set them; before that every row gets the default colour.
 */
package com.ralnevan.android.module.match.detail.analysis.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.module.match.detail.analysis.bean.PointsRankBean;
import com.ralnevan.android.module.match.detail.analysis.bean.PointsRankChildBean;

import app.api.ApiUrls;
import match.detail.analysis.AnalysisRemoteSource;
import app.ResultCallback;
import app.error.ErrorMessage;
import app.util.HtmlUtils;

public class PointsRanViewModel extends AndroidViewModel implements LifecycleObserver {

    public String matchId;
    public String lotteryId;

    public String homeTeamId;
    public String guestTeamId;


    public MutableLiveData<PointsRankBean> pointsRank = new MutableLiveData<>();

    public final AnalysisRemoteSource rankRepository = new AnalysisRemoteSource();


    public PointsRanViewModel(Application application) {
        super(application);
    }


    public int getTeamColor(PointsRankChildBean item) {
        int defaultTextColor = HtmlUtils.getColor(App.getInstance(), R.color.color_333333);
        // Home is tested first, so a row whose id equals both ids gets the home colour; a null row
        // id always falls through to the default.
        if (item.getTeamId() != null && item.getTeamId().equals(homeTeamId)) {
            return HtmlUtils.getColor(App.getInstance(), R.color.color_f84948);
        }
        if (item.getTeamId() != null && item.getTeamId().equals(guestTeamId)) {
            return HtmlUtils.getColor(App.getInstance(), R.color.color_3775ff);
        }
        return defaultTextColor;
    }

    public String formatTeamLabel(PointsRankChildBean item) {
        // Fills the row's team id into ApiUrls.teamIconUrlFormat; String.format writes a null id
        // as the text null.
        return String.format(ApiUrls.teamIconUrlFormat, item.getTeamId());
    }

    public int parseTeamColor(String colorStr) {
        int defaultColor = HtmlUtils.getColor(App.getInstance(), R.color.white);
        // Null or empty strings, and any string Color.parseColor rejects, fall back to white.
        if (!TextUtils.isEmpty(colorStr)) {
            try {
                return Color.parseColor(colorStr);
            } catch (Exception ignored) {
            }
        }
        return defaultColor;
    }

    // White text on any non-white background, dark text otherwise
    public int getTextColor(String colorStr) {
        int defaultColor = HtmlUtils.getColor(App.getInstance(), R.color.color_333333);
        int whiteColor = HtmlUtils.getColor(App.getInstance(), R.color.white);

        // An unparseable or empty string resolves to white, so it gets the dark text.
        if (parseTeamColor(colorStr) != whiteColor) {
            return whiteColor;
        } else {
            return defaultColor;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
        // The owner must be a Fragment or this cast throws; when arguments are null the ids stay
        // unset and the load still runs with them.
        Bundle arguments = ((Fragment) owner).getArguments();
        if (arguments != null) {
            // Missing keys become empty strings rather than null.
            matchId = arguments.getString("extra_match_id", "");
            lotteryId = arguments.getString("extra_lottery_id", "");
            homeTeamId = arguments.getString("extra_id_homeTeam", "");
            guestTeamId = arguments.getString("extra_id_guestTeam", "");
            arguments.getString("extra_tournament_name", "");
        }

        loadPointsRank();
    }


    public final void loadPointsRank() {
        rankRepository.fetchPointsRank(matchId, lotteryId, new ResultCallback<PointsRankBean, ErrorMessage>() {
            @Override
            public void onSuccess(PointsRankBean result) {
                // A null result is ignored, keeping whatever pointsRank last held.
                if (result == null) return;
                pointsRank.setValue(result);
            }

            @Override
            public void onError(ErrorMessage error) {

            }
        });
    }
}
