/*
 * Binding base for a layout with one RecyclerView, holding two bindable variables, an Integer
 * count and a UtmostViewModel presenter, whose setters concrete bindings supply.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.module.utmost.UtmostViewModel;

public abstract class ActivityUtmostBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView list;
    // variables
    @Bindable
    public Integer mCount;
    @Bindable
    public UtmostViewModel mPresenter;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observables a subclass may
     * register.
     */
    public ActivityUtmostBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setPresenter(@Nullable UtmostViewModel Presenter);
    public abstract void setCount(@Nullable Integer Count);
}
