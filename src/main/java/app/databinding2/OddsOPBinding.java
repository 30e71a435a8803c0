/*
 * Abstract binding for an odds list screen. It holds the loading layout, the RecyclerView and the
 * mViewModel slot, and a concrete subclass must implement setViewModel for an OddsOPViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsOPViewModel;

public abstract class OddsOPBinding extends ViewDataBinding {

    /**
     * Not assigned anywhere in this class.
     */
    public OddsOPViewModel mViewModel;
    public final LoadingLayout loadingLayout;
    public final RecyclerView oddsOPRecyclerView;

    public OddsOPBinding(Object bindingComponent, View root, int localFieldCount, LoadingLayout loadingLayout, RecyclerView oddsOPRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.loadingLayout = loadingLayout;
        this.oddsOPRecyclerView = oddsOPRecyclerView;
    }

    public abstract void setViewModel(OddsOPViewModel viewModel);
}
