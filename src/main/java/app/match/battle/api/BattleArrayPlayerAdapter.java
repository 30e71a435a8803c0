/*
 * RecyclerView adapter for a team's player rows: setPlayers replaces its own list and redraws all
 * rows, and each row holder hands one player to its data binding and applies it at once.
 */
package app.match.battle.api;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.battlearray.BattleArrayBean;

import java.util.ArrayList;
import java.util.List;

public class BattleArrayPlayerAdapter extends RecyclerView.Adapter<BattleArrayPlayerAdapter.PlayerViewHolder> {

  public List<BattleArrayBean.PlayerBean> players = new ArrayList<>();

  @Override
  public PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new PlayerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.module_match_detail_battlearray_item_player, parent, false));
  }

  @Override
  public void onBindViewHolder(PlayerViewHolder holder, int position) {
    holder.bind(players.get(position));
  }

  public void setPlayers(List<BattleArrayBean.PlayerBean> players) {
    // A null list is ignored, and the rows already shown stay.
    if (players == null) {
      return;
    }
    this.players.clear();
    // The elements are copied into this adapter's list, so later changes to the caller's list
    // don't show until setPlayers is called again.
    this.players.addAll(players);
    notifyDataSetChanged();
  }


  @Override
  public int getItemCount() {
    return players.size();
  }

  public class PlayerViewHolder extends RecyclerView.ViewHolder {

    public PlayerItemBinding binding;

    public PlayerViewHolder(PlayerItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bind(BattleArrayBean.PlayerBean data) {
      binding.setPlayer(data);
      // Applies the binding at once, so a reused row shows its new player without waiting for the
      // next frame.
      binding.executePendingBindings();
    }
  }
}
