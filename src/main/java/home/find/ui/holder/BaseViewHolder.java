package home.find.ui.holder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder for the feed: the binding's root is the item view. D names the data type that each
 * subclass binds.
 */
public abstract class BaseViewHolder<T extends ViewDataBinding, D> extends RecyclerView.ViewHolder {

    public T binding;

    public BaseViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
