/*
 * Base binding carrying two bindable values, a ShooterBean and a separate name string, with no
 * view fields and no declared setters.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.bean.ShooterBean;

public abstract class ShooterBinding extends ViewDataBinding {

    @Bindable
    public ShooterBean mShooter;

    @Bindable
    public String mShooterName;

    public ShooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
