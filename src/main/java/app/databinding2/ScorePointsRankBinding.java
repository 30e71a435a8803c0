/*
 * Abstract binding for one row of a points-rank table: a team header text plus rank, win, draw,
 * lose, goals and points texts. It declares two bindable variables, a ScoreStatusBean and a
 * MatchPointsRankViewModel, which subclasses fill in.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.analysis.bean.ScoreStatusBean;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.MatchPointsRankViewModel;

public abstract class ScorePointsRankBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView tvPointRank;
    @NonNull
    public final TextView rank;
    @NonNull
    public final TextView win;
    @NonNull
    public final TextView draw;
    @NonNull
    public final TextView lose;
    @NonNull
    public final TextView goals;
    @NonNull
    public final TextView points;
    // variables
    @Bindable
    public ScoreStatusBean mScoreStatus;
    /**
     * Set through the data binding variable mechanism; the bindable fields are public and have no
     * null check.
     */
    @Bindable
    public MatchPointsRankViewModel mViewModel;

    /**
     * teamHeader is the id-only view tv_point_rank, kept as tvPointRank. The other six views are
     * kept under the same names.
     */
    public ScorePointsRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView teamHeader, TextView rank, TextView win, TextView draw, TextView lose,
        TextView goals, TextView points) {
        // All seven arguments are TextViews, so a swapped pair such as win and lose compiles but
        // fills the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPointRank = teamHeader;
        this.rank = rank;
        this.win = win;
        this.draw = draw;
        this.lose = lose;
        this.goals = goals;
        this.points = points;
    }
}
