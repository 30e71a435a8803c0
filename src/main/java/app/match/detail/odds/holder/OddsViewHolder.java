/*
 * Generic base for odds list row holders: keeps the data binding, whose root becomes the item
 * view, and makes each subclass bind itself from the list view model and a position.
 */
package app.match.detail.odds.holder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsListViewModel;

public abstract class OddsViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public T binding;

    public OddsViewHolder(T t) {
        super(t.getRoot());
        binding = t;
    }

    public abstract void bind(OddsListViewModel viewModel, int pos);
}
