/*
 * Shows a ranking list that mixes title rows and player rows in one list of PlayerInfo, choosing
 * the layout for each item from isTitle. Title items use only their title text, while other items
 * bind the whole PlayerInfo. setPlayers replaces the contents and refreshes every row.
 */
package e.k.a.r.b.h.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.home.data.bean.RankBean;

import app.databinding2.ItemDataPlayRankBinding;
import app.databinding2.TextItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行
 */
public class RankAdapter extends RecyclerView.Adapter {
    public List<RankBean.PlayerInfo> players = new ArrayList<>();

    /**
     * Returns the adapter's own list, not a copy, so a caller's edits change what is shown once
     * the adapter is notified.
     */
    public List<RankBean.PlayerInfo> getPlayers() {
        return players;
    }

    /**
     * Null clears the list; otherwise the entries are copied into the existing list.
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

    @Override
    public int getItemViewType(int position) {
        // View type 0 is a title row and 1 is a player row; onCreateViewHolder relies on this
        // pairing.
        return players.get(position).isTitle() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RankBean.PlayerInfo playerInfo = players.get(position);

        // The holder class, not the view type, decides which binding is set, so the two must stay
        // in step with getItemViewType.
        if (holder instanceof RankItemViewHolder) {
            ((RankItemViewHolder) holder).binding.setPlayerInfo(playerInfo);

        } else if (holder instanceof RankTitleViewHolder) {

            ((RankTitleViewHolder) holder).binding.setText(playerInfo.getTitle());

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 0 gets a player row.
        if (viewType == 0) {

            TextItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_data_play_rank_title, parent, false);
            return new RankTitleViewHolder(binding);

        } else {

            ItemDataPlayRankBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_data_play_rank, parent, false);
            return new RankItemViewHolder(binding);

        }
    }

    public static class RankTitleViewHolder extends RecyclerView.ViewHolder {
        public TextItemBinding binding;

        public RankTitleViewHolder(TextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class RankItemViewHolder extends RecyclerView.ViewHolder {
        public ItemDataPlayRankBinding binding;

        public RankItemViewHolder(ItemDataPlayRankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
