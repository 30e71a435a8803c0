/*
 * Observable data holder for one attitude post about a match: team names, ids, scores and
 * pictures, tournament and timing data, author and review state, follow and vote choices. Fields
 * are public and paired with plain getters and setters; only setFollow notifies data binding
 * observers, so views bound to other fields do not hear of setter changes. Because the fields are
 * public, code that writes follow directly skips that notification too.
 */
package com.ralnevan.android.module.attitude.tournament;

import androidx.annotation.Keep;

import androidx.databinding.BaseObservable;

/**
 * Keep stops code shrinking from removing or renaming the class and its members, so their names
 * stay exactly as declared for any name-based mapping.
 */
@Keep
public class AttitudeBean extends BaseObservable {
    //ID
    public String id;

    //主队ID
    public String hostTeamId;

    //主队球队名称
    public String hostTeamName;

    //主队得分
    public String hostScore;

    //半场主队得分
    public String hostHalfScore;

    //客队球队ID
    public String visitTeamId;

    //客队球队名称
    public String visitTeamName;

    //客队得分
    public String visitScore;

    //半场客队得分
    public String visitHalfScore;

    //赛事名称
    public String tournamentName;

    //赛事ID
    public String tournamentId;

    //开赛时间
    public String matchStartTime;

    //用户ID，平台系统创建为空
    public String userId;

    //租户
    public String tenantId;

    //审核状态0-未审核、1-审核通过、2-动态的不展示了
    public int status;

    //是否完场
    public boolean finish;

    //主体等级
    public int mainLevel;

    //副体等级
    public int subLevel;

    public String matchId;

    //阅读数量
    public String readCount;

    //头像
    public String avatar;

    public String jczqSpfResult;

    //动态
    public String attitude;

    //作者
    public String author;

    //创建时间
    public String createTime;

    //修改时间
    public String updateTime;

    //是否关注该主队 0 未关注 1 已关注
    public int follow;

    //客队球队图片
    public String visitTeamPic;

    //主队球队图片
    public String hostTeamPic;

    //投票选项:1代表支持，2代表不支持
    public String option;

    //投票选项内容描述
    public String optionDesc;

    public long currentTimeStamp;

    public String getHostTeamId() {
        return hostTeamId;
    }

    public void setHostTeamId(String hostTeamId) {
        this.hostTeamId = hostTeamId;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public void setHostTeamName(String hostTeamName) {
        this.hostTeamName = hostTeamName;
    }

    /**
     * Scores are kept as strings, so they are shown as given and need parsing before any
     * arithmetic; no setter checks that the text is numeric.
     */
    public String getHostScore() {
        return hostScore;
    }

    public void setHostScore(String hostScore) {
        this.hostScore = hostScore;
    }

    public String getHostHalfScore() {
        return hostHalfScore;
    }

    public void setHostHalfScore(String hostHalfScore) {
        this.hostHalfScore = hostHalfScore;
    }

    public String getVisitTeamId() {
        return visitTeamId;
    }

    public void setVisitTeamId(String visitTeamId) {
        this.visitTeamId = visitTeamId;
    }

    public String getVisitTeamName() {
        return visitTeamName;
    }

    public void setVisitTeamName(String visitTeamName) {
        this.visitTeamName = visitTeamName;
    }

    public String getVisitScore() {
        return visitScore;
    }

    public void setVisitScore(String visitScore) {
        this.visitScore = visitScore;
    }

    public String getVisitHalfScore() {
        return visitHalfScore;
    }

    public void setVisitHalfScore(String visitHalfScore) {
        this.visitHalfScore = visitHalfScore;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public void setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
    }

    /**
     * Start time is a string, so sorting or countdowns need it parsed first; no format is enforced
     * here.
     */
    public String getMatchStartTime() {
        return matchStartTime;
    }

    public void setMatchStartTime(String matchStartTime) {
        this.matchStartTime = matchStartTime;
    }

    /**
     * May be empty for posts created by the platform, as the field comment notes, so callers
     * should not assume a user exists.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Returns the raw review code; nothing here limits it to the documented 0, 1 and 2.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style access sees the property as finish.
     */
    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public int getMainLevel() {
        return mainLevel;
    }

    public void setMainLevel(int mainLevel) {
        this.mainLevel = mainLevel;
    }

    public int getSubLevel() {
        return subLevel;
    }

    public void setSubLevel(int subLevel) {
        this.subLevel = subLevel;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    /**
     * Read count is text, not a number, so it cannot be compared or summed without parsing.
     */
    public String getReadCount() {
        return readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getJczqSpfResult() {
        return jczqSpfResult;
    }

    public void setJczqSpfResult(String jczqSpfResult) {
        this.jczqSpfResult = jczqSpfResult;
    }

    public String getAttitude() {
        return attitude;
    }

    public void setAttitude(String attitude) {
        this.attitude = attitude;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Follow is an int flag, 0 or 1 by its field comment, not a boolean; any other value is stored
     * as is.
     */
    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
        // notifyPropertyChanged takes a data binding field id, so this hard-coded value must match
        // the id the binding layer assigns to the follow property; otherwise bound views miss the
        // change.
        notifyPropertyChanged(62);
    }

    public String getVisitTeamPic() {
        return visitTeamPic;
    }

    public void setVisitTeamPic(String visitTeamPic) {
        this.visitTeamPic = visitTeamPic;
    }

    public String getHostTeamPic() {
        return hostTeamPic;
    }

    public void setHostTeamPic(String hostTeamPic) {
        this.hostTeamPic = hostTeamPic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The vote option is a string holding 1 or 2, so comparisons must use string equality, not
     * integer checks.
     */
    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getOptionDesc() {
        return optionDesc;
    }

    public void setOptionDesc(String optionDesc) {
        this.optionDesc = optionDesc;
    }

    /**
     * Passed through unchanged; its unit and meaning are left to the code that sets it.
     */
    public long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public void setCurrentTimeStamp(long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }
}
