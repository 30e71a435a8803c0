/*
 * Abstract binding for a match-history list: it keeps the RecyclerView and a hint TextView and
 * declares setViewModel for subclasses to bind a MatchHistoryViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevan.android.module.match.detail.analysis.viewmodel.MatchHistoryViewModel;

public abstract class MatchHistoryBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    public final TextView tvHint;
    // variables
    public MatchHistoryViewModel viewModel;

    /**
     * Arguments arrive in layout order, the list and then two text views, of which the last
     * becomes tvHint.
     */
    public MatchHistoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView fillIndicator, TextView hint) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = (RecyclerView) recyclerView;
        this.tvHint = (TextView) hint;
    }

    public abstract void setViewModel(MatchHistoryViewModel viewModel);
}
