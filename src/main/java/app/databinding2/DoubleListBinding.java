/*
 * Holds a two-column list layout: a recycler view and a title text view per side, with the
 * statistics view model kept in mViewModel and bound through the abstract setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.match.statistics.viewmodel.StatisticsMatchViewModel;

public abstract class DoubleListBinding extends ViewDataBinding {
    public final RecyclerView rvLeft;

    public final RecyclerView rvRight;

    public final TextView tvLeft;

    public final TextView tvRight;

    public StatisticsMatchViewModel mViewModel;

    /**
     * Also takes the two frame layouts, the guideline text, the divider and the item view, but
     * keeps only the two lists and two titles.
     */
    public DoubleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flLeft,
            FrameLayout flRight,
            RecyclerView rvLeft,
            RecyclerView rvRight,
            TextView tvLeft, TextView tvRight, TextView centerAlignGuideline, View divider,
            View itemDouble) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLeft = rvLeft;
        this.rvRight = rvRight;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    public abstract void setViewModel(StatisticsMatchViewModel viewModel);

}
