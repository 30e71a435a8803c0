/*
 * Shows a list of UtmostBean entries in a RecyclerView. Each entry gets one card, and each card
 * holds a varying number of inner rows built from that entry's limitation list. setItems replaces
 * the backing list and redraws everything. onBindViewHolder binds the card, then rebuilds its
 * inner LinearLayout. Inner row bindings go back into one pool shared by all cards, so rows taken
 * off one card can be reused on the next bind of any card instead of being inflated again.
 */
package app.module.utmost;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.utmost.UtmostBean;

import app.databinding2.UtmostBinding;
import app.databinding2.UtmostInfoBinding;

import java.util.ArrayList;

public class UtmostAdapter extends RecyclerView.Adapter<UtmostAdapter.MatchViewHolder> {

    /**
     * Filled from the first parent seen in onCreateViewHolder; stays null until the first holder
     * is created.
     */
    public Context context;

    public ArrayList<UtmostBean> items = new ArrayList<>();

    // 复用内容行的绑定对象，避免重复 inflate
    public Pool<UtmostInfoBinding> viewPool = new SimplePool<>(50);

    /**
     * Copies the given entries into items rather than keeping the caller's list, so later changes
     * to that list don't show. A null argument leaves the adapter empty.
     */
    public void setItems(ArrayList<UtmostBean> updateItems) {
        items.clear();
        if (updateItems != null) {
            items.addAll(updateItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        return new MatchViewHolder((UtmostBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_utmost_match, parent, false));
    }

    @Override
    public void onBindViewHolder(MatchViewHolder holder, int position) {
        UtmostBean item = items.get(position);
        holder.binding.setUtmost(item);

        LinearLayout itemLayout = holder.binding.itemLayout;
        View child;
        UtmostInfoBinding binding;
        // Each inner row's root carries its own binding as its tag (set below), which is how old
        // rows are found and returned to the pool before the layout is cleared. If the pool
        // already holds 50, release returns false and the extra binding is simply dropped.
        for (int i = 0, size = itemLayout.getChildCount(); i < size; i++) {
            child = itemLayout.getChildAt(i);
            Object tag = child.getTag();
            if (tag instanceof UtmostInfoBinding) {
                viewPool.release((UtmostInfoBinding) tag);
            }
        }

        itemLayout.removeAllViews();
        for (UtmostBean.UtmostInfo info : item.getLimitationList()) {
            // Reuse a pooled row when one is free, otherwise inflate a new one without attaching
            // it, since addView attaches it next. Example: a card showing 3 rows rebound to an
            // entry with 5, with an otherwise empty pool, releases 3, reuses those 3 and inflates
            // 2.
            binding = viewPool.acquire();
            if (binding == null) {
                binding = (UtmostInfoBinding) androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(itemLayout.getContext()),
                        R.layout.item_utmost_content,
                        itemLayout,
                        false);
            }
            binding.getRoot().setTag(binding);
            itemLayout.addView(binding.getRoot());

            binding.setUtmostInfo(info);
            // Binds at once so the row shows its values now rather than on the next
            // pending-binding pass.
            binding.executePendingBindings();
        }

        holder.binding.executePendingBindings();
    }

    public static class MatchViewHolder extends RecyclerView.ViewHolder {
        public UtmostBinding binding;

        public MatchViewHolder(UtmostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
