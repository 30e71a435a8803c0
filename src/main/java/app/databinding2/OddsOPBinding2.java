package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsOPViewModel;

/**
 * Binding with no view fields. Its only state is the OP view model, set through setOpViewModel,
 * which accepts null.
 */
public abstract class OddsOPBinding2 extends ViewDataBinding {

    @Bindable
    public OddsOPViewModel mOpViewModel;

    public OddsOPBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOpViewModel(@Nullable OddsOPViewModel opViewModel);
}
