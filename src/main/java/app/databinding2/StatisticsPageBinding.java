/*
 * Abstract binding for a match statistics page that keeps a line chart, a pie chart and a summary
 * text view, plus two variable slots. Subclasses supply the views and implement the two setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.match.statistics.viewmodel.StatisticsMatchViewModel;

import com.ralnevan.android.module.match.detail.statistics.bean.StatisticsBean;
import com.ralnevan.android.module.match.detail.statistics.widget.MatchStatisticsLineView;
import com.ralnevan.android.module.match.detail.statistics.widget.MatchStatisticsPieView;

public abstract class StatisticsPageBinding extends ViewDataBinding {

    /**
     * Handler variable for subclasses; null until assigned.
     */
    public StatisticsMatchViewModel mHandler;

    /**
     * Statistics data variable for subclasses; null until assigned.
     */
    public StatisticsBean.StatisticsInfo mStatisticsInfo;

    public final MatchStatisticsLineView lineView;

    public final MatchStatisticsPieView pieView;

    public final TextView summaryText;

    /**
     * Hands the first three arguments to the data binding base, then keeps the two chart views and
     * the summary text.
     */
    public StatisticsPageBinding(Object o, View root, int localFieldCount, MatchStatisticsLineView lineView, MatchStatisticsPieView pieView, TextView summaryText, TextView table, View tableDivider, View typeHAway) {
        super(o, root, localFieldCount);
        this.lineView = lineView;
        this.pieView = pieView;
        this.summaryText = summaryText;
    }

    /**
     * Both setters accept null.
     */
    public abstract void setStatisticsInfo(@Nullable StatisticsBean.StatisticsInfo StatisticsInfo);

    public abstract void setHandler(@Nullable StatisticsMatchViewModel Handler);
}
