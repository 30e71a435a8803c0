/*
 * Declares the view fields shared by list layouts bound with a SmartRefreshLayout: a loading
 * layout, a recycler view and the refresh layout.
 */
package app.match.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SmartListBinding extends ViewDataBinding {

    public final LoadingLayout loadingLayout;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Subclasses pass in the three views already looked up; the field count goes straight to
     * ViewDataBinding.
     */
    public SmartListBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingLayout loadingLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
