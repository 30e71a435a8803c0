/*
 * Abstract binding pairing a LoadingLayout, a TwinklingRefreshLayout and a RecyclerView. The three
 * references are final and are set once in the constructor, so a subclass must resolve them from
 * its view array before calling super.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
    public final LoadingLayout loadingLayout;

    public final TwinklingRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingLayout loadingLayout, TwinklingRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
