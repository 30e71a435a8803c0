package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.match.statistics.viewmodel.StatisticsMatchViewModel;

import com.ralnevan.android.module.match.detail.statistics.bean.StatisticsBean;
import com.ralnevan.android.module.match.detail.statistics.widget.MatchStatisticsLineView;
import com.ralnevan.android.module.match.detail.statistics.widget.MatchStatisticsPieView;

/**
 * Base of a statistics card: line chart, pie chart, summary and title, with the handler and the
 * statistics info as its variables.
 */
public abstract class MatchStatisticsBindingBase extends ViewDataBinding {
    public final MatchStatisticsLineView lineView;
    public final MatchStatisticsPieView pieView;
    public final TextView summaryText;
    public final TextView tvTitleStatistics;
    public final View vL;
    public final View vLine;

    public StatisticsMatchViewModel handler;
    public StatisticsBean.StatisticsInfo statisticsInfo;

    protected MatchStatisticsBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                         MatchStatisticsLineView lineView, MatchStatisticsPieView pieView,
                                         TextView summaryText, TextView tvTitleStatistics, View vL, View vLine) {
        super(bindingComponent, root, localFieldCount);
        this.lineView = lineView;
        this.pieView = pieView;
        this.summaryText = summaryText;
        this.tvTitleStatistics = tvTitleStatistics;
        this.vL = vL;
        this.vLine = vLine;
    }

    public abstract void setHandler(StatisticsMatchViewModel handler);

    public abstract void setStatisticsInfo(StatisticsBean.StatisticsInfo statisticsInfo);
}
