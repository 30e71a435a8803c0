/*
 * Binds a caller-supplied list of statistics entries to rows of item_statistics_list_layout. Each
 * row gets the shared StatisticsItemViewModel plus its own entry, which matches what
 * StatisticsItemViewModel.showDetailDialog takes besides the view. There is no setter: the list is
 * stored by reference, must be non-null, and later changes need a notify call from its owner.
 */
package app.match.statistics.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.statistics.bean.StatisticsBean;

import app.databinding2.StatisticsBinding;
import app.base.BaseViewHolder;
import app.match.statistics.viewmodel.StatisticsItemViewModel;

import java.util.List;

public class StatisticsListAdapter extends RecyclerView.Adapter<StatisticsListAdapter.StatisticsListViewHolder> {

    /**
     * Not copied; each bind and count reads the caller's list directly.
     */
    public List<StatisticsBean.StatisticsInfo> statisticsList;
    public StatisticsItemViewModel viewModel;

    public StatisticsListAdapter(StatisticsItemViewModel vm, List<StatisticsBean.StatisticsInfo> list) {
        viewModel = vm;
        statisticsList = list;
    }

    @Override
    public StatisticsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        StatisticsBinding binding = (StatisticsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_statistics_list_layout, parent, false);
        return new StatisticsListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(StatisticsListViewHolder holder, int position) {
        StatisticsBinding binding = holder.binding;
        // Set on every bind because the holder may have shown a different entry before it was
        // recycled.
        binding.setViewModel(viewModel);
        binding.setStatisticsInfo(statisticsList.get(position));
    }

    @Override
    public int getItemCount() {
        return statisticsList.size();
    }

    public static class StatisticsListViewHolder extends BaseViewHolder<StatisticsBinding> {

        public StatisticsListViewHolder(StatisticsBinding binding) {
            super(binding);
        }
    }
}
