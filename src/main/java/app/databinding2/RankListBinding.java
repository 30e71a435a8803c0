/*
 * Base binding for a ranking list section. It holds two nested layout bindings, a LinearLayout and
 * a RecyclerView, plus bindable variables: a StatisticsMatchViewModel, two Boolean flags and an
 * Integer count. The constructor registers each nested binding as a child right after assigning
 * it, so rebind requests from those children are routed here.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.match.statistics.viewmodel.StatisticsMatchViewModel;

public abstract class RankListBinding extends ViewDataBinding {

    @NonNull
    public final StatisticsPageBinding statisticsPage;

    @NonNull
    public final DoubleListBinding doubleList;

    @NonNull
    public final LinearLayout llRank;

    @NonNull
    public final RecyclerView rvRank;

    @Bindable
    public StatisticsMatchViewModel mRankModel;

    @Bindable
    public Boolean mRankFlagOne;

    /**
     * The count is a boxed Integer, so setRankCount can pass null through.
     */
    @Bindable
    public Integer mRankCount;

    @Bindable
    public Boolean mRankFlagTwo;

    public RankListBinding(Object _bindingComponent, View _root, int _localFieldCount, StatisticsPageBinding statisticsPage, DoubleListBinding doubleList, LinearLayout llRank, RecyclerView rvRank, TextView tvMore, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statisticsPage = statisticsPage;
        setContainedBinding(this.statisticsPage);
        this.doubleList = doubleList;
        setContainedBinding(this.doubleList);
        this.llRank = llRank;
        this.rvRank = rvRank;
    }

    /**
     * All setters accept null; their effect on the views is decided by the implementing subclass.
     */
    public abstract void setRankModel(@Nullable StatisticsMatchViewModel rankModel);

    public abstract void setRankFlagOne(@Nullable Boolean rankFlagOne);

    public abstract void setRankCount(@Nullable Integer rankCount);

    public abstract void setRankFlagThree(@Nullable Boolean rankFlagThree);

    public abstract void setRankFlagTwo(@Nullable Boolean rankFlagTwo);
}
