/*
 * Holds one tournament head row of the find feed as public string fields with plain getters. Both
 * constructors pass TYPE_TOURNAMENT_HEAD to FindItem, so the row type is the same however the bean
 * is built.
 */
package home.find.model;

import androidx.annotation.Keep;

/**
 * Tournament head row of the find feed: the tournament's image and the ids that open its attitude
 * page.
 */
@Keep
public class TournamentBean extends FindItem {

    public String imageUrl;
    public String lotteryId;
    public String tournamentId;
    public String tournamentName;

    /**
     * Leaves all four fields null; the getters return null until something assigns them.
     */
    public TournamentBean() {
        super(TYPE_TOURNAMENT_HEAD);
    }

    public TournamentBean(String imageUrl, String lotteryId, String tournamentId, String tournamentName) {
        super(TYPE_TOURNAMENT_HEAD);
        this.imageUrl = imageUrl;
        this.lotteryId = lotteryId;
        this.tournamentId = tournamentId;
        this.tournamentName = tournamentName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public String getTournamentName() {
        return tournamentName;
    }
}
