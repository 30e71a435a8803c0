/*
 * Abstract binding that keeps the CardView handed in by a subclass as a final field for callers to
 * reach.
 */
package app.databinding3;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardFrameBinding extends ViewDataBinding {


    public BaseCardFrameBinding(Object _bindingComponent, View _root, int localFieldCount
            , CardView cardView) {
        super(_bindingComponent, _root, localFieldCount);
        this.cardView = cardView;
    }
    public final CardView cardView;

}
