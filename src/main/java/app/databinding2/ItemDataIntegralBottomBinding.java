/*
 * Abstract binding base that holds one LinearLayout container, set once in the constructor; it
 * declares no bindable variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDataIntegralBottomBinding extends ViewDataBinding {


    public final LinearLayout containerLayout;

    public ItemDataIntegralBottomBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
    }
}
