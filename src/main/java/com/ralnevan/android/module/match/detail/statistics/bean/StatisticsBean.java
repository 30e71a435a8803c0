/*
 * Carries a match's record statistics: team ids and names, plus four lists of StatisticsInfo. Each
 * StatisticsInfo sums a run of results into win, tie and lose counts and keeps the MatchInfo games
 * behind them. StatisticsInfo also turns those counts into chart inputs: a pie triple, matching
 * titles, a line of at most ten result flags, and the summary text with the counts colored. Both
 * nested classes implement Parcelable, and each writes and reads its fields in one fixed order.
 * StatisticsInfo reads its MatchInfo list back through MatchInfo.CREATOR.
 */
package com.ralnevan.android.module.match.detail.statistics.bean;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Keep;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

@Keep
public class StatisticsBean {

    public String awayId;
    public String awayName;
    public String homeId;
    public String homeName;
    public String matchId;
    public String tournamentName;
    /**
     * Each list is null until it is set. The getters return the stored list itself, so changes
     * made through them change this bean.
     */
    public ArrayList<StatisticsInfo> awayStaList;
    public ArrayList<StatisticsInfo> gameStaList;
    public ArrayList<StatisticsInfo> homeStaList;
    public ArrayList<StatisticsInfo> limitationList;

    public String getAwayId() {
        return awayId;
    }

    public void setAwayId(String awayId) {
        this.awayId = awayId;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    public ArrayList<StatisticsInfo> getAwayStaList() {
        return awayStaList;
    }

    public void setAwayStaList(ArrayList<StatisticsInfo> awayStaList) {
        this.awayStaList = awayStaList;
    }

    public ArrayList<StatisticsInfo> getGameStaList() {
        return gameStaList;
    }

    public void setGameStaList(ArrayList<StatisticsInfo> gameStaList) {
        this.gameStaList = gameStaList;
    }

    public ArrayList<StatisticsInfo> getHomeStaList() {
        return homeStaList;
    }

    public void setHomeStaList(ArrayList<StatisticsInfo> homeStaList) {
        this.homeStaList = homeStaList;
    }

    public ArrayList<StatisticsInfo> getLimitationList() {
        return limitationList;
    }

    public void setLimitationList(ArrayList<StatisticsInfo> limitationList) {
        this.limitationList = limitationList;
    }

    /**
     * Holds one record: win, tie and lose counts, a summary text, a team id and the matches behind
     * the counts.
     */
    @Keep
    public static class StatisticsInfo implements Parcelable {

        public String summary;
        public String teamId;
        public int win;
        public int tie;
        public int lose;
        public ArrayList<MatchInfo> detailList;

        public StatisticsInfo() {
        }

        /**
         * Reads in the same order that writeToParcel writes: two strings, then tie, lose and win,
         * then the typed list. Changing one side without the other would swap the counts or
         * misread the list.
         */
        public StatisticsInfo(Parcel in) {
            summary = in.readString();
            teamId = in.readString();
            tie = in.readInt();
            lose = in.readInt();
            win = in.readInt();
            detailList = in.createTypedArrayList(MatchInfo.CREATOR);
        }

        /**
         * The Parcelable contract looks for a static field with exactly this name to rebuild
         * single instances and arrays.
         */
        public static final Creator<StatisticsInfo> CREATOR = new Creator<StatisticsInfo>() {
            @Override
            public StatisticsInfo createFromParcel(Parcel in) {
                return new StatisticsInfo(in);
            }

            @Override
            public StatisticsInfo[] newArray(int size) {
                return new StatisticsInfo[size];
            }
        };

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public int getWin() {
            return win;
        }

        public void setWin(int win) {
            this.win = win;
        }

        public int getTie() {
            return tie;
        }

        public void setTie(int tie) {
            this.tie = tie;
        }

        public int getLose() {
            return lose;
        }

        public void setLose(int lose) {
            this.lose = lose;
        }

        public ArrayList<MatchInfo> getDetailList() {
            return detailList;
        }

        public void setDetailList(ArrayList<MatchInfo> detailList) {
            this.detailList = detailList;
        }

        /**
         * The order is win, tie, lose, the same as getTitle, so index i of one labels index i of
         * the other; for example 5, 2, 3 pairs with the three titles in turn.
         */
        public int[] getPieResult() {
            return new int[]{win, tie, lose};
        }

        public String[] getTitle() {
            return new String[]{"胜", "平", "负"};
        }

        /**
         * Collects the flags of the first ten matches in detailList order. With 14 matches the
         * result has 10 entries and with 3 it has 3; a null list gives an empty list, not null.
         */
        public List<String> getLineResult() {
            List<String> linearResult = new ArrayList<>();

            if (detailList != null) {
                for (int i = 0; i < detailList.size(); i++) {
                    // The break ends the loop at index 10 instead of scanning the rest of the
                    // list.
                    if (i < 10) {
                        linearResult.add(detailList.get(i).getFlag());
                    } else {
                        break;
                    }
                }
            }
            return linearResult;
        }

        /**
         * Builds a copy of summary in which the first occurrence of each count text is colored,
         * with one fixed color each for win, tie and lose. summary must be non-null and contain
         * all three texts, because indexOf gives -1 for a missing one and setSpan rejects a start
         * outside the text.
         */
        public SpannableString getSummarySpan() {

            // Each text is the number followed by its result character; for example win = 3 gives
            // "3胜", which is two characters long.
            String winNumberFormat = win + "胜";
            String tieNumberFormat = tie + "平";
            String loseNumberFormat = lose + "负";

            SpannableString msp = new SpannableString(summary);
            // Span ends are exclusive: if summary begins with "3胜", this span covers indices 0 to
            // 2, which is both characters. INCLUSIVE_EXCLUSIVE lets text inserted at the span's
            // start take the color, but not text inserted at its end.
            msp.setSpan(new ForegroundColorSpan(Color.parseColor("#FD8E8F")),
                    summary.indexOf(winNumberFormat),
                    summary.indexOf(winNumberFormat) + winNumberFormat.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            msp.setSpan(new ForegroundColorSpan(Color.parseColor("#00BD93")),
                    summary.indexOf(tieNumberFormat),
                    summary.indexOf(tieNumberFormat) + tieNumberFormat.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            msp.setSpan(new ForegroundColorSpan(Color.parseColor("#5D8FFF")),
                    summary.indexOf(loseNumberFormat),
                    summary.indexOf(loseNumberFormat) + loseNumberFormat.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            return msp;
        }

        /**
         * No file descriptors are written, so the content flags are zero.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(summary);
            dest.writeString(teamId);
            dest.writeInt(tie);
            dest.writeInt(lose);
            dest.writeInt(win);
            // writeTypedList hands each element to MatchInfo.writeToParcel; on the read side,
            // createTypedArrayList with MatchInfo.CREATOR undoes it.
            dest.writeTypedList(detailList);
        }
    }

    /**
     * Holds one past game: the ids and names of both sides, a result flag, the full score, the
     * game time and the tournament, all as Strings.
     */
    @Keep
    public static class MatchInfo implements Parcelable {

        public String awayId;
        public String awayName;
        public String flag;
        public String fullScore;
        public String gameId;
        public String gameTime;
        public String homeId;
        public String homeName;
        public String tournament;
        public MatchInfo() {
        }

        /**
         * This field order must match writeToParcel exactly. All nine values are Strings, so a
         * swap would quietly move data between fields instead of failing.
         */
        public MatchInfo(Parcel in) {
            gameId = in.readString();
            gameTime = in.readString();
            tournament = in.readString();
            homeId = in.readString();
            homeName = in.readString();
            flag = in.readString();
            awayId = in.readString();
            awayName = in.readString();
            fullScore = in.readString();
        }

        /**
         * StatisticsInfo's createTypedArrayList uses this to rebuild the detailList entries.
         */
        public static final Creator<MatchInfo> CREATOR = new Creator<MatchInfo>() {
            @Override
            public MatchInfo createFromParcel(Parcel in) {
                return new MatchInfo(in);
            }

            @Override
            public MatchInfo[] newArray(int size) {
                return new MatchInfo[size];
            }
        };

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public String getGameTime() {
            return gameTime;
        }

        public void setGameTime(String gameTime) {
            this.gameTime = gameTime;
        }

        public String getAwayId() {
            return awayId;
        }

        public void setAwayId(String awayId) {
            this.awayId = awayId;
        }

        public String getAwayName() {
            return awayName;
        }

        public void setAwayName(String awayName) {
            this.awayName = awayName;
        }

        public String getHomeId() {
            return homeId;
        }

        public void setHomeId(String homeId) {
            this.homeId = homeId;
        }

        public String getHomeName() {
            return homeName;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getFullScore() {
            return fullScore;
        }

        public void setFullScore(String fullScore) {
            this.fullScore = fullScore;
        }

        /**
         * Formats gameTime through DateUtils.toYearShortDate for display; the raw value stays in
         * gameTime.
         */
        public String getFormatTime() {
            return DateUtils.toYearShortDate(getGameTime());
        }


        public String getTournament() {
            return tournament;
        }

        public void setTournament(String tournament) {
            this.tournament = tournament;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Any field added here must also be read at the same position in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(gameId);
            dest.writeString(gameTime);
            dest.writeString(tournament);
            dest.writeString(homeId);
            dest.writeString(homeName);
            dest.writeString(flag);
            dest.writeString(awayId);
            dest.writeString(awayName);
            dest.writeString(fullScore);
        }
    }
}
