/*
 * Declares the view fields shared by list layouts bound with a TwinklingRefreshLayout: a loading
 * layout, a recycler view and the refresh layout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class AbstractListBinding extends ViewDataBinding {

    public final LoadingLayout loadingLayout;

    public final RecyclerView recyclerView;

    public final TwinklingRefreshLayout refreshLayout;

    /**
     * ListLayoutBinding calls this with slots 1, 3 and 2 of its bindings array and a field count
     * of 0.
     */
    public AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingLayout loadingLayout, RecyclerView recyclerView, TwinklingRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
