/*
 * Abstract binding for the tournament attitude screen. It exposes the loading container, the list,
 * the pull-to-refresh layout and the action label as public fields. It also holds the view model,
 * which a concrete subclass binds through setViewModel.
 */
package app.attitude.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnevan.android.module.attitude.tournament.TournamentAttitudeViewModel;

public abstract class TournamentAttitudeBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; the subclass reads it on every binding pass and click.
     */
    public TournamentAttitudeViewModel mViewModel;

    /**
     * Passes the binding component, root and observed field count to ViewDataBinding and stores
     * the four views it receives.
     */
    public TournamentAttitudeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LoadingLayout loadingLayout, RecyclerView recyclerView,
            TwinklingRefreshLayout refreshLayout, TextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvAction = tvAction;
    }
    public abstract void setViewModel(@Nullable TournamentAttitudeViewModel viewModel);

    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvAction;
}
