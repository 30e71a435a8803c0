/*
 * Shows a list of match entries in a RecyclerView, one row per entry, each row inflated through
 * data binding. Every row's binding receives the shared StatisticsViewModel together with its own
 * entry, so row layout expressions can use both. The list is kept by reference and never refreshed
 * here, so changes to it need a notify call from whoever owns it.
 */
package app.match.statistics.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.statistics.bean.StatisticsBean;

import app.databinding2.ItemStatisticsDetailLayoutBinding;
import app.base.BaseViewHolder;
import app.match.statistics.viewmodel.StatisticsViewModel;

import java.util.List;

public class MatchInfoAdapter extends RecyclerView.Adapter<MatchInfoAdapter.MatchInfoViewHolder> {
    /**
     * Must be non-null before the RecyclerView first asks for a count, because getItemCount calls
     * size() on it.
     */
    public List<StatisticsBean.MatchInfo> matchList;
    public StatisticsViewModel viewModel;

    public MatchInfoAdapter(StatisticsViewModel vm, List<StatisticsBean.MatchInfo> list) {
        viewModel = vm;
        matchList = list;
    }

    @Override
    public MatchInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView adds the row view to itself.
        ItemStatisticsDetailLayoutBinding binding3 = (ItemStatisticsDetailLayoutBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_statistics_detail_layout, parent, false);
        return new MatchInfoViewHolder(binding3);
    }

    @Override
    public void onBindViewHolder(MatchInfoViewHolder holder, int position) {
        // Both variables are set on every bind, since a recycled holder still carries the previous
        // row's entry.
        ItemStatisticsDetailLayoutBinding binding3 = holder.binding;
        binding3.setStatisticsViewModel(viewModel);
        binding3.setMatchInfo(matchList.get(position));
    }

    @Override
    public int getItemCount() {
        return matchList.size();
    }

    public static class MatchInfoViewHolder extends BaseViewHolder<ItemStatisticsDetailLayoutBinding> {

        public MatchInfoViewHolder(ItemStatisticsDetailLayoutBinding binding) {
            super(binding);
        }
    }
}
