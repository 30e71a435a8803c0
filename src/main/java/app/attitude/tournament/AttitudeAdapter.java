/*
 * Shows AttitudeBean rows in a RecyclerView through data binding. setItems replaces the backing
 * list, onCreateViewHolder inflates one binding per row, and bind hands each row its bean together
 * with the adapter's one shared AttitudePresenter.
 */
package app.attitude.tournament;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.attitude.binding.ItemAttitudeBinding;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.attitude.tournament.AttitudeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 锦标赛态度页面适配器
 */
public class AttitudeAdapter extends RecyclerView.Adapter<AttitudeAdapter.AttitudeViewHolder> {
    public List<AttitudeBean> items = new ArrayList<>();
    /**
     * One presenter instance serves every row, so it must hold no per-row state.
     */
    public AttitudePresenter presenter = new AttitudePresenter();

    @Override
    public void onBindViewHolder(AttitudeViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setItems(List<AttitudeBean> items) {
        // A null list is ignored and the current rows stay. Otherwise the entries are copied into
        // the adapter's own list, so later edits to the caller's list do not show.
        if (items == null) return;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AttitudeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AttitudeViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.module_attitude_item_attitude,
                parent,
                false
            )
        );
    }

    public class AttitudeViewHolder extends RecyclerView.ViewHolder {
        public ItemAttitudeBinding binding;

        public AttitudeViewHolder(ItemAttitudeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(AttitudeBean attitude) {
            binding.setAttitude(attitude);
            binding.setHandler(presenter);
            // The bindings are applied now rather than on the next frame, so a recycled row does
            // not draw the previous bean's values.
            binding.executePendingBindings();
        }
    }
}
