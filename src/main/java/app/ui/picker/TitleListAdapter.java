/*
 * Adapter that lists strings as text rows with one highlighted position. A tap on any row reports
 * its index to the listener but does not move the highlight.
 */
package app.ui.picker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;

import app.databinding2.ItemCommonTitlePopLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class TitleListAdapter extends RecyclerView.Adapter<TitleListAdapter.TitleViewHolder> {
    public ItemClickListener listener;
    public int selectedPosition;
    public List<String> items;

    public TitleListAdapter(ItemClickListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return new TitleViewHolder((ItemCommonTitlePopLayoutBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_common_title_pop_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, int position) {
        // The highlight uses the view's selected state; for example, with selectedPosition 2, only
        // the third row gets setSelected(true).
        holder.binding.textView.setSelected(selectedPosition == position);
        holder.binding.setText(items.get(position));
        // The lambda captures the bound position; rows are rebound after setData calls
        // notifyDataSetChanged.
        holder.binding.textView.setOnClickListener((view) -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    /**
     * The previous list is cleared, then replaced by the given list itself, which the adapter
     * holds by reference.
     */
    public void setData(List<String> list, int selectedPosition) {
        this.items.clear();
        this.items = list;
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return items == null ? 0 : items.size();
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public ItemCommonTitlePopLayoutBinding binding;

        public TitleViewHolder(ItemCommonTitlePopLayoutBinding binding2) {
            super(binding2.getRoot());
            binding = binding2;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int index);
    }
}
