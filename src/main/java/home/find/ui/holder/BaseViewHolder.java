package home.find.ui.holder;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevan.android.module.home.find.common.FindCommonTabViewModel;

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

    /**
     * Binds one feed item of type D; holders that bind through this hook override it.
     */
    public void bindData(D data, Context context, FindCommonTabViewModel viewModel) {
    }

}
