/*
 * Holds a distribution bar view for a layout whose match attitude view model is bound through the
 * abstract setData.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.match.attitude.viewmodel.MatchAttitudeViewModel;

import com.ralnevan.android.customView.DistributionBarView;

public abstract class DistributionBarBinding extends ViewDataBinding {
    public final DistributionBarView distributionBar;

    /**
     * Keeps only the bar view; the first three arguments go straight to ViewDataBinding.
     */
    public DistributionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DistributionBarView distributionBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distributionBar = distributionBar;
    }

    public abstract void setData(MatchAttitudeViewModel data);

}
