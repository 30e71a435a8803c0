/*
 * Abstract data-binding base for a layout with two RecyclerViews, exposed as final fields, plus
 * two bindable variables, a RankViewModel and an Integer count. Callers supply both variables
 * through the abstract setters that subclasses implement.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lottery.viewmodel.RankViewModel;

public abstract class DualRecyclerBinding extends ViewDataBinding {

    public final RecyclerView firstRecyclerView;

    public final RecyclerView secondRecyclerView;

    public RankViewModel viewModel;

    public Integer count;

    public DualRecyclerBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    public abstract void setCount(Integer num);

    public abstract void setViewModel(RankViewModel rankViewModel);
}
