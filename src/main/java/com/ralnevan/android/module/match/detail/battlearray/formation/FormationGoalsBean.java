/*
 * Describes one goal event: scorer and assisting player by id and name, the team, the time, a
 * flag, the goal id, the match id, and the home and away score values. All fields are public
 * Strings with plain getters and setters, so scores and times are text and any arithmetic or
 * ordering needs parsing first. The class is serializable and kept from shrinking.
 */
package com.ralnevan.android.module.match.detail.battlearray.formation;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class FormationGoalsBean implements Serializable {
    /**
     * The assist fields stay null when a payload leaves them out; nothing here substitutes a
     * default.
     */
    public String assistPlayerId;

    public String assistPlayerName;

    /**
     * Both score fields are stored as given, with no check that they agree with team or with other
     * goals.
     */
    public String awayTeamScore;

    /**
     * Its possible values are not defined in this class; it is carried through unchanged.
     */
    public String flag;

    public String goalId;

    public String homeTeamScore;

    public String matchId;

    public String playerId;

    public String playerName;

    public String team;

    public String time;

    public String getAssistPlayerId() {
        return this.assistPlayerId;
    }

    public String getAssistPlayerName() {
        return this.assistPlayerName;
    }

    public String getAwayTeamScore() {
        return this.awayTeamScore;
    }

    public String getFlag() {
        return this.flag;
    }

    public String getGoalId() {
        return this.goalId;
    }

    public String getHomeTeamScore() {
        return this.homeTeamScore;
    }

    public String getMatchId() {
        return this.matchId;
    }

    public String getPlayerId() {
        return this.playerId;
    }

    public String getPlayerName() {
        return this.playerName;
    }

    public String getTeam() {
        return this.team;
    }

    public String getTime() {
        return this.time;
    }

    public void setAssistPlayerId( String assistPlayerId) {
        this.assistPlayerId = assistPlayerId;
    }

    public void setAssistPlayerName( String assistPlayerName) {
        this.assistPlayerName = assistPlayerName;
    }

    public void setAwayTeamScore( String awayTeamScore) {
        this.awayTeamScore = awayTeamScore;
    }

    public void setFlag( String flag) {
        this.flag = flag;
    }

    public void setGoalId( String goalId) {
        this.goalId = goalId;
    }

    public void setHomeTeamScore( String homeTeamScore) {
        this.homeTeamScore = homeTeamScore;
    }

    public void setMatchId( String matchId) {
        this.matchId = matchId;
    }

    public void setPlayerId( String playerId) {
        this.playerId = playerId;
    }

    public void setPlayerName( String playerName) {
        this.playerName = playerName;
    }

    public void setTeam( String team) {
        this.team = team;
    }

    public void setTime( String time) {
        this.time = time;
    }
}
