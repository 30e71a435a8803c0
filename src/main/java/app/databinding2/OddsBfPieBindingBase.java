package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsBFViewModel;

/**
 * Base of the Betfair trade pie card, with the view model as its variable.
 */
public abstract class OddsBfPieBindingBase extends ViewDataBinding {
    public OddsBFViewModel viewModel;

    protected OddsBfPieBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(OddsBFViewModel viewModel);
}
