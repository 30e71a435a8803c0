/*
 * Abstract binding that holds no views of its own, only a view model field and an abstract setter
 * for it that subclasses implement.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsBFViewModel;

public abstract class OddsDetailBinding extends ViewDataBinding {

    public OddsBFViewModel mViewModel;


    public OddsDetailBinding(Object o, View root, int localFieldCount) {
        super(o, root, localFieldCount);

    }

    public abstract void setViewModel(@Nullable OddsBFViewModel ViewModel);
}
