/*
 * Abstract binding base holding an included toolbar binding, a LoadingLayout, a
 * TwinklingRefreshLayout and a RecyclerView. A subclass supplies all four already located.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class RefreshLoadingBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding header;
    public final LoadingLayout loadingLayout;
    public final TwinklingRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public RefreshLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ToolbarLayoutBinding header, LoadingLayout loadingLayout, TwinklingRefreshLayout refreshLayout,
                                RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Registers this binding as the header's container, so any rebind the header requests is
        // routed through this one.
        setContainedBinding(this.header);
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
