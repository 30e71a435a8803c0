/*
 * Holds one odds change record, with value and trend pairs for four odds kinds in a single object.
 * oddsType decides which three fields count as index 0, 1 and 2. getOdds returns the value, and
 * the private getOddsDesc returns the trend string that getOddsColor, isIconVisible and isOddsUp
 * read. The trend is compared with "1", "-1" and "0". getOdds and getOddsDesc repeat the same
 * oddsType mapping, so a change to one must be made in both.
 */
package com.ralnevan.android.module.match.detail.odds.bean;

import android.graphics.Color;

import androidx.annotation.Keep;

@Keep
public class OddsChangeBean {

    public String awayWinRate;//客胜赔率
    public String awayWinRateDesc;//客胜赔率 1：上升 0：不变 -1:下降

    /**
     * Index 1 value when oddsType is "1" or "3"; drawRateDesc holds its trend.
     */
    public String drawRate;
    public String drawRateDesc;

    public String handicap;//亚赔：盘口
    public String handicapDesc;//亚赔：盘口 1：上升 0：不变 -1:下降

    public String homeWinRate;//主胜赔率
    public String homeWinRateDesc;//1：上升 0：不变 -1:下降

    public String lossRate;//败盘 欧赔主负
    public String lossRateDesc;

    /**
     * Must be non-null before getOdds, getOddsColor, isIconVisible or isOddsUp run, because Java
     * throws NullPointerException when switching on a null String. "1" and "3" read the win, draw
     * and loss fields, "2" reads home win, handicap and away win, and "4" reads over, total and
     * under.
     */
    public String oddsType;
    public String overRate;//大
    public String overRateDesc;

    /**
     * Index 1 value when oddsType is "4", read between overRate and underRate.
     */
    public String totalRate;
    public String totalRateDesc;

    public String underRate;//小
    public String underRateDesc;

    public String updateTime;

    public String winRate;//胜盘 欧赔主胜
    public String winRateDesc;

    /**
     * Maps oddsType to an internal group number, then maps index to one trend field of that group.
     * An oddsType outside "1" to "4" leaves type at -1, and an index outside 0 to 2 falls out of
     * the if chain; both cases return the empty string.
     */
    private String getOddsDesc(int index) {
        int type = -1;
        switch (oddsType) {
            case "1":
                type = 0;
                break;
            case "2":
                type = 2;
                break;
            case "3":
                type = 1;
                break;
            case "4":
                type = 3;
                break;
        }

        switch (type) {
            case 0:
            // Group 1 shares the branch of group 0, so oddsType "1" and "3" read the same three
            // fields.
            case 1:
                if (index == 0) {
                    return winRateDesc;
                } else if (index == 1) {
                    return drawRateDesc;
                } else if (index == 2) {
                    return lossRateDesc;
                }
                break;
            case 2:
                if (index == 0) {
                    return homeWinRateDesc;
                } else if (index == 1) {
                    return handicapDesc;
                } else if (index == 2) {
                    return awayWinRateDesc;
                }
                break;
            case 3:
                if (index == 0) {
                    return overRateDesc;
                } else if (index == 1) {
                    return totalRateDesc;
                } else if (index == 2) {
                    return underRateDesc;
                }
                break;
        }
        // The empty result makes isIconVisible return true, isOddsUp return false and getOddsColor
        // return the default #333333.
        return "";
    }

    public String getAwayWinRate() {
        return awayWinRate;
    }

    public String getAwayWinRateDesc() {
        return awayWinRateDesc;
    }

    public String getDrawRate() {
        return drawRate;
    }

    public String getDrawRateDesc() {
        return drawRateDesc;
    }

    public String getHandicap() {
        return handicap;
    }

    public String getHandicapDesc() {
        return handicapDesc;
    }

    public String getHomeWinRate() {
        return homeWinRate;
    }

    public String getHomeWinRateDesc() {
        return homeWinRateDesc;
    }

    public String getLossRate() {
        return lossRate;
    }

    public String getLossRateDesc() {
        return lossRateDesc;
    }

    /**
     * @param index index定义：0 主 1 和 2 客
     */
    public String getOdds(int index) {
        // Same mapping as getOddsDesc, but returns the value instead of the trend. Example:
        // oddsType "2" with index 1 gives type 2, so handicap is returned; oddsType "5" gives the
        // empty string.
        int type = -1;
        switch (oddsType) {
            case "1":
                type = 0;
                break;
            case "2":
                type = 2;
                break;
            case "3":
                type = 1;
                break;
            case "4":
                type = 3;
                break;
        }

        switch (type) {
            case 0:
            case 1:
                if (index == 0) {
                    return winRate;
                } else if (index == 1) {
                    return drawRate;
                } else if (index == 2) {
                    return lossRate;
                }
                break;
            case 2:
                if (index == 0) {
                    return homeWinRate;
                } else if (index == 1) {
                    return handicap;
                } else if (index == 2) {
                    return awayWinRate;
                }
                break;
            case 3:
                if (index == 0) {
                    return overRate;
                } else if (index == 1) {
                    return totalRate;
                } else if (index == 2) {
                    return underRate;
                }
                break;
        }
        // Callers get the empty string, not null, for an unknown oddsType or index, though a
        // matched field may itself be null.
        return "";
    }

    /**
     * @param index index定义：0 主 1 和 2 客
     */
    public int getOddsColor(int index) {
        String c;
        // A null desc field is switched on as "". "0", "" and any unexpected value all fall
        // through to grey.
        String desc = getOddsDesc(index);
        switch (desc == null ? "" : desc) {
            case "1":
                c = "#f84948";
                break;
            case "-1":
                c = "#06b588";
                break;
            default:
                c = "#333333";
                break;
        }
        // Color.parseColor turns the six-digit hex string into an opaque ARGB int.
        return Color.parseColor(c);
    }

    public String getOddsType() {
        return oddsType;
    }

    public String getOverRate() {
        return overRate;
    }

    public String getOverRateDesc() {
        return overRateDesc;
    }

    public String getTotalRate() {
        return totalRate;
    }

    public String getTotalRateDesc() {
        return totalRateDesc;
    }

    public String getUnderRate() {
        return underRate;
    }

    public String getUnderRateDesc() {
        return underRateDesc;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWinRate() {
        return winRate;
    }

    public String getWinRateDesc() {
        return winRateDesc;
    }

    /**
     * @param index index定义：0 主 1 和 2 客
     */
    public boolean isIconVisible(int index) {
        // True for every trend except exactly "0", including a null field and the empty string
        // returned for an unknown oddsType or index.
        return !"0".equals(getOddsDesc(index));
    }

    /**
     * @param index index定义：0 主 1 和 2 客
     */
    public boolean isOddsUp(int index) {
        // Only the exact string "1" counts; "-1", "0", null and the empty string all give false.
        return "1".equals(getOddsDesc(index));
    }

    public void setAwayWinRate(String awayWinRate) {
        this.awayWinRate = awayWinRate;
    }

    public void setAwayWinRateDesc(String awayWinRateDesc) {
        this.awayWinRateDesc = awayWinRateDesc;
    }

    public void setDrawRate(String drawRate) {
        this.drawRate = drawRate;
    }

    public void setDrawRateDesc(String drawRateDesc) {
        this.drawRateDesc = drawRateDesc;
    }

    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }

    public void setHandicapDesc(String handicapDesc) {
        this.handicapDesc = handicapDesc;
    }

    public void setHomeWinRate(String homeWinRate) {
        this.homeWinRate = homeWinRate;
    }

    public void setHomeWinRateDesc(String homeWinRateDesc) {
        this.homeWinRateDesc = homeWinRateDesc;
    }

    public void setLossRate(String lossRate) {
        this.lossRate = lossRate;
    }

    public void setLossRateDesc(String lossRateDesc) {
        this.lossRateDesc = lossRateDesc;
    }

    public void setOddsType(String oddsType) {
        this.oddsType = oddsType;
    }

    public void setOverRate(String overRate) {
        this.overRate = overRate;
    }

    public void setOverRateDesc(String overRateDesc) {
        this.overRateDesc = overRateDesc;
    }

    public void setTotalRate(String totalRate) {
        this.totalRate = totalRate;
    }

    public void setTotalRateDesc(String totalRateDesc) {
        this.totalRateDesc = totalRateDesc;
    }

    public void setUnderRate(String underRate) {
        this.underRate = underRate;
    }

    public void setUnderRateDesc(String underRateDesc) {
        this.underRateDesc = underRateDesc;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWinRate(String winRate) {
        this.winRate = winRate;
    }

    public void setWinRateDesc(String winRateDesc) {
        this.winRateDesc = winRateDesc;
    }
}
