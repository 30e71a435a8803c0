/*
 * Holds one match, its teams and tournament, plus a list of UtmostInfo entries, all as plain
 * strings. @Keep stops shrinking tools from removing or renaming these classes and their members.
 * Derived getters put team ids into ApiUrls.teamIconUrlFormat to make icon URLs and join the
 * tournament name with a formatted match time. UtmostInfo turns its summary into styled text with
 * an icon.
 */
package com.ralnevan.android.module.utmost;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Keep;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;

import app.util.DateUtils;
import app.api.ApiUrls;
import app.signature.CenteredImageSpan;

import java.util.ArrayList;

@Keep
public class UtmostBean {
    public String awayId;
    public String awayName;
    public String homeId;
    public String homeName;
    public ArrayList<UtmostInfo> limitationList;
    public String matchId;
    public String matchTime;
    public String tournamentName;

    /**
     * Uses String.format to put awayId into the shared icon URL format; getHomeIcon does the same
     * with homeId.
     */
    public String getAwayIcon() {
        return String.format(ApiUrls.teamIconUrlFormat, awayId);
    }

    public String getAwayId() {
        return awayId;
    }

    public String getAwayName() {
        return awayName;
    }

    public String getHomeIcon() {
        return String.format(ApiUrls.teamIconUrlFormat, homeId);
    }

    public String getHomeId() {
        return homeId;
    }

    public String getHomeName() {
        return homeName;
    }

    public ArrayList<UtmostInfo> getLimitationList() {
        return limitationList;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getTournamentName() {
        return tournamentName;
    }
    /**
     * Joins the name and the time with two spaces. If DateUtils throws for any reason, the time
     * part stays empty, so the result is the name followed by two spaces. A null tournament name
     * is concatenated as "null".
     */
    public String getTournamentNameAndTime() {
        String matchTime = "";
        try {
            matchTime = DateUtils.formatMonthDayTime(getMatchTime());
        } catch (Exception ignore) {
        }
        return getTournamentName() + "  " + matchTime;
    }

    public void setAwayId(String awayId) {
        this.awayId = awayId;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setLimitationList(ArrayList<UtmostInfo> limitationList) {
        this.limitationList = limitationList;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    /**
     * One entry of limitationList. Its string fields are combined into display text by
     * getSpanString.
     */
    @Keep
    public static class UtmostInfo {
        public String summary;
        public String teamId;
        public String tie;
        public String type;
        public String win;

        /**
         * Builds summary plus one trailing space, puts the ic_utmost image on that space, and
         * colours red the first occurrence of win+type and of tie+type. Example: summary "5x win,
         * 2x draw", win "5", tie "2", type "x" gives red on 0..2 and 8..10 and the image on
         * 15..16. Summary must contain both strings: indexOf otherwise returns -1, and setSpan
         * rejects a negative start.
         */
        public SpannableString getSpanString(){
            String after = summary + " ";
            String before = win + type;
            String center = tie + type;

            SpannableString spannableString = new SpannableString(after);
            // The image span covers only the appended space, so the icon replaces that character
            // and appears right after the text.
            spannableString.setSpan(new CenteredImageSpan(App.getInstance(), R.drawable.ic_utmost), summary.length(), after.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), after.indexOf(before), after.indexOf(before) + before.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), after.indexOf(center), after.indexOf(center) + center.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        public String getSummary() {
            return summary;
        }

        /**
         * Icon URL for this entry's team, built from the same format as the match icons.
         */
        public String getTeamIcon() {
            return String.format(ApiUrls.teamIconUrlFormat, teamId);
        }

        public String getTeamId() {
            return teamId;
        }

        public String getTie() {
            return tie;
        }

        public String getType() {
            return type;
        }

        public String getWin() {
            return win;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public void setTie(String tie) {
            this.tie = tie;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWin(String win) {
            this.win = win;
        }
    }
}
