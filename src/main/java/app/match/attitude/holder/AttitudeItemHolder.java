/*
 * Base row holder for the attitude list: it keeps the row's data binding and makes each subclass
 * implement bind, which receives the item data, a context, the page view model and the fragment.
 */
package app.match.attitude.holder;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.match.attitude.MatchAttitudeFragment;
import app.match.attitude.viewmodel.MatchAttitudeViewModel;

public abstract class AttitudeItemHolder<T extends ViewDataBinding, D> extends RecyclerView.ViewHolder {

    public T binding;

    public AttitudeItemHolder(T binding) {
        // The binding's root view becomes the holder's item view, so the binding must be inflated
        // before the holder is built.
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(D data, Context context,
                              MatchAttitudeViewModel viewModel,
                              MatchAttitudeFragment viewer);

}
