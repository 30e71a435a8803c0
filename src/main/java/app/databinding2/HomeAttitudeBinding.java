/*
 * Abstract binding base that exposes only a public view model field; the close image and the go-to
 * text arrive through the constructor, in that order, after the base arguments.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.home.attitude.vm.HomeAttitudeViewModel;

public abstract class HomeAttitudeBinding extends ViewDataBinding {

    public HomeAttitudeViewModel viewModel;

    public HomeAttitudeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView ivClose, TextView tvGoTo) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
