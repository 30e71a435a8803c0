/*
 * Shows statistics entries in rows of item_statistics_utmost_layout, binding each row only to its
 * entry, with no view model or flag. The adapter owns its list, which starts empty; setData swaps
 * the contents and redraws all rows. StatisticsFragment feeds it from the view model's
 * limitStatistics values.
 */
package app.match.statistics.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.statistics.bean.StatisticsBean;

import app.databinding2.StatisticsInfoBinding;
import app.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UtmostStatisticsAdapter extends RecyclerView.Adapter<UtmostStatisticsAdapter.UtmostViewHolder> {

    /**
     * setData changes the contents of this list rather than reassigning the field.
     */
    public List<StatisticsBean.StatisticsInfo> statisticsList = new ArrayList<>();

    @Override
    public UtmostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        StatisticsInfoBinding binding = (StatisticsInfoBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_statistics_utmost_layout, parent, false);
        return new UtmostViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(UtmostViewHolder holder, int position) {
        StatisticsInfoBinding binding = holder.binding;
        binding.setInfo(statisticsList.get(position));
    }

    public void setData(List<StatisticsBean.StatisticsInfo> data) {
        // A null argument therefore clears the adapter to zero rows.
        statisticsList.clear();
        if (data != null) {
            statisticsList.addAll(data);
        }

        // A full redraw is requested because old and new contents are not compared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return statisticsList.size();
    }

    public static class UtmostViewHolder extends BaseViewHolder<StatisticsInfoBinding> {

        public UtmostViewHolder(StatisticsInfoBinding binding) {
            super(binding);
        }
    }
}
