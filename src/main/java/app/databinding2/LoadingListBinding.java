/*
 * Base binding for a layout that pairs a LoadingLayout with a RecyclerView; it declares no
 * variables, so callers use only the two view fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.base.ui.widget.LoadingLayout;

public abstract class LoadingListBinding extends ViewDataBinding {

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final RecyclerView rvList;

    public LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingLayout loading, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor parameter is named loading but is stored in the loadingLayout field.
        this.loadingLayout = loading;
        this.rvList = rvList;
    }
}
