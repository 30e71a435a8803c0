/*
 * Shared base for the analysis view models. It keeps the tab, filter and expand state as
 * data-binding observables and builds the match lists that the views display. getHistoryList takes
 * a list from the shared AnalysisViewModel's historyData, applies the same-tournament and team
 * filters, and cuts it to displayLimit. It then refreshes the win, draw and loss counters and the
 * goal summaries through updateSummaries. setAnalysisViewModel must be called before getTeamColor,
 * getHistoryList or filterByTournament, because those methods dereference that field. The other
 * methods format scores, result labels, result backgrounds, tab titles and dates for single rows.
 */
package com.ralnevan.android.module.match.detail.analysis.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.module.match.detail.analysis.bean.AnalysisHistoryBean;
import com.ralnevan.android.module.match.detail.analysis.bean.HistoryMatchesBean;

import app.util.DeviceUtils;
import app.util.HtmlUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 分析模块基础ViewModel类
 */
public abstract class BaseAnalysisViewModel extends AndroidViewModel implements LifecycleObserver {
    
    // 状态控制
    public ObservableInt statTab = new ObservableInt(1);
    /**
     * Uses the same 1, 2 and 3 numbering as getTabTitle and the tabType arguments below.
     */
    public ObservableInt resultTab = new ObservableInt(1);
    public ObservableBoolean sameTournamentOnly = new ObservableBoolean(false); // 同赛事
    public ObservableBoolean teamFilter = new ObservableBoolean(false); // 球队筛选
    /**
     * expand and collapse keep this flag and collapsed as opposites.
     */
    public ObservableBoolean expanded = new ObservableBoolean(false); // 展开
    public ObservableBoolean collapsed = new ObservableBoolean(true); // 收起
    /**
     * Written by updateSummaries for list types 100 and 200; the away counters are written for
     * type 300.
     */
    public ObservableInt homeWins = new ObservableInt(0);
    public ObservableInt homeDraws = new ObservableInt(0);
    public ObservableInt homeLosses = new ObservableInt(0);
    public ObservableInt awayWins = new ObservableInt(0);
    public ObservableInt awayDraws = new ObservableInt(0);
    public ObservableInt awayLosses = new ObservableInt(0);
    /**
     * Set only for list types 200 (home) and 300 (away).
     */
    public ObservableField<String> homeGoalsSummary = new ObservableField<>("");
    public ObservableField<String> awayGoalsSummary = new ObservableField<>("");
    // 列表显示条数上限
    public MutableLiveData<Integer> displayLimit = new MutableLiveData<>();

    /**
     * Must be set via setAnalysisViewModel before any method that reads historyData or
     * tournamentId.
     */
    public AnalysisViewModel analysisViewModel;

    public BaseAnalysisViewModel(Application application) {
        super(application);
    }

    // 切换 resultTab：1 -> 2 -> 3 -> 1
    public void cycleResultTab() {
        // A value outside 1 to 3 matches no case, so the tab is left unchanged.
        switch (resultTab.get()) {
            case 1:
                resultTab.set(2);
                break;
            case 2:
                resultTab.set(3);
                break;
            case 3:
                resultTab.set(1);
                break;
        }
    }

    // 展开
    public void expand() {
        expanded.set(true);
        collapsed.set(false);

        // Only stores the new limit. The list does not change until getHistoryList runs again,
        // which expand and collapse do not call.
        displayLimit.setValue(6);
    }

    // 收起
    public void collapse() {
        expanded.set(false);
        collapsed.set(true);

        // getHistoryList treats a null limit the same as 10, so collapse restores the starting
        // behaviour.
        displayLimit.setValue(10);
    }

    // 切换 statTab：1 -> 2 -> 3 -> 1
    public void cycleStatTab() {
        switch (statTab.get()) {
            case 1:
                statTab.set(2);
                break;
            case 2:
                statTab.set(3);
                break;
            case 3:
                statTab.set(1);
                break;
        }
    }

    // 切换同赛事
    public void toggleSameTournament() {
        // The base version only flips the flag; MatchHistoryViewModel overrides it to rebuild its
        // list as well.
        sameTournamentOnly.set(!sameTournamentOnly.get());
    }

    // 切换球队筛选
    public void toggleTeamFilter() {
        teamFilter.set(!teamFilter.get());
    }

    /**
     * Returns the dark color when teamUuid is either the home or the away team id of the loaded
     * data, and gray otherwise or before any data has loaded. teamUuid must be non-null once data
     * is present, since equals is called on it.
     */
    public int getTeamColor(String teamUuid) {
        int colorDark = HtmlUtils.getColor(App.getInstance(), R.color.color_333333);
        int colorGray = HtmlUtils.getColor(App.getInstance(), R.color.color_999999);

        AnalysisHistoryBean viewBean = analysisViewModel.historyData.getValue();

        if (viewBean != null) {
            if (teamUuid.equals(viewBean.getHomeTeamId())) {
                // Home team
                return colorDark;
            }
        }
        if (viewBean != null) {
            if (teamUuid.equals(viewBean.getAwayTeamId())) {
                // Away team
                return colorDark;
            }
        }

        return colorGray;
    }

    /**
     * The 18 dp default becomes 45 dp for tab 2, then DeviceUtils.dp2px converts it to pixels for
     * the current device.
     */
    public int getIconSizePx(int tabType) {
        float sizeDp = 18.0F;
        if (tabType == 2) { // 盘路
            sizeDp = 45.0F;
        }
        return DeviceUtils.dp2px(App.getInstance(), sizeDp);
    }

    /**
     * Builds a colored "home : away" HTML fragment. For example, scores "2" and "1" give 2 in
     * #f84948, then "  :  " in #3f3f3f, then 1 in #3775ff. Returns "" when either score is missing
     * or not an integer, because any exception is swallowed.
     */
    public String buildScoreHtml(HistoryMatchesBean bean) {
        String htmlText = "";

        try {
            // Parsing normalizes the text, so "02" is shown as 2.
            int homeScore = Integer.parseInt(bean.getHomeTeamScore());
            int awayScore = Integer.parseInt(bean.getAwayTeamScore());

            String homeColor;
            String awayColor;

            if (homeScore > awayScore) {
                homeColor = "#f84948"; // 主队胜
                awayColor = "#3775ff"; // 客队负
            } else if (homeScore == awayScore) {
                homeColor = "#06b588"; // 平局
                awayColor = "#06b588";
            } else {
                homeColor = "#3775ff"; // 主队负
                awayColor = "#f84948"; // 客队胜
            }

            htmlText = "<font color = '" + homeColor + "'>" + homeScore + "</font>"
                    + "<font color = '#3f3f3f'>  :  </font>"
                    + "<font color = '" + awayColor + "'>" + awayScore + "</font>";
        } catch (Exception e) {
            // ignore
        }

        return htmlText;
    }

    /**
     * Tab 1 maps result codes 3, 1 and 0 to 胜, 平 and 负. Tab 2 appends 赢, 走 or 输 to the handicap
     * text. Tab 3 maps result2 codes 3 and 0 to 大 and 小. Any other code or tab gives "". The code
     * being switched on must be non-null, since a switch on a null String throws
     * NullPointerException.
     */
    public String getResultText(HistoryMatchesBean bean, int tabType) {
        if (tabType == 1) {

            switch (bean.getResult()) {
                case "1":
                    return "平";
                case "0":
                    return "负";
                case "3":
                    return "胜";
            }
        } else if (tabType == 2) {

            switch (bean.getResult1()) {
                case "1":
                    return bean.getHandicap() + "走";
                case "0":
                    return bean.getHandicap() + "输";
                case "3":
                    return bean.getHandicap() + "赢";
            }
        } else if (tabType == 3) {

            switch (bean.getResult2()) {
                case "3":
                    return "大";
                case "0":
                    return "小";
            }
        }
        return "";
    }

    public Drawable getResultDrawable(HistoryMatchesBean bean, int tabType) {
        // All three backgrounds are loaded on every call, even though at most one is returned.
        Drawable drawableWinResult = HtmlUtils.getDrawable(App.getInstance(), R.drawable.bg_f84948_raduis_2);
        Drawable drawableDrawResult = HtmlUtils.getDrawable(App.getInstance(), R.drawable.bg_06b588_raduis_2);
        Drawable drawableLoseResult = HtmlUtils.getDrawable(App.getInstance(), R.drawable.bg_3775ff_raduis_2);

        if (tabType == 1) {

            // Uses the same codes and non-null requirement as getResultText. A draw or 走 uses the
            // draw background, and tab 3 has no draw case; any code that is not handled returns
            // null.
            switch (bean.getResult()) {
                case "1":
                    return drawableDrawResult;
                case "0":
                    return drawableLoseResult;
                case "3":
                    return drawableWinResult;
            }
        } else if (tabType == 2) {

            switch (bean.getResult1()) {
                case "1":
                    return drawableDrawResult;
                case "0":
                    return drawableLoseResult;
                case "3":
                    return drawableWinResult;
            }
        } else if (tabType == 3) {

            switch (bean.getResult2()) {
                case "3":
                    return drawableWinResult;
                case "0":
                    return drawableLoseResult;
            }
        }
        return null;
    }

    public String getTabTitle(int tabType) {
        switch (tabType) {
            case 1:
                return "赛果";
            case 2:
                return "盘路";
            case 3:
                return "大小";
        }
        return "";
    }

    /**
     * Turns yyyy-MM-dd text into yy.MM.dd, so the four-digit year is cut to its last two digits.
     * Null or empty input returns "". Text that cannot be parsed prints a stack trace and also
     * returns "". DateFormat.parse(String) need not consume the whole string, so trailing text
     * such as a time part is ignored.
     */
    public String formatDate(String dateStr) {
        String formattedDate = "";
        if (!TextUtils.isEmpty(dateStr)) {
            // 定义输入和输出的日期格式
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputFormat = new SimpleDateFormat("yy.MM.dd", Locale.getDefault());

            try {
                // 解析输入的日期字符串为Date对象
                Date date = inputFormat.parse(dateStr);
                // 格式化为目标格式
                formattedDate = outputFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formattedDate;
    }

    public AnalysisViewModel getAnalysisViewModel() {
        return analysisViewModel;
    }

    public void setAnalysisViewModel(AnalysisViewModel analysisViewModel) {
        this.analysisViewModel = analysisViewModel;
    }

    /**
     * Type 100 starts from getHistoryMatches, 200 from getHomeHistoryMatches and 300 from
     * getAwayHistoryMatches. Any other type leaves the list empty. With no data loaded it returns
     * an empty list and leaves the counters untouched. The source list must be non-null, or addAll
     * throws.
     */
    public List<HistoryMatchesBean> getHistoryList(int type) {
        List<HistoryMatchesBean> result = new ArrayList<>();
        AnalysisHistoryBean bean = analysisViewModel.historyData.getValue();

        if (bean != null) {
            List<HistoryMatchesBean> filteredList = new ArrayList<>();

            switch (type) {
                case 100:
                    filteredList.addAll(bean.getHistoryMatches());
                    break;
                case 200:
                    filteredList.addAll(bean.getHomeHistoryMatches());
                    break;
                case 300:
                    filteredList.addAll(bean.getAwayHistoryMatches());
                    break;
            }

            // Apply tournament filter
            List<HistoryMatchesBean> afterTournament = new ArrayList<>();
            if (sameTournamentOnly.get()) {
                afterTournament.addAll(filterByTournament(filteredList));
            } else {
                afterTournament.addAll(filteredList);
            }

            // Apply team filter
            if (!teamFilter.get()) {
                result.addAll(afterTournament);
            } else {
                switch (type) {
                    case 100:
                        result.addAll(filterByTeams(afterTournament, bean.getHomeTeamId(), bean.getAwayTeamId()));
                        break;
                    case 200:
                        result.addAll(filterByTeams(afterTournament, bean.getHomeTeamId(), null));
                        break;
                    case 300:
                        result.addAll(filterByTeams(afterTournament, null, bean.getAwayTeamId()));
                        break;
                }
            }

            // The limit is min(displayLimit or 10, size). For example, 14 filtered matches with a
            // limit of 6 give the first 6, and 4 matches with a limit of 10 give all 4.
            Integer integer = displayLimit.getValue();
            if(integer == null) integer = 10;
            integer = integer > result.size() ? result.size() : integer;

            // subList returns a view backed by result, not an independent copy.
            List<HistoryMatchesBean> matchesBeans = result.subList(0, integer);

            // 更新统计数据
            updateSummaries(type, matchesBeans, bean);

            result = matchesBeans;
        }

        return result;
    }

    /**
     * Type 100 fills only the home counters. Type 200 fills the home counters plus the home goals
     * summary, and type 300 fills the away counters plus the away summary. Other types change
     * nothing. computeTeamStats always returns five entries, so both size checks pass whenever it
     * is called.
     */
    public final void updateSummaries(int type, List<HistoryMatchesBean> list, AnalysisHistoryBean bean) {
        List<Integer> result;
        switch (type) {
            case 100:
                // 以主队计的战绩
                result = computeTeamStats(list, bean.getHomeTeamId());
                if (result != null && result.size() >= 3) {
                    homeWins.set(result.get(0));
                    homeDraws.set(result.get(1));
                    homeLosses.set(result.get(2));
                }
                break;
            case 200:
                // 主队进球和失球
                result = computeTeamStats(list, bean.getHomeTeamId());
                if (result != null && result.size() >= 3) {
                    homeWins.set(result.get(0));
                    homeDraws.set(result.get(1));
                    homeLosses.set(result.get(2));
                }
                if (result != null && result.size() >= 5) {
                    // For example, 5 goals scored and 3 conceded produce the team name followed by
                    // "进5球，失3球".
                    homeGoalsSummary.set(bean.getHomeTeamName() + "进" + result.get(3) + "球，失" + result.get(4) + "球");
                }
                break;
            case 300:
                // 客队进球和失球
                result = computeTeamStats(list, bean.getAwayTeamId());
                if (result != null && result.size() >= 3) {
                    awayWins.set(result.get(0));
                    awayDraws.set(result.get(1));
                    awayLosses.set(result.get(2));
                }
                if (result != null && result.size() >= 5) {
                    awayGoalsSummary.set(bean.getAwayTeamName() + "进" + result.get(3) + "球，失" + result.get(4) + "球");
                }
                break;
        }
    }

    /**
     * Keeps matches whose tournament id equals analysisViewModel.tournamentId, in their original
     * order. Each match's tournament id must be non-null, since equals is called on it.
     */
    public final List<HistoryMatchesBean> filterByTournament(List<HistoryMatchesBean> list) {
        List<HistoryMatchesBean> result = new ArrayList<>();
        for (HistoryMatchesBean bean : list) {
            if (bean.getTournamentId().equals(analysisViewModel.tournamentId)) {
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * A null id puts no constraint on that side, so passing null for both ids keeps every match. A
     * non-null id requires an exact match on that side, and each match's team id for that side
     * must itself be non-null.
     */
    public final List<HistoryMatchesBean> filterByTeams(List<HistoryMatchesBean> list, String homeId, String awayId) {
        List<HistoryMatchesBean> result = new ArrayList<>();
        for (HistoryMatchesBean bean : list) {
            boolean homeCond = (homeId == null) || (bean.getHomeTeamId().equals(homeId));
            boolean awayCond = (awayId == null) || (bean.getAwayTeamId().equals(awayId));
            if (homeCond && awayCond) {
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * Returns [wins, draws, losses, goalsFor, goalsAgainst] from teamId's point of view; a null
     * list counts as empty. A decided match is a win only when teamId is the winning side, so any
     * other decided match, including one teamId did not play in, counts as a loss. For example,
     * teamId at home winning 2-1 adds one win, 2 goals for and 1 against.
     */
    public final List<Integer> computeTeamStats(List<HistoryMatchesBean> matches, String teamId) {
        if (matches == null) matches = new ArrayList<>();
        List<Integer> resultList = new ArrayList<>();

        int wins = 0;
        int draws = 0;
        int losses = 0;
        int goalsFor = 0;
        int goalsAgainst = 0;

        for (HistoryMatchesBean match : matches) {
            try {
                int homeScore = Integer.parseInt(match.getHomeTeamScore());
                int awayScore = Integer.parseInt(match.getAwayTeamScore());

                if (homeScore > awayScore) {
                    if (!match.getHomeTeamId().equals(teamId)) {
                        losses++;
                    } else {
                        wins++;
                    }
                } else if (homeScore == awayScore) {
                    draws++;
                } else {
                    if (!match.getAwayTeamId().equals(teamId)) {
                        losses++;
                    } else {
                        wins++;
                    }
                }

                // Goals are added only for sides teamId actually played, unlike the result counts
                // above.
                if (match.getHomeTeamId().equals(teamId)) {
                    goalsFor += homeScore;
                    goalsAgainst += awayScore;
                }
                if (match.getAwayTeamId().equals(teamId)) {
                    goalsFor += awayScore;
                    goalsAgainst += homeScore;
                }
            } catch (Exception e) {
                Log.e("smallbug", e.getMessage());
            }
        }

        resultList.add(wins);
        resultList.add(draws);
        resultList.add(losses);
        resultList.add(goalsFor);
        resultList.add(goalsAgainst);

        return resultList;
    }
}
