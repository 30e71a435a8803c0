/*
 * Abstract binding for a statistics item: it holds a StatisticsInfo bean and a
 * StatisticsItemViewModel, each with an abstract setter for subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.match.statistics.viewmodel.StatisticsItemViewModel;

import com.ralnevan.android.module.match.detail.statistics.bean.StatisticsBean;

public abstract class StatisticsBinding extends ViewDataBinding {

    // variables
    public StatisticsBean.StatisticsInfo statisticsInfo;
    public StatisticsItemViewModel viewModel;

    /**
     * Only the binding component, root and local field count are passed on to ViewDataBinding.
     */
    public StatisticsBinding(Object bindingComponent, View root, int localFieldCount, View progressBar) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setStatisticsInfo(StatisticsBean.StatisticsInfo statisticsInfo);

    public abstract void setViewModel(StatisticsItemViewModel viewModel);
}
