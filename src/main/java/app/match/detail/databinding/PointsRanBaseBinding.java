/*
 * Forwards the binding component, root view and observed-field count to ViewDataBinding. The
 * subclass keeps its own references to the views it receives.
 */
package app.match.detail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PointsRanBaseBinding extends ViewDataBinding {


    public PointsRanBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivClose
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
