/*
 * Gives the rows bound by MatchInfoAdapter helpers that depend on one team id. These are a
 * team-match check, a colour for a status code seen from the home or away side, and a split of a
 * score string. StatisticsDetailDialog sets teamId from its arguments.
 */
package app.match.statistics.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.ddyc.lotterytool.R;

public class StatisticsViewModel extends androidx.lifecycle.AndroidViewModel {
    public String teamId;

    public StatisticsViewModel(Application application) {
        super(application);
    }

    public boolean isTeam(String teamId) {
        // this.teamId must be set first. A null argument returns false, because
        // String.equals(null) is false.
        return this.teamId.equals(teamId);
    }

    public int getStatusColor(boolean isHome, String statusStr) {
        // An empty or null status uses color_333333 on either side.
        if (TextUtils.isEmpty(statusStr)) {
            return androidx.core.content.ContextCompat.getColor(getApplication(), R.color.color_333333);
        }

        // The home and away mappings swap the colours for "0" and "1": home "0" gets color_f84948
        // and away "0" gets color_3775ff. Any other non-empty value gets color_06b588 on both
        // sides.
        if (isHome) {
            switch (statusStr) {
                case "0":
                    return androidx.core.content.ContextCompat.getColor(getApplication(), R.color.color_f84948);
                case "1":
                    return androidx.core.content.ContextCompat.getColor(getApplication(), R.color.color_3775ff);
                default:
                    return androidx.core.content.ContextCompat.getColor(getApplication(), R.color.color_06b588);
            }
        } else {
            switch (statusStr) {
                case "0":
                    return androidx.core.content.ContextCompat.getColor(getApplication(), R.color.color_3775ff);
                case "1":
                    return androidx.core.content.ContextCompat.getColor(getApplication(), R.color.color_f84948);
                default:
                    return androidx.core.content.ContextCompat.getColor(getApplication(), R.color.color_06b588);
            }
        }
    }

    public String getScorePart(String score, boolean isHome) {
        if (TextUtils.isEmpty(score)) {
            return "";
        }

        // "2:1" gives "2" for home and "1" for away. "2" gives "" for both sides, and so does
        // "2:", because split drops trailing empty strings. Parts after a second colon are
        // ignored.
        String[] strings = score.split(":");
        if (strings.length > 1) {
            return isHome ? strings[0] : strings[1];
        } else {
            return "";
        }
    }
}
