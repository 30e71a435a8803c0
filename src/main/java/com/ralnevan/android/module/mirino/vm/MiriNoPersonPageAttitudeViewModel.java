/*
 * Loads a paged list of attitude records and exposes it with a view-state number and a refresh
 * flag. Paging uses a cursor: lastIssueId holds the issue id of the last item received, and it is
 * reset to null for a refresh. Each success appends to, or on the first page replaces, the list
 * already held in attitudeList. The class also formats the play options of one record as text, and
 * turns an item click into a match bean for the assistant screen.
 */
package com.ralnevan.android.module.mirino.vm;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.ralnevan.android.module.mirino.MiriNoAssistantActivity;
import com.ralnevan.android.module.mirino.bean.ExternalMatchDataBean;
import com.ralnevan.android.module.mirino.bean.MiriNoAttitudeBean;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.base.BaseViewModel;
import app.mirino.person.MiriNoDataHelper;
import app.ui.navigation.ViewNavigator;

import java.util.ArrayList;
import java.util.List;

public class MiriNoPersonPageAttitudeViewModel extends BaseViewModel implements LifecycleObserver {

    public ObservableInt viewState = new ObservableInt(View.INVISIBLE);

    public MutableLiveData<List<MiriNoAttitudeBean>> attitudeList = new MutableLiveData<>();

    public MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();

    /**
     * Paging cursor. Null means the next load is a first page, which clears the existing list.
     */
    public String lastIssueId = null;

    public int pageNumber;

    public final MiriNoDataHelper repository = new MiriNoDataHelper();

    public MiriNoPersonPageAttitudeViewModel(Application application) {
        super(application);
    }

    /**
     * Joins the win, draw and loss options, then the handicap options, with full-width commas, and
     * drops the final comma. For example, win-draw-loss options "3" and "1" with no handicap
     * options give "胜，平". Handicap entries are prefixed with "让球" and the handicap number, which
     * is left out when it is 0.
     */
    public String formatPlayOptions(MiriNoAttitudeBean result) {
        StringBuilder sb = new StringBuilder();
        if (result.getWay3OptionList() != null) {
            for (MiriNoAttitudeBean.PlayForecastResult options : result.getWay3OptionList()) {
                sb.append(optionToText(options.getOption())).append("，");
            }
        }
        if (result.getHandicapWay3OptionList() != null) {
            for (MiriNoAttitudeBean.PlayForecastResult resultItem : result.getHandicapWay3OptionList()) {
                sb.append("让球").append(result.getHandicap() == 0 ? "" : result.getHandicap()).append(optionToText(resultItem.getOption())).append("，");
            }
        }
        if (sb.length() > 0) {
            String last = String.valueOf(sb.charAt(sb.length() - 1));
            if ("，".equals(last)) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        return sb.toString();
    }

    public void onRefreshClick(View view) {
        loadAttitudes(true);
    }

    /**
     * Copies the record's match fields into a new match bean and opens the assistant screen with
     * the match id and the fixed lottery id. The numeric status is turned into a string status
     * code. Nothing happens if no host context can be found for the view.
     */
    public void onItemClick(View view, MiriNoAttitudeBean result) {
        Context activity = ViewNavigator.getHostContext(view);
        if (activity == null) return;
        ExternalMatchDataBean data = new ExternalMatchDataBean();
        data.setAwayTeamId(result.getAwayTeamId());
        data.setAwayTeamName(result.getAwayTeamName());
        data.setHomeTeamId(result.getHomeTeamId());
        data.setHomeTeamName(result.getHomeTeamName());
        data.setCoolMinutes(result.getMinutes());
        data.setHalfScore(result.getScoreHalf());
        data.setMatchScore(result.getScoreFull());
        data.setUniqueTournamentName(result.getTournamentName());
        data.setStatusCode(String.valueOf(result.getStatus()));
        data.setMatchTime(result.getMatchTime());

        MiriNoAssistantActivity.start(activity, result.getMatchId(), "90", data);
    }

    /**
     * A refresh hides the content and clears the cursor first.
     */
    public void loadAttitudes(final boolean refresh) {
        if (refresh) {
            viewState.set(View.INVISIBLE);
            lastIssueId = null;
        }
        // Whether this is a first page is decided now, before the request, and kept in a
        // one-element array so the anonymous callback can read it.
        final boolean[] firstPage = {lastIssueId == null};
        repository.loadAttitudeList(pageNumber, lastIssueId, new ResultCallback<List<MiriNoAttitudeBean>, ErrorMessage>() {
            @Override
            public void onError(ErrorMessage errorMessage) {
                viewState.set(2);
                // On error the view state becomes 2. The refresh flag still reports whether this
                // was a first-page load.
                refreshEvent.setValue(firstPage[0]);
            }

            @Override
            public void onSuccess(List<MiriNoAttitudeBean> miriNoTendList) {
                // An empty result shows the no-more-data toast only when loading further pages. An
                // empty first page just ends with an empty list.
                if (miriNoTendList == null || miriNoTendList.size() <= 0) {
                    if (!firstPage[0]) {
                        showToast("没有更多数据~");
                    }
                }
                List<MiriNoAttitudeBean> list = attitudeList.getValue();
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (firstPage[0]) {
                    list.clear();
                }
                if (miriNoTendList != null && miriNoTendList.size() > 0) {
                    list.addAll(miriNoTendList);
                    // Moves the cursor to the last item of this page, so the next non-refresh call
                    // continues after it.
                    lastIssueId = miriNoTendList.get(miriNoTendList.size() - 1).getIssueId();
                }

                // The view state becomes 1 for an empty list and 0 otherwise. The same list object
                // is set back to notify observers.
                viewState.set(list.size() <= 0 ? 1 : 0);
                attitudeList.setValue(list);
                refreshEvent.setValue(firstPage[0]);
            }
        });
    }

    /**
     * Maps "0", "1" and "3" to loss, draw and win. Any other value, including null, is returned as
     * it is.
     */
    public final String optionToText(String option) {
        if ("0".equals(option)) {
            option = "负";
        } else if ("1".equals(option)) {
            option = "平";
        } else if ("3".equals(option)) {
            option = "胜";
        }
        return option;
    }
}
