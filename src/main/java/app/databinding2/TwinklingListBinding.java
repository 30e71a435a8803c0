/*
 * Abstract binding for a refreshable list screen with a back image, a loading layout, a
 * pull-to-refresh container, a RecyclerView and a title text view. A concrete subclass must
 * implement setPresenter to accept a LiveTabViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.live.home.LiveTabViewModel;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class TwinklingListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final LoadingLayout layoutLoading;
    public final TwinklingRefreshLayout refreshLayout;
    public final TextView tvTitle;
    public final ImageView vBack;

    public TwinklingListBinding(Object bindingComponent, View root, int localFieldCount, ImageView vBack, LoadingLayout layoutLoading, TwinklingRefreshLayout refreshLayout, RelativeLayout rlHeader, RecyclerView recyclerView, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.layoutLoading = layoutLoading;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
        this.vBack = vBack;
    }

    public abstract void setPresenter(LiveTabViewModel presenter);
}
