/*
 * Abstract binding with no stored views and one bindable variable, an UtmostInfo value, whose
 * setter subclasses implement.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class UtmostInfoBinding extends ViewDataBinding {

    // variables
    @Bindable
    public com.ralnevan.android.module.utmost.UtmostBean.UtmostInfo mUtmostInfo;

    public UtmostInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUtmostInfo(@Nullable com.ralnevan.android.module.utmost.UtmostBean.UtmostInfo UtmostInfo);
}
