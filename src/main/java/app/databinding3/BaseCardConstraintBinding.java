/*
 * Abstract binding exposing a layout's CardView and ConstraintLayout as final fields; a subclass
 * passes both views in after mapping, and the observed-field count goes straight to
 * ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardConstraintBinding extends ViewDataBinding {


    public BaseCardConstraintBinding(Object _bindingComponent, View _root, int localFieldCount
            , CardView cardView, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, localFieldCount);
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
    }
    public final CardView cardView;
    public final ConstraintLayout constraintLayout;

}
