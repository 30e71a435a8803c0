/*
 * Holds a folding map view and the odds view model field that the abstract setViewModel binds.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.customView.odds.FoldingMapView;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsBFViewModel;

public abstract class FoldingMapBinding extends ViewDataBinding {
    public final FoldingMapView foldingMap;

    public OddsBFViewModel mViewModel;

    /**
     * The three last-value text views are accepted but not stored, so only foldingMap is reachable
     * from this binding.
     */
    public FoldingMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FoldingMapView foldingMap,
            TextView last, TextView lastFirst,
            TextView lastThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.foldingMap = foldingMap;
    }

    public abstract void setViewModel(OddsBFViewModel viewModel);

}
