/*
 * RecyclerView adapter that shows FansBean rows through data binding. setFans replaces the
 * adapter's own list and refreshes everything. onCreateViewHolder inflates item_user_fans, and
 * onBindViewHolder hands each row's bean plus the shared FansListViewModel to the holder's bind
 * method.
 */
package app.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.FansBean;

import app.util.DeviceUtils;
import app.databinding2.FansBinding;
import app.user.relation.FansListViewModel;

import java.util.ArrayList;
import java.util.List;

public class FansAdapter extends RecyclerView.Adapter<FansAdapter.FansViewHolder> {
    /**
     * Owned by the adapter; setFans copies entries in and does not keep the caller's list.
     */
    public List<FansBean> fans = new ArrayList<>();
    public FansListViewModel viewModel;

    public FansAdapter(FansListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull FansViewHolder holder, int position) {
        holder.bind(viewModel, fans.get(position));
    }

    public void setFans(List<FansBean> fans) {
        // Clearing before the null check means setFans(null) empties the list rather than keeping
        // old rows.
        this.fans.clear();
        if (fans != null) {
            this.fans.addAll(fans);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fans.size();
    }

    @NonNull
    @Override
    public FansViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Rows inflate with the activity context taken from the parent view.
        Context context = DeviceUtils.getActivity(viewGroup);
        FansBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_user_fans, viewGroup, false);
        return new FansViewHolder(binding);
    }

    public static class FansViewHolder extends RecyclerView.ViewHolder {
        public FansBinding binding;

        public FansViewHolder(@NonNull FansBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(FansListViewModel viewModel, FansBean fansBean) {
            binding.setFans(fansBean);
            // With a null ViewModel the variable is not set, so a recycled holder keeps whatever
            // ViewModel it was given before.
            if (viewModel != null) {
                binding.setFansViewModel(viewModel);
            }
            // Forces the new values into the views immediately, before the row is shown.
            binding.executePendingBindings();
        }
    }
}
