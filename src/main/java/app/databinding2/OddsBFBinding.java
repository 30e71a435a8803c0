/*
 * Abstract binding for an odds panel with a folding map view and title, price and amount text
 * views. It declares setters for the view model and a boxed position, which a concrete subclass
 * must implement; the mViewModel and mPosition fields are there to hold those values.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.customView.odds.FoldingMapView;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsBFViewModel;

public abstract class OddsBFBinding extends ViewDataBinding {

    public final FoldingMapView foldingMapView;
    public final TextView tvAmount;
    public final TextView tvPrice;
    public final TextView tvTitle;

    /**
     * Boxed, so it can be null.
     */
    public Integer mPosition;
    public OddsBFViewModel mViewModel;

    public OddsBFBinding(Object bindingComponent, View root, int localFieldCount, FoldingMapView foldingMapView, TextView tvAmount, TextView tvPrice, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.foldingMapView = foldingMapView;
        this.tvAmount = tvAmount;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(OddsBFViewModel viewModel);

    public abstract void setPosition(Integer position);
}
