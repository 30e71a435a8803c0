/*
 * Describes one ranking: a name, a type and a list of player entries. Each PlayerInfo pairs the
 * ranked values with two display positions and a title flag, and builds player and team icon URLs
 * from the shared format strings in ApiUrls. @Keep stops code shrinking from removing or renaming
 * these classes and their public fields.
 */
package com.ralnevan.android.module.home.data.bean;

import androidx.annotation.Keep;

import app.api.ApiUrls;

import java.util.ArrayList;

@Keep
public class RankBean {
    public String name;
    //球员信息
    public ArrayList<PlayerInfo> ranks;
    //排名类型
    public String type;

    public String getName() {
        return name;
    }

    public ArrayList<PlayerInfo> getRanks() {
        return ranks;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRanks(ArrayList<PlayerInfo> ranks) {
        this.ranks = ranks;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Keep
    public static class PlayerInfo {


        public String playerId;
        public String playerName;
        /**
         * rank and total are strings, so sorting or comparing them as numbers needs parsing first.
         */
        public String rank;//排名
        public String teamId;//球队Id
        public String teamName;//球队名称
        public String title;
        public String total;

        public int eventPosition;//在滚球列表的展示的位置
        /**
         * Entries start as ordinary rows until setIsTitle or a direct field write marks one as a
         * title.
         */
        public boolean isTitle = false;//是否是标题
        public int rankTitlePosition;//在排名列表中的位置

        public int getEventPosition() {
            return eventPosition;
        }

        /**
         * Builds the URL anew on each call by passing playerId as the only argument to the shared
         * format; nothing is cached.
         */
        public String getPlayerIcon() {
            return String.format(ApiUrls.playerIconUrlFormat, playerId);
        }

        public String getPlayerId() {
            return playerId;
        }

        public String getPlayerName() {
            return playerName;
        }

        public String getRank() {
            return rank;
        }

        public int getRankTitlePosition() {
            return rankTitlePosition;
        }

        /**
         * Same pattern with teamId, so the icon follows whatever teamId holds at call time.
         */
        public String getTeamIcon() {
            return String.format(ApiUrls.teamIconUrlFormat, teamId);
        }

        public String getTeamId() {
            return teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal() {
            return total;
        }

        public boolean isTitle() {
            return isTitle;
        }

        public void setEventPosition(int eventPosition) {
            this.eventPosition = eventPosition;
        }

        /**
         * Sets the flag behind isTitle(); setTitle, by contrast, sets the title string.
         */
        public void setIsTitle(boolean title) {
            isTitle = title;
        }

        public void setPlayerId(String playerId) {
            this.playerId = playerId;
        }

        public void setPlayerName(String playerName) {
            this.playerName = playerName;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setRankTitlePosition(int rankTitlePosition) {
            this.rankTitlePosition = rankTitlePosition;
        }


        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }


}
