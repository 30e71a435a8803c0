/*
 * Lists schedule rounds, binding each row to its RoundBean, its position and the shared
 * ItemViewModel that the layout uses. setRounds copies the given rounds into the adapter's list
 * and refreshes all rows.
 */
package e.k.a.r.b.h.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.RoundBean;

import app.databinding2.RoundBinding;
import app.lottery.viewmodel.ItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛程轮次
 */
public class RoundAdapter extends RecyclerView.Adapter<RoundAdapter.RoundViewHolder> {
    /**
     * The adapter's own copy of the rounds; setRounds clears and refills it.
     */
    public List<RoundBean> rounds = new ArrayList<>();
    public ItemViewModel listener;

    public RoundAdapter(ItemViewModel listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RoundViewHolder holder, int position) {
        // The same ItemViewModel is set on every row, so handlers in the layout reach one shared
        // model.
        holder.binding.setDetail(listener);
        holder.binding.setRound(rounds.get(position));
        // The binding variable named count receives the row position, for example 0 for the first
        // round.
        holder.binding.setCount(position);
    }

    public void setRounds(List<RoundBean> rounds) {
        this.rounds.clear();
        // A null argument leaves the list empty.
        if (rounds != null) {
            this.rounds.addAll(rounds);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rounds.size();
    }

    @NonNull
    @Override
    public RoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RoundBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_data_round, parent, false);
        return new RoundViewHolder(binding);
    }

    public static class RoundViewHolder extends RecyclerView.ViewHolder {
        public RoundBinding binding;

        public RoundViewHolder(RoundBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
