/*
 * Abstract binding for a layout with a RecyclerView and a summary TextView. It stores both views
 * and leaves the view model setter to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevan.android.module.match.detail.analysis.viewmodel.MatchFutureViewModel;

public abstract class MatchFutureBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    public final TextView summaryText;

    public MatchFutureBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , TextView summaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.summaryText = summaryText;
    }
    /**
     * Each subclass decides how the MatchFutureViewModel reaches these views.
     */
    public abstract void setViewModel(MatchFutureViewModel ViewModel);

}
