/*
 * Abstract binding for a list screen with a loading layout, a refresh layout and a RecyclerView;
 * the constructor forwards the binding arguments to ViewDataBinding and keeps the three views as
 * public fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LoadingRefreshListBinding extends ViewDataBinding {

    // views
    public final LoadingLayout loadingLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public LoadingRefreshListBinding(Object bindingComponent, View root, int localFieldCount, LoadingLayout loadingLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.loadingLayout = loadingLayout;
        // These casts are to each parameter's own type, so they cannot fail.
        this.refreshLayout = (SmartRefreshLayout) refreshLayout;
        this.recyclerView = (RecyclerView) recyclerView;
    }

}
