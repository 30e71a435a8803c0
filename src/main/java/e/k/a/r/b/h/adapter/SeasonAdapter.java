/*
 * Lists season matches, binding each row to its MatchesBean and to the shared ItemViewModel.
 * setMatches copies the given list into the adapter's own list, treating null as empty, and
 * refreshes every row.
 */
package e.k.a.r.b.h.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.MatchesBean;

import app.util.DeviceUtils;
import app.databinding2.MatchesItemBinding;
import app.lottery.viewmodel.ItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛季适配器
 */
public class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder> {
    public List<MatchesBean> matches = new ArrayList<>();
    public ItemViewModel listener;

    public SeasonAdapter(ItemViewModel listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SeasonViewHolder holder, int position) {
        holder.binding.setMatches(matches.get(position));
        // Every row gets the same ItemViewModel, so the layout's handlers act on one shared model.
        holder.binding.setItemModel(listener);
    }

    /**
     * Copies the argument rather than keeping it, so later changes to the caller's list don't show
     * until setMatches is called again.
     */
    public void setMatches(List<MatchesBean> matches) {
        this.matches.clear();
        if (matches != null) {
            this.matches.addAll(matches);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @NonNull
    @Override
    public SeasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater uses the context from DeviceUtils.getActivity(parent) rather than
        // parent.getContext(), so item views are inflated with that context's theme and resources.
        final Context context = DeviceUtils.getActivity(parent);

        final MatchesItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_data_season, parent, false);

        return new SeasonViewHolder(binding);
    }

    public static class SeasonViewHolder extends RecyclerView.ViewHolder {
        public MatchesItemBinding binding;

        public SeasonViewHolder(MatchesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
