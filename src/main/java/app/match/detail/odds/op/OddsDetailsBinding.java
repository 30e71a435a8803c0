/*
 * Declares a binding for a layout with a loading view and two lists, exposing them as final fields
 * set once in the constructor. What setViewModel does with the view model is left to the subclass.
 */
package app.match.detail.odds.op;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsDetailsViewModel;

public abstract class OddsDetailsBinding extends ViewDataBinding {

    /**
     * These are handed in by the subclass constructor from its mapped views and never reassigned.
     */
    public final LoadingLayout loading;
    public final RecyclerView rvCompany;
    public final RecyclerView rvOdds;

    public OddsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingLayout loading, RecyclerView rvCompany, RecyclerView rvOdds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.rvCompany = rvCompany;
        this.rvOdds = rvOdds;
    }

    public abstract void setViewModel(OddsDetailsViewModel viewModel);
}
