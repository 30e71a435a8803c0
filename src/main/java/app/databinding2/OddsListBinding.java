/*
 * Declares two bindable variables for a layout that exposes no view fields: a nullable Boolean
 * flag and an OddsListViewModel. Values come in through the abstract setters that a subclass
 * implements.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsListViewModel;

public abstract class OddsListBinding extends ViewDataBinding {

    @Bindable
    public Boolean mShowFlag;

    @Bindable
    public OddsListViewModel mOddsListViewModel;

    public OddsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setShowFlag(@Nullable Boolean showFlag);

    public abstract void setOddsListViewModel(@Nullable OddsListViewModel oddsListViewModel);
}
