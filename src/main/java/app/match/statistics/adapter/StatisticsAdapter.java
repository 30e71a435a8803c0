/*
 * Lists statistics entries through data binding and passes a flag, fixed at construction, to every
 * row as its showPie value. The adapter owns its list: setData replaces the contents in place and
 * redraws, and a null argument leaves the list empty. StatisticsFragment builds two of these, one
 * with true for the home side and one with false for the away side.
 */
package app.match.statistics.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.statistics.bean.StatisticsBean;

import app.databinding2.StatisticsPieBinding;
import app.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.StatisticsViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setData is first called.
     */
    public List<StatisticsBean.StatisticsInfo> statisticsList = new ArrayList<>();

    @Override
    public StatisticsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        StatisticsPieBinding binding = (StatisticsPieBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_statistics_layout, parent, false);
        return new StatisticsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(StatisticsViewHolder holder, int position) {
        StatisticsPieBinding binding = holder.binding;
        binding.setStatisticsInfo(statisticsList.get(position));
        // The same isHome value goes to every row, so within one adapter all rows get showPie true
        // or all get false.
        binding.setShowPie(isHome);
    }

    public boolean isHome;

    public StatisticsAdapter(boolean isHome) {
        this.isHome = isHome;
    }

    public void setData(List<StatisticsBean.StatisticsInfo> data) {
        // Clearing before adding means a call with null or an empty list leaves zero rows instead
        // of keeping the old ones.
        statisticsList.clear();
        if (data != null) {
            statisticsList.addAll(data);
        }
        // notifyDataSetChanged redraws every row because no per-item difference is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return statisticsList.size();
    }

    public static class StatisticsViewHolder extends BaseViewHolder<StatisticsPieBinding> {

        public StatisticsViewHolder(StatisticsPieBinding binding) {
            super(binding);
        }
    }
}
