/*
 * Models one match's lineup response as JSON-mapped objects. The top level holds match and team
 * ids plus a formation part and an injury part. FormationBean holds each side's squad list, lineup
 * type text, substitutes and starters grouped as nested lists, and PlayerBean and InjuryItemBean
 * each describe one player. After loading, the view model matches injury entries to squad players
 * by player id, copies the injury text into missReason and trims the squad lists for display.
 * Every field is public and also reachable through plain getters and setters.
 */
package com.ralnevan.android.module.match.detail.battlearray;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@Keep
public class BattleArrayBean {

    /**
     * Each JSONField name is the wire key. Renaming the Java field leaves parsing unchanged, but
     * editing the name value changes which key is read.
     */
    @JSONField(name = "aId")
    public String awayTeamId;
    /**
     * When this is null, the view model skips building squad previews but still publishes the
     * whole bean, so the toggles then return early.
     */
    @JSONField(name = "formation")
    public FormationBean formation;
    @JSONField(name = "hId")
    public String homeTeamId;
    /**
     * Source of the player id to injury text map built on load. When it is null, every squad
     * player ends up with a null missReason.
     */
    @JSONField(name = "injury")
    public InjuryBean injury;
    @JSONField(name = "mId")
    public String matchId;

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public FormationBean getFormation() {
        return formation;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public InjuryBean getInjury() {
        return injury;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setAwayTeamId(String awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public void setFormation(FormationBean formation) {
        this.formation = formation;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setInjury(InjuryBean injury) {
        this.injury = injury;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    /**
     * Per-side player data: the flat squad lists feed the view model's four-player preview and its
     * expand toggle. The toggle re-reads these lists on every call, so replacing them after load
     * changes what the full view shows.
     */
    @Keep
    public static class FormationBean {
        /**
         * Read by the away toggle on each tap. It is copied in full when expanding and cut to the
         * first four when collapsing.
         */
        @JSONField(name = "awayPlayers")
        public List<PlayerBean> awayPlayerList;
        @JSONField(name = "homePlayers")
        public List<PlayerBean> homePlayerList;

        /**
         * Lineup type values are kept as plain strings, exactly as received.
         */
        @JSONField(name = "away")
        public String awayLineupType;
        @JSONField(name = "home")
        public String homeLineupType;
        @JSONField(name = "awaySubstitute")
        public List<PlayerBean> awaySubstitute;
        /**
         * Starters are nested, one inner list per group of players, while substitutes stay flat.
         */
        @JSONField(name = "awayStarter")
        public List<List<PlayerBean>> awayStarter;
        @JSONField(name = "homeSubstitute")
        public List<PlayerBean> homeSubstitute;
        @JSONField(name = "homeStarter")
        public List<List<PlayerBean>> homeStarter;

        public String getAwayLineupType() {
            return awayLineupType;
        }

        public List<PlayerBean> getAwayPlayerList() {
            return awayPlayerList;
        }

        public List<List<PlayerBean>> getAwayStarter() {
            return awayStarter;
        }

        public List<PlayerBean> getAwaySubstitute() {
            return awaySubstitute;
        }

        public String getHomeLineupType() {
            return homeLineupType;
        }

        public List<PlayerBean> getHomePlayerList() {
            return homePlayerList;
        }

        public List<List<PlayerBean>> getHomeStarter() {
            return homeStarter;
        }

        public List<PlayerBean> getHomeSubstitute() {
            return homeSubstitute;
        }

        public void setAwayLineupType(String awayLineupType) {
            this.awayLineupType = awayLineupType;
        }

        public void setAwayPlayerList(List<PlayerBean> awayPlayerList) {
            this.awayPlayerList = awayPlayerList;
        }

        public void setAwayStarter(List<List<PlayerBean>> awayStarter) {
            this.awayStarter = awayStarter;
        }

        public void setAwaySubstitute(List<PlayerBean> awaySubstitute) {
            this.awaySubstitute = awaySubstitute;
        }

        public void setHomeLineupType(String homeLineupType) {
            this.homeLineupType = homeLineupType;
        }

        public void setHomePlayerList(List<PlayerBean> homePlayerList) {
            this.homePlayerList = homePlayerList;
        }

        public void setHomeStarter(List<List<PlayerBean>> homeStarter) {
            this.homeStarter = homeStarter;
        }

        public void setHomeSubstitute(List<PlayerBean> homeSubstitute) {
            this.homeSubstitute = homeSubstitute;
        }
    }

    /**
     * One squad player. Every int field takes 0 when its key is absent, because Java primitives
     * default to zero.
     */
    @Keep
    public static class PlayerBean {
        @JSONField(name = "desc")
        public String desc;
        /**
         * A number here, unlike the injury text in InjuryItemBean. The displayed missing reason
         * comes from that text, not from this value.
         */
        @JSONField(name = "injury")
        public int injury;
        @JSONField(name = "loc")
        public String location;
        /**
         * Neither read from nor written to JSON. The view model fills it from the injury part
         * after each load and leaves it null for players without an injury entry.
         */
        @JSONField(deserialize = false, serialize = false)
        public String missReason;
        /**
         * Join key used to look up this player's injury text by player id.
         */
        @JSONField(name = "pId")
        public String playerId;
        @JSONField(name = "pName")
        public String playerName;
        @JSONField(name = "pos")
        public String position;
        @JSONField(name = "red")
        public int redCardCount;
        @JSONField(name = "pNum")
        public String shirtNumber;
        @JSONField(name = "start")
        public int startCount;
        @JSONField(name = "substitute")
        public int substituteCount;
        @JSONField(name = "suspend")
        public int suspend;
        @JSONField(name = "yellow")
        public int yellowCardCount;

        public String getDesc() {
            return desc;
        }

        public int getInjury() {
            return injury;
        }

        public String getLocation() {
            return location;
        }

        public String getMissReason() {
            return missReason;
        }

        public String getPlayerId() {
            return playerId;
        }

        public String getPlayerName() {
            return playerName;
        }

        public String getPosition() {
            return position;
        }

        public int getRedCardCount() {
            return redCardCount;
        }

        public String getShirtNumber() {
            return shirtNumber;
        }

        public int getStartCount() {
            return startCount;
        }

        public int getSubstituteCount() {
            return substituteCount;
        }

        public int getSuspend() {
            return suspend;
        }

        public int getYellowCardCount() {
            return yellowCardCount;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setInjury(int injury) {
            this.injury = injury;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setMissReason(String missReason) {
            this.missReason = missReason;
        }

        public void setPlayerId(String playerId) {
            this.playerId = playerId;
        }

        public void setPlayerName(String playerName) {
            this.playerName = playerName;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setRedCardCount(int redCardCount) {
            this.redCardCount = redCardCount;
        }

        public void setShirtNumber(String shirtNumber) {
            this.shirtNumber = shirtNumber;
        }

        public void setStartCount(int startCount) {
            this.startCount = startCount;
        }

        public void setSubstituteCount(int substituteCount) {
            this.substituteCount = substituteCount;
        }

        public void setSuspend(int suspend) {
            this.suspend = suspend;
        }

        public void setYellowCardCount(int yellowCardCount) {
            this.yellowCardCount = yellowCardCount;
        }
    }

    /**
     * The view model merges both lists into one map, home first and then away. A player id that
     * appears on both sides ends up with the away entry's text.
     */
    @Keep
    public static class InjuryBean {
        @JSONField(name = "away")
        public List<InjuryItemBean> awayInjuryList;
        @JSONField(name = "home")
        public List<InjuryItemBean> homeInjuryList;

        public List<InjuryItemBean> getAwayInjuryList() {
            return awayInjuryList;
        }

        public List<InjuryItemBean> getHomeInjuryList() {
            return homeInjuryList;
        }

        public void setAwayInjuryList(List<InjuryItemBean> awayInjuryList) {
            this.awayInjuryList = awayInjuryList;
        }

        public void setHomeInjuryList(List<InjuryItemBean> homeInjuryList) {
            this.homeInjuryList = homeInjuryList;
        }
    }

    /**
     * One injured player. All values are strings, and injury is the text copied into the matching
     * PlayerBean's missReason.
     */
    @Keep
    public static class InjuryItemBean {
        @JSONField(name = "injury")
        public String injury;
        /**
         * Kept as a raw string. Nothing shown parses it.
         */
        @JSONField(name = "injuryTime")
        public String injuryTime;
        @JSONField(name = "pId")
        public String playerId;
        @JSONField(name = "pName")
        public String playerName;
        @JSONField(name = "pos")
        public String position;
        @JSONField(name = "pNum")
        public String shirtNumber;

        public String getInjury() {
            return injury;
        }

        public String getInjuryTime() {
            return injuryTime;
        }

        public String getPlayerId() {
            return playerId;
        }

        public String getPlayerName() {
            return playerName;
        }

        public String getPosition() {
            return position;
        }

        public String getShirtNumber() {
            return shirtNumber;
        }

        public void setInjury(String injury) {
            this.injury = injury;
        }

        public void setInjuryTime(String injuryTime) {
            this.injuryTime = injuryTime;
        }

        public void setPlayerId(String playerId) {
            this.playerId = playerId;
        }

        public void setPlayerName(String playerName) {
            this.playerName = playerName;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setShirtNumber(String shirtNumber) {
            this.shirtNumber = shirtNumber;
        }
    }
}
