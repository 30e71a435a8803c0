/*
 * Shows a list whose rows are all inflated from the one data-binding layout named by the config.
 * Each bind sets the item, its position and a last-row flag under fixed ids, then sets every
 * variable from the config, and applies the pending bindings at once.
 */
package app.signature.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

public class BindingListAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {


    public final RecyclerItemConfig config;
    public List<T> items = new ArrayList<>();

    public BindingListAdapter(RecyclerItemConfig config) {
        this.config = config;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), config.getLayoutId(), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.binding.setVariable(21, items.get(position));
        holder.binding.setVariable(37, position);
        // For example, with 5 items only position 4 gets true.
        holder.binding.setVariable(50, position == items.size() - 1);

        for (int i = 0; i < config.getBindingVariables().size(); i++) {
            final int key = config.getBindingVariables().keyAt(i);
            // These are set after the three fixed ids, so a config entry using id 21, 37 or 50
            // replaces that value.
            holder.binding.setVariable(key, config.getBindingVariables().get(key));
        }
        // Writes the views now instead of on the next frame, so a reused row does not briefly show
        // its previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<T> items) {
        this.items.clear();
        // Copies the entries into the adapter's own list; null leaves that list empty.
        if (null != items) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

}
