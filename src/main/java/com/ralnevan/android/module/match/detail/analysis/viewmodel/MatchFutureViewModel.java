/*
 * Supplies row formatting for the future-matches view without inheriting the base analysis state.
 * It reads the shared AnalysisViewModel's loaded data to decide whether a team gets the dark or
 * the gray color. It also reformats date text, so setAnalysisViewModel must be called before
 * getTeamColor.
 */
package com.ralnevan.android.module.match.detail.analysis.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.module.match.detail.analysis.bean.AnalysisHistoryBean;

import app.util.HtmlUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 未来赛事ViewModel类
 */
public class MatchFutureViewModel extends AndroidViewModel implements LifecycleObserver {

    public AnalysisViewModel analysisViewModel;

    public MatchFutureViewModel(Application application) {
        super(application);
    }

    public void setAnalysisViewModel(AnalysisViewModel analysisViewModel) {
        this.analysisViewModel = analysisViewModel;
    }

    /**
     * Uses the same rule as BaseAnalysisViewModel.getTeamColor: dark for the current home or away
     * team id, gray for anyone else or before data loads. teamUuid must be non-null once data
     * exists.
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
     * Turns yyyy-MM-dd text into yy.MM.dd. Null, empty or unparseable input yields "". Unparseable
     * input also prints a stack trace.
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
}
