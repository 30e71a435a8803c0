/*
 * Abstract base for a tab layout with a loading layout, a TwinklingRefreshLayout and a
 * RecyclerView. Its constructor receives those three views but stores none of them, forwarding
 * only the component, root and field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentHomeTabBinding extends ViewDataBinding {

    public FragmentHomeTabBinding(Object bindingComponent, View root, int localFieldCount
        , LoadingLayout loadingLayout
        , TwinklingRefreshLayout refreshLayout
        , RecyclerView rvList
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
