/*
 * Abstract binding for a two-pane screen: each pane is a LoadingLayout holding its own
 * RecyclerView, and both sit under one TwinklingRefreshLayout. It declares three bindable
 * variables, a presenter, a count and a page number, whose setters subclasses implement. The count
 * and page are boxed Integers, so either may be null.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class DualRefreshBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LoadingLayout leftLayout;
    @NonNull
    public final LoadingLayout rightLayout;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvLeft;
    @NonNull
    public final RecyclerView rvRight;
    // variables
    @Bindable
    public app.lottery.viewmodel.ItemViewModel mPresenter;
    @Bindable
    public Integer mCount;
    @Bindable
    public Integer mPage;

    /**
     * The parameters are renamed on storage: eventList becomes leftLayout and rankList becomes
     * rightLayout. Swapping the two LoadingLayout arguments would therefore swap the panes.
     */
    public DualRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingLayout eventList, LoadingLayout rankList,
        TwinklingRefreshLayout refreshLayout, RecyclerView rvLeft,
        RecyclerView rvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = eventList;
        this.rightLayout = rankList;
        this.refreshLayout = refreshLayout;
        this.rvLeft = rvLeft;
        this.rvRight = rvRight;
    }

    public abstract void setPresenter(@Nullable app.lottery.viewmodel.ItemViewModel Presenter);
    public abstract void setCount(@Nullable Integer Count);
    public abstract void setPage(@Nullable Integer Page);
}
