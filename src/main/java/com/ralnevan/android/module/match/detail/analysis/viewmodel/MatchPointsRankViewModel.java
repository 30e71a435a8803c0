/*
 * Builds bar drawables and display strings for one side's win statistics in the points-rank view.
 * Every lookup picks a ScoreStatusWinBean by corner and by isAll or isHalf, with isAll checked
 * first. It then reads the up, mid or under fields chosen by type. createRateDrawable turns the
 * chosen percent string into the value of an AttitudeBarDrawable, while the text methods format
 * counts and percents for binding. showContent and showEmpty always set contentVisible and
 * emptyVisible to opposite values.
 */
package com.ralnevan.android.module.match.detail.analysis.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.module.match.detail.analysis.bean.ScoreStatusBean;
import com.ralnevan.android.module.match.detail.analysis.bean.ScoreStatusWinBean;

import app.match.attitude.view.AttitudeBarDrawable;
import app.util.HtmlUtils;

public class MatchPointsRankViewModel extends AndroidViewModel implements LifecycleObserver {

    public ObservableField<Drawable> firstDrawable = new ObservableField<>();
    public ObservableField<Drawable> secondDrawable = new ObservableField<>();
    public ObservableField<Drawable> thirdDrawable = new ObservableField<>();
    public ObservableField<Drawable> fourthDrawable = new ObservableField<>();
    public ObservableField<Drawable> fifthDrawable = new ObservableField<>();
    public ObservableField<Drawable> sixthDrawable = new ObservableField<>();

    public ObservableBoolean contentVisible = new ObservableBoolean(true);
    public ObservableBoolean emptyVisible = new ObservableBoolean(false);


    public MatchPointsRankViewModel(Application application) {
        super(application);
        // Runs during construction, which is why initDrawables is final: a subclass cannot
        // override it and run before its own fields are set.
        initDrawables();
    }

    // corner: 1000 = home side, 2000 = away side; type: 100 = up, 200 = mid, 300 = under
    public Drawable createRateDrawable(ScoreStatusBean scoreStatus, int type, int corner, boolean isAll, boolean isHalf) {
        // Defaults are the home colour and 200; only a matched away corner switches both to the
        // color_3775ff resource and 100, so an unknown corner or a null scoreStatus still yields a
        // home-coloured bar.
        int colorInt = 200;
        int colorRes = R.color.color_F84948;
        ScoreStatusWinBean data = null;

        if (scoreStatus != null) {
            // isAll wins when both flags are true; if neither is set, data stays null and the bar
            // is drawn at 0.
            if (isAll) {
                if (corner == 1000) {
                    data = scoreStatus.getHomeWinStats();
                } else if (corner == 2000) {
                    data = scoreStatus.getAwayWinStats();
                    colorInt = 100;
                    colorRes = R.color.color_3775ff;
                }
            } else if (isHalf) {
                if (corner == 1000) {
                    data = scoreStatus.getHomeHWinStats();
                } else if (corner == 2000) {
                    data = scoreStatus.getAwayAWinStats();
                    colorInt = 100;
                    colorRes = R.color.color_3775ff;
                }
            }
        }

        // Example: a percent of "45.5%" has its % removed and parses to 45.5F; an empty or
        // non-numeric percent makes parseFloat throw, which is logged and leaves the bar at 0.
        float num = 0F;
        if (data != null) {
            try {
                String percentStr = getPercentText(data, type).replaceAll("%", "");
                num = Float.parseFloat(percentStr);
            } catch (Exception e) {
                Log.e("smallbug", e.toString());
            }
        }
        return new AttitudeBarDrawable(num, HtmlUtils.getColor(App.getInstance(), colorRes), colorInt);
    }

    /**
     * Same selection as createRateDrawable without the colours: null when scoreStatus is null,
     * when the corner is neither 1000 nor 2000, or when neither flag is set.
     */
    public ScoreStatusWinBean getWinStats(ScoreStatusBean scoreStatus, int corner, boolean isAll, boolean isHalf) {
        ScoreStatusWinBean data = null;
        if (scoreStatus == null) return null;
        if (isAll) {
            if (corner == 1000) {
                data = scoreStatus.getHomeWinStats();
            } else if (corner == 2000) {
                data = scoreStatus.getAwayWinStats();
            }
        } else if (isHalf) {
            if (corner == 1000) {
                data = scoreStatus.getHomeHWinStats();
            } else if (corner == 2000) {
                data = scoreStatus.getAwayAWinStats();
            }
        }
        return data;
    }

    /**
     * Example: for type 100 with 3 up wins out of 5 this gives "(3/5)"; missing stats or an
     * unknown type give an empty string.
     */
    public String getWinCountText(ScoreStatusBean scoreStatus, int corner, boolean isAll, boolean isHalf, int type) {
        ScoreStatusWinBean data = getWinStats(scoreStatus, corner, isAll, isHalf);
        if (data == null) return "";
        switch (type) {
            case 100:
                return "(" + data.getUpWinCount() + "/" + data.getUpTotalCount() + ")";
            case 200:
                return "(" + data.getMidWinCount() + "/" + data.getMidTotalCount() + ")";
            case 300:
                return "(" + data.getUnderWinCount() + "/" + data.getUnderTotalCount() + ")";
        }
        return "";
    }

    /**
     * Takes an already chosen bean; a null bean, an unknown type or a null percent all return an
     * empty string rather than null, so createRateDrawable can call replaceAll on the result.
     */
    public String getPercentText(ScoreStatusWinBean data, int type) {
        if (data == null) return "";
        switch (type) {
            case 100:
                return data.getUpPercent() != null ? data.getUpPercent() : "";
            case 200:
                return data.getMidPercent() != null ? data.getMidPercent() : "";
            case 300:
                return data.getUnderPercent() != null ? data.getUnderPercent() : "";
        }
        return "";
    }

    /**
     * Resolves the bean through getWinStats, then returns the same percent fields as
     * getPercentText, unchanged.
     */
    public String getWinPercentText(ScoreStatusBean scoreStatus, int corner, boolean isAll, boolean isHalf, int type) {
        ScoreStatusWinBean data = getWinStats(scoreStatus, corner, isAll, isHalf);
        if (data == null) return "";
        switch (type) {
            case 100:
                return data.getUpPercent() != null ? data.getUpPercent() : "";
            case 200:
                return data.getMidPercent() != null ? data.getMidPercent() : "";
            case 300:
                return data.getUnderPercent() != null ? data.getUnderPercent() : "";
        }
        return "";
    }

    
    public void showContent() {
        contentVisible.set(true);
        emptyVisible.set(false);
    }

    public void showEmpty() {
        contentVisible.set(false);
        emptyVisible.set(true);
    }


    /**
     * Presets come in pairs, each a home-coloured bar with 200 followed by a color_3775ff bar with
     * 100, at values 1/2, 20/80 and 100/0.
     */
    public final void initDrawables() {
        firstDrawable.set(new AttitudeBarDrawable(1F, HtmlUtils.getColor(App.getInstance(), R.color.color_f84948), 200));
        secondDrawable.set(new AttitudeBarDrawable(2F, HtmlUtils.getColor(App.getInstance(), R.color.color_3775ff), 100));

        thirdDrawable.set(new AttitudeBarDrawable(20F, HtmlUtils.getColor(App.getInstance(), R.color.color_f84948), 200));
        fourthDrawable.set(new AttitudeBarDrawable(80F, HtmlUtils.getColor(App.getInstance(), R.color.color_3775ff), 100));

        fifthDrawable.set(new AttitudeBarDrawable(100F, HtmlUtils.getColor(App.getInstance(), R.color.color_f84948), 200));
        sixthDrawable.set(new AttitudeBarDrawable(0F, HtmlUtils.getColor(App.getInstance(), R.color.color_3775ff), 100));
    }
}
