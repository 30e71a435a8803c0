/*
 * Abstract binding for an odds screen: an indicator, two loading lists, two recycler lists and a
 * pager, plus a view model slot. Subclasses pass in the views found in the layout and implement
 * the view model setter.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralnevan.android.customView.odds.IndicatorView;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsBFViewModel;

public abstract class OddsBinding extends ViewDataBinding {

    /**
     * Holds the view model for subclasses; null until assigned.
     */
    public OddsBFViewModel mViewModel;

    public final IndicatorView indicator;

    @NonNull
    public final LoadingLayout leftList;

    @NonNull
    public final LoadingLayout loadingView;

    @NonNull
    public final RecyclerView rightList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final ViewPager viewPager;

    public OddsBinding(Object o, View root, int localFieldCount, IndicatorView indicator, LoadingLayout leftList, LoadingLayout loadingView, RecyclerView rightList, RecyclerView secondList, ViewPager viewPager) {
        super(o, root, localFieldCount);
        this.indicator = indicator;
        this.leftList = leftList;
        this.loadingView = loadingView;
        this.rightList = rightList;
        this.secondList = secondList;
        this.viewPager = viewPager;
    }

    /**
     * Subclasses implement this to accept the screen's view model; the parameter may be null.
     */
    public abstract void setViewModel(@Nullable OddsBFViewModel ViewModel);
}
