package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding2 extends ViewDataBinding {


    public final LinearLayout containerLayout;

    /**
     * containerLayout is the only view this base binding keeps as a field.
     */
    public LinearContainerBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
    }
}
