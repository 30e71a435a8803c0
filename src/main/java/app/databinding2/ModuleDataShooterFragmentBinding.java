/*
 * Abstract base binding for a layout with a root LoadingLayout. It hands the component, root and
 * observed-field count to ViewDataBinding and keeps only loadingLayout in a field.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.base.ui.widget.LoadingLayout;

public abstract class ModuleDataShooterFragmentBinding extends ViewDataBinding {

    public final LoadingLayout loadingLayout;
    public ModuleDataShooterFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                 LoadingLayout loadingLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.loadingLayout = loadingLayout;

    }

}
