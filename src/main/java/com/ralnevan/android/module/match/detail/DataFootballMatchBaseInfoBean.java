/*
 * Carries the base information of one football match as a flat set of public fields, nearly all
 * strings, plus a list of VideoUrl entries. Each getter and setter only reads or writes the field
 * of the same name, so direct field access and accessor calls are interchangeable. The class and
 * VideoUrl both implement Serializable, so a whole instance, video list included, can go through
 * Java serialization as long as the list implementation is itself serializable.
 */
package com.ralnevan.android.module.match.detail;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class DataFootballMatchBaseInfoBean implements Serializable {

    /**
     * The ids are kept as text, so comparisons must use equals rather than numeric checks, and any
     * of them is null when never set.
     */
    public String matchId;
    public String uniqueTournamentId;
    public String uniqueTournamentName;
    public String cupId;
    public String weatherId;
    public String weatherName;
    public String seasonId;
    public String seasonYear;
    public String matchStatus;
    /**
     * Stored exactly as given; nothing in this class parses or validates the time or status
     * values.
     */
    public String matchTime;
    public String homeTeamId;
    public String homeTeamName;
    public String awayTeamId;
    public String awayTeamName;
    /**
     * The score fields are plain strings with no parsing, so their format is whatever the setter
     * or the source provides.
     */
    public String score90;
    public String scoreAP;
    public String scoreFT;
    public String scoreOT;
    public String coolMinutes;
    public String halfScore;
    /**
     * This is the only primitive among the match fields. It defaults to 0 when never set, whereas
     * every String field defaults to null.
     */
    public int innerCode;
    public String roundName;
    public String roundNo;
    public String statusCode;
    public String leagueId;
    /**
     * Positions, card counts and the win, draw and loss tallies below are all strings, so any
     * arithmetic needs parsing by the caller and must allow for null.
     */
    public String homeTeamPosition;
    public String awayTeamPosition;
    public String homeYellowCards;
    public String awayYellowCards;
    public String homeRedCards;
    public String awayRedCards;
    public String homeWin;
    public String homeDraw;
    public String homeLoss;
    public String awayWin;
    public String awayDraw;
    public String awayLoss;
    /**
     * Flag-like fields such as this one are strings, not booleans, and their values are not
     * checked here.
     */
    public String isShowYuCe;
    public String statusName;
    public String isBigLeague;
    public String matchInProgress;
    public String matchInProgressCool;
    public String cupRoundName;
    public String abbreRoundName;
    public String isReverse;
    public String minutes;
    public String matchScore;
    public String rollingFlag;
    public String isHotMatch;
    public String isLiveText;
    public String lotteryTypes;
    public String ruleType;
    public String source;
    public String tournamentLevel;
    public String leagueOrCupId;

    /**
     * Declared apart from the other fields but handled the same way: a plain string with a getter
     * and a setter.
     */
    public String temperature;

    /**
     * Null when never set, because it is not initialized to an empty list.
     */
    public List<VideoUrl> videoUrlList;


    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getUniqueTournamentId() {
        return uniqueTournamentId;
    }

    public void setUniqueTournamentId(String uniqueTournamentId) {
        this.uniqueTournamentId = uniqueTournamentId;
    }

    public String getUniqueTournamentName() {
        return uniqueTournamentName;
    }

    public void setUniqueTournamentName(String uniqueTournamentName) {
        this.uniqueTournamentName = uniqueTournamentName;
    }

    public String getCupId() {
        return cupId;
    }

    public void setCupId(String cupId) {
        this.cupId = cupId;
    }

    public String getWeatherId() {
        return weatherId;
    }

    public void setWeatherId(String weatherId) {
        this.weatherId = weatherId;
    }

    public String getWeatherName() {
        return weatherName;
    }

    public void setWeatherName(String weatherName) {
        this.weatherName = weatherName;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public String getSeasonYear() {
        return seasonYear;
    }

    public void setSeasonYear(String seasonYear) {
        this.seasonYear = seasonYear;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public void setAwayTeamId(String awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public String getScore90() {
        return score90;
    }

    public void setScore90(String score90) {
        this.score90 = score90;
    }

    public String getScoreAP() {
        return scoreAP;
    }

    public void setScoreAP(String scoreAP) {
        this.scoreAP = scoreAP;
    }

    public String getScoreFT() {
        return scoreFT;
    }

    public void setScoreFT(String scoreFT) {
        this.scoreFT = scoreFT;
    }

    public String getScoreOT() {
        return scoreOT;
    }

    public void setScoreOT(String scoreOT) {
        this.scoreOT = scoreOT;
    }

    public String getCoolMinutes() {
        return coolMinutes;
    }

    public void setCoolMinutes(String coolMinutes) {
        this.coolMinutes = coolMinutes;
    }

    public String getHalfScore() {
        return halfScore;
    }

    public void setHalfScore(String halfScore) {
        this.halfScore = halfScore;
    }

    /**
     * Returns 0 when innerCode was never set, so a 0 here cannot be told apart from a real 0.
     */
    public int getInnerCode() {
        return innerCode;
    }

    public void setInnerCode(int innerCode) {
        this.innerCode = innerCode;
    }

    public String getRoundName() {
        return roundName;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public String getRoundNo() {
        return roundNo;
    }

    public void setRoundNo(String roundNo) {
        this.roundNo = roundNo;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getHomeTeamPosition() {
        return homeTeamPosition;
    }

    public void setHomeTeamPosition(String homeTeamPosition) {
        this.homeTeamPosition = homeTeamPosition;
    }

    public String getAwayTeamPosition() {
        return awayTeamPosition;
    }

    public void setAwayTeamPosition(String awayTeamPosition) {
        this.awayTeamPosition = awayTeamPosition;
    }

    public String getHomeYellowCards() {
        return homeYellowCards;
    }

    public void setHomeYellowCards(String homeYellowCards) {
        this.homeYellowCards = homeYellowCards;
    }

    public String getAwayYellowCards() {
        return awayYellowCards;
    }

    public void setAwayYellowCards(String awayYellowCards) {
        this.awayYellowCards = awayYellowCards;
    }

    public String getHomeRedCards() {
        return homeRedCards;
    }

    public void setHomeRedCards(String homeRedCards) {
        this.homeRedCards = homeRedCards;
    }

    public String getAwayRedCards() {
        return awayRedCards;
    }

    public void setAwayRedCards(String awayRedCards) {
        this.awayRedCards = awayRedCards;
    }

    public String getHomeWin() {
        return homeWin;
    }

    public void setHomeWin(String homeWin) {
        this.homeWin = homeWin;
    }

    public String getHomeDraw() {
        return homeDraw;
    }

    public void setHomeDraw(String homeDraw) {
        this.homeDraw = homeDraw;
    }

    public String getHomeLoss() {
        return homeLoss;
    }

    public void setHomeLoss(String homeLoss) {
        this.homeLoss = homeLoss;
    }

    public String getAwayWin() {
        return awayWin;
    }

    public void setAwayWin(String awayWin) {
        this.awayWin = awayWin;
    }

    public String getAwayDraw() {
        return awayDraw;
    }

    public void setAwayDraw(String awayDraw) {
        this.awayDraw = awayDraw;
    }

    public String getAwayLoss() {
        return awayLoss;
    }

    public void setAwayLoss(String awayLoss) {
        this.awayLoss = awayLoss;
    }

    public String getIsShowYuCe() {
        return isShowYuCe;
    }

    public void setIsShowYuCe(String isShowYuCe) {
        this.isShowYuCe = isShowYuCe;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getIsBigLeague() {
        return isBigLeague;
    }

    public void setIsBigLeague(String isBigLeague) {
        this.isBigLeague = isBigLeague;
    }

    public String getMatchInProgress() {
        return matchInProgress;
    }

    public void setMatchInProgress(String matchInProgress) {
        this.matchInProgress = matchInProgress;
    }

    public String getMatchInProgressCool() {
        return matchInProgressCool;
    }

    public void setMatchInProgressCool(String matchInProgressCool) {
        this.matchInProgressCool = matchInProgressCool;
    }

    public String getCupRoundName() {
        return cupRoundName;
    }

    public void setCupRoundName(String cupRoundName) {
        this.cupRoundName = cupRoundName;
    }

    public String getAbbreRoundName() {
        return abbreRoundName;
    }

    public void setAbbreRoundName(String abbreRoundName) {
        this.abbreRoundName = abbreRoundName;
    }

    public String getIsReverse() {
        return isReverse;
    }

    public void setIsReverse(String isReverse) {
        this.isReverse = isReverse;
    }

    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public String getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    public String getRollingFlag() {
        return rollingFlag;
    }

    public void setRollingFlag(String rollingFlag) {
        this.rollingFlag = rollingFlag;
    }

    public String getIsHotMatch() {
        return isHotMatch;
    }

    public void setIsHotMatch(String isHotMatch) {
        this.isHotMatch = isHotMatch;
    }

    public String getIsLiveText() {
        return isLiveText;
    }

    public void setIsLiveText(String isLiveText) {
        this.isLiveText = isLiveText;
    }

    public String getLotteryTypes() {
        return lotteryTypes;
    }

    public void setLotteryTypes(String lotteryTypes) {
        this.lotteryTypes = lotteryTypes;
    }

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTournamentLevel() {
        return tournamentLevel;
    }

    public void setTournamentLevel(String tournamentLevel) {
        this.tournamentLevel = tournamentLevel;
    }

    public String getLeagueOrCupId() {
        return leagueOrCupId;
    }

    public void setLeagueOrCupId(String leagueOrCupId) {
        this.leagueOrCupId = leagueOrCupId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     */
    public List<VideoUrl> getVideoUrlList() {
        return videoUrlList;
    }

    /**
     * Keeps the given reference, so later changes to the caller's list also change this bean. A
     * null argument is stored as is.
     */
    public void setVideoUrlList(List<VideoUrl> videoUrlList) {
        this.videoUrlList = videoUrlList;
    }

    /**
     * Must stay Serializable because the outer bean serializes videoUrlList together with its
     * entries; a non-serializable entry would make serializing the outer bean fail.
     */
    @Keep
    public static class VideoUrl implements Serializable {
        /**
         * All three values are free text with no checks, and url is neither validated nor
         * normalized here.
         */
        public String name;
        public String type;
        public String url;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
