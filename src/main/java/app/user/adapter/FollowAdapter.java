/*
 * RecyclerView adapter for the follow list; each row is a FansBean bound through data binding.
 * setFollows replaces the adapter's own list and refreshes all rows. onCreateViewHolder inflates
 * item_user_follow, and the holder's bind method sets the bean and, through setPresenter, the
 * shared FollowListViewModel.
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
import app.databinding2.ItemUserFollowBinding;
import app.user.relation.FollowListViewModel;

import java.util.ArrayList;
import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.FollowViewHolder> {
    /**
     * The row type is FansBean, the same bean FansAdapter uses.
     */
    public List<FansBean> follows = new ArrayList<>();
    public FollowListViewModel viewModel;

    public FollowAdapter(FollowListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull FollowViewHolder holder, int position) {
        holder.bind(viewModel, follows.get(position));
    }

    public void setFollows(List<FansBean> follows) {
        // The list is cleared first, so setFollows(null) leaves zero rows.
        this.follows.clear();
        if (follows != null) {
            this.follows.addAll(follows);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return follows.size();
    }

    @NonNull
    @Override
    public FollowViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the activity context resolved from the parent view.
        Context context = DeviceUtils.getActivity(viewGroup);
        ItemUserFollowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_user_follow, viewGroup, false);
        return new FollowViewHolder(binding);
    }

    public static class FollowViewHolder extends RecyclerView.ViewHolder {
        public ItemUserFollowBinding binding;

        public FollowViewHolder(@NonNull ItemUserFollowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The bean is always set; the ViewModel goes into the binding's presenter variable.
         */
        public void bind(FollowListViewModel viewModel, FansBean fansBean) {
            binding.setFans(fansBean);
            // When the ViewModel is null the presenter is left as it was, which on a recycled
            // holder is the earlier value.
            if (viewModel != null) {
                binding.setPresenter(viewModel);
            }
            // Applies pending bindings now so the row is correct when displayed.
            binding.executePendingBindings();
        }
    }
}
