package com.ralnevan.android.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.ddyc.lotterytool.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.DateUtils;

/**
 * One published attitude (a prediction on a match). option is "3" host win, "1" draw or "0" visit
 * win; jczqSpfResult is the match result in the same codes once the match is finished. Times are
 * "yyyy-MM-dd HH:mm:ss". Only setFollow notifies bound views.
 */
public class MatchAttutideBean extends BaseObservable {
    public String id;
    public String userId;
    public String author;
    public String avatar;
    public int mainLevel;
    public int subLevel;
    public String attitude;
    public String readNum;
    public String hostTeamName;
    public String visitTeamName;
    public String tournamentName;
    public String matchStartTime;
    public String createTime;
    public long currentTimeStamp;
    public String option;
    public String jczqSpfResult;
    public boolean finish;
    /**
     * 0 not followed, 1 followed.
     */
    public int follow;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getAuthor() {
        return author;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getMainLevel() {
        return mainLevel;
    }

    public int getSubLevel() {
        return subLevel;
    }

    public String getAttitude() {
        return attitude;
    }

    public String getReadNum() {
        return "阅读" + readNum;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public String getVisitTeamName() {
        return visitTeamName;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
        // 62 is the data binding property id of follow, which the bound rows listen for.
        notifyPropertyChanged(62);
    }

    public String getFollowStr() {
        return "已关注";
    }

    public String getUnFollowStr() {
        return "+关注";
    }

    /**
     * The team (or draw) the author picked, "" for an unknown option.
     */
    public String getTeamName() {
        if (option == null) return "";
        switch (option) {
            case "3":
                return hostTeamName;
            case "1":
                return "平局";
            case "0":
                return visitTeamName;
            default:
                return "";
        }
    }

    /**
     * The icon of the picked option: blue for a host win, red for a visit win, grey otherwise.
     */
    public int getResourceId() {
        if ("3".equals(option)) return R.drawable.ic_attitude_blue;
        if ("0".equals(option)) return R.drawable.ic_attitude_red;
        return R.drawable.ic_attitude_grey;
    }

    /**
     * The tournament name and the kick-off as "MM-dd HH:mm".
     */
    public String tournamentNameAndTime() {
        return (tournamentName == null ? "" : tournamentName) + " " + DateUtils.formatShortDate(matchStartTime, true);
    }

    /**
     * How long ago the attitude was published, measured against the server's currentTimeStamp;
     * without one only month and day are shown. "" when createTime does not parse.
     */
    public String getTime() {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(createTime);
            if (currentTimeStamp == 0) {
                return DateUtils.formatMonthDay(date.getTime());
            }
            return DateUtils.timeAgo(date.getTime(), currentTimeStamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The result is shown once the match is finished.
     */
    public boolean isResultVisible() {
        return finish;
    }

    /**
     * True when the picked option equals the match result.
     */
    public boolean isHit() {
        if (TextUtils.isEmpty(option) || TextUtils.isEmpty(jczqSpfResult)) return false;
        return jczqSpfResult.trim().equals(option.trim());
    }
}
