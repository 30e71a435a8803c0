/*
 * Represents one row of a points ranking table: team identity, the counts of games, wins, draws,
 * losses and goals, points and rank values, and a color list for the row. Every statistic is held
 * as a String, so callers comparing or summing them must parse them first and handle null or
 * non-numeric text. itemType is the only field given a value at construction: it starts as a
 * layout resource id, and a setter can replace it.
 */
package com.ralnevan.android.module.match.detail.analysis.bean;

import androidx.annotation.Keep;

import com.ddyc.lotterytool.R;

import java.util.List;

@Keep
public class PointsRankChildBean {
    public String ascDesc;
    /**
     * changeRanking, currentRanking and rankingNum are independent text values. Nothing here
     * derives one from another, so each must be set separately.
     */
    public String changeRanking;
    /**
     * Same element type as the colorList on PointsRankGroupBean and PointsRankSub1BoBean. Each row
     * holds its own list, separate from the list of the section that contains it.
     */
    public List<PointsRankColorBean> colorList;
    public String currentHisResult;
    public String currentRanking;
    public String draws;
    /**
     * All counts are text. For example, wins "5", draws "3" and losses "2" add up to 10 only after
     * each is parsed, while joining the Strings would give "532".
     */
    public String gamesPlayed;
    public String goalsAgainst;
    public String goalsScored;
    /**
     * groupName also exists on PointsRankGroupBean; setting one does not update the other.
     */
    public String groupName;
    public String losses;
    public String point;
    public String rankingNum;
    public String teamColor;
    public String teamId;
    public String teamName;
    public String tournamentName;
    public String wins;
    /**
     * Unlike the other fields, this one is initialized at construction, so a new row reports this
     * layout id from getItemType until setItemType or a direct write replaces it. The value is an
     * int resource id, not a list index.
     */
    public int itemType = R.layout.item_analysis_match_item_points_rank_common_1;

    public String getAscDesc() {
        return this.ascDesc;
    }

    public String getChangeRanking() {
        return this.changeRanking;
    }

    public List<PointsRankColorBean> getColorList() {
        return this.colorList;
    }

    public String getCurrentHisResult() {
        return this.currentHisResult;
    }

    public String getCurrentRanking() {
        return this.currentRanking;
    }

    public String getDraws() {
        return this.draws;
    }

    public String getGamesPlayed() {
        return this.gamesPlayed;
    }

    public String getGoalsAgainst() {
        return this.goalsAgainst;
    }

    public String getGoalsScored() {
        return this.goalsScored;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public int getItemType() {
        return this.itemType;
    }

    public String getLosses() {
        return this.losses;
    }

    public String getPoint() {
        return this.point;
    }

    public String getRankingNum() {
        return this.rankingNum;
    }

    public String getTeamColor() {
        return this.teamColor;
    }

    public String getTeamId() {
        return this.teamId;
    }

    public String getTeamName() {
        return this.teamName;
    }

    public String getTournamentName() {
        return this.tournamentName;
    }

    public String getWins() {
        return this.wins;
    }

    public void setAscDesc(String ascDesc) {
        this.ascDesc = ascDesc;
    }

    public void setChangeRanking(String changeRanking) {
        this.changeRanking = changeRanking;
    }

    public void setColorList(List<PointsRankColorBean> colorList) {
        this.colorList = colorList;
    }

    public void setCurrentHisResult(String currentHisResult) {
        this.currentHisResult = currentHisResult;
    }

    public void setCurrentRanking(String currentRanking) {
        this.currentRanking = currentRanking;
    }

    public void setDraws(String draws) {
        this.draws = draws;
    }

    public void setGamesPlayed(String gamesPlayed) {
        this.gamesPlayed = gamesPlayed;
    }

    public void setGoalsAgainst(String goalsAgainst) {
        this.goalsAgainst = goalsAgainst;
    }

    public void setGoalsScored(String goalsScored) {
        this.goalsScored = goalsScored;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Accepts any int; nothing checks that it names an existing layout.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLosses(String losses) {
        this.losses = losses;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setRankingNum(String rankingNum) {
        this.rankingNum = rankingNum;
    }

    public void setTeamColor(String teamColor) {
        this.teamColor = teamColor;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    public void setWins(String wins) {
        this.wins = wins;
    }
}
