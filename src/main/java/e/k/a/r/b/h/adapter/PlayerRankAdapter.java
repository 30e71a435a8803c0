/*
 * Shows player rank rows through data binding. Each row gets the shared RankViewModel, its
 * position, the current selected position and its PlayerInfo. The adapter copies incoming players
 * into its own list and tracks one selected row, redrawing only the rows whose selection changes.
 */
package e.k.a.r.b.h.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.home.data.bean.RankBean;

import app.databinding2.RankPlayerBinding;
import app.lottery.viewmodel.RankViewModel;

import java.util.ArrayList;
import java.util.List;

public class PlayerRankAdapter extends RecyclerView.Adapter<PlayerRankAdapter.PlayerRankViewHolder> {
    public List<RankBean.PlayerInfo> players = new ArrayList<>();
    /**
     * Index of the highlighted row, starting at the first row; it is not checked against the list
     * size.
     */
    public int selectedPosition = 0;
    public RankViewModel listener;

    public PlayerRankAdapter(RankViewModel listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int index) {
        int lastPosition = selectedPosition;
        selectedPosition = index;
        // Both the old and the new rows are rebound so the old one drops its highlight; moving
        // from 0 to 3 rebinds rows 0 and 3, and selecting the same row rebinds it twice.
        notifyItemChanged(lastPosition);
        notifyItemChanged(selectedPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerRankViewHolder holder, int position) {
        holder.binding.setPlayerViewModel(listener);
        holder.binding.setPosition(position);
        // The binding variable named count receives the selected position, so the layout can
        // compare it with position.
        holder.binding.setCount(selectedPosition);
        holder.binding.setPlayerInfo(players.get(position));
    }

    /**
     * Copies into the existing list, so later changes to the argument don't affect the adapter;
     * null clears it.
     */
    public void setPlayers(List<RankBean.PlayerInfo> players) {
        this.players.clear();
        if (players != null) {
            this.players.addAll(players);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @NonNull
    @Override
    public PlayerRankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RankPlayerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_data_play_event, parent, false);
        return new PlayerRankViewHolder(binding);
    }

    public static class PlayerRankViewHolder extends RecyclerView.ViewHolder {
        public RankPlayerBinding binding;

        public PlayerRankViewHolder(RankPlayerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
