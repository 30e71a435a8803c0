/*
 * Abstract binding for a fragment screen that holds an included header binding, a loading layout,
 * a pull-to-refresh layout and a list, all fixed at construction.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class HomeAttitudeFragmentBinding extends ViewDataBinding {

    public final ItemAttitudeCommonHeadBinding attitudeLayout;
    public final LoadingLayout loadingLayout;
    public final TwinklingRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public HomeAttitudeFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                       ItemAttitudeCommonHeadBinding attitudeLayout,

                                       LoadingLayout loadingLayout, TwinklingRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.attitudeLayout = attitudeLayout;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        // The header is assigned first and then registered as a contained binding. The
        // data-binding framework then tracks it as a child of this binding, so the included header
        // is executed and invalidated together with its parent.
        setContainedBinding(this.attitudeLayout);

    }

}
