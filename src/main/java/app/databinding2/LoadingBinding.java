/*
 * Abstract data-binding base that exposes a LoadingLayout from an inflated layout. A concrete
 * subclass supplies the mapped views, and the constructor hands the root and field count on to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.base.ui.widget.LoadingLayout;

public abstract class LoadingBinding extends ViewDataBinding {

    public final LoadingLayout loadingLayout;

    public LoadingBinding(Object dataBindingComponent, View root, int localFieldCount,
                          LoadingLayout loadingLayout, RecyclerView listView) {
        super(dataBindingComponent, root, localFieldCount);
        this.loadingLayout = loadingLayout;
    }

}
