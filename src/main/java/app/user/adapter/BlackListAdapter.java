/*
 * Keeps its own list of rows: setUsers clears it and adds the given items, so later changes to the
 * caller's list do not reach the adapter, and null leaves it empty. Each row is bound with its
 * item, the shared ViewModel as click listener and its position. The fragment later passes a
 * position reported by the ViewModel back to remove.
 */
package app.user.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.BlackListBean;

import app.databinding2.BlackListItemBinding;
import app.user.relation.BlackListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Blacklist rows; a row's description unblocks the user through the list ViewModel.
 */
public class BlackListAdapter extends RecyclerView.Adapter<BlackListAdapter.BlackListViewHolder> {
    public List<BlackListBean> users = new ArrayList<>();
    public BlackListViewModel viewModel;

    public BlackListAdapter(BlackListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setUsers(List<BlackListBean> users) {
        this.users.clear();
        if (users != null) {
            this.users.addAll(users);
        }
        notifyDataSetChanged();
    }

    /** Drops the row of an unblocked user. */
    public void remove(int position) {
        // position must be a current index; List.remove throws on one that is out of range.
        users.remove(position);
        // A full refresh, not a single-item notice, rebinds every row so the stored positions
        // shift: removing row 2 of 5 makes the old rows 3 and 4 bind as 2 and 3.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @NonNull
    @Override
    public BlackListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BlackListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_user_black_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BlackListViewHolder holder, int position) {
        holder.binding.setItem(users.get(position));
        holder.binding.setListener(viewModel);
        holder.binding.setPosition(position);
        // Applies the bound values now instead of on the next frame, so a recycled row does not
        // briefly show the previous user.
        holder.binding.executePendingBindings();
    }

    public static class BlackListViewHolder extends RecyclerView.ViewHolder {
        public BlackListItemBinding binding;

        public BlackListViewHolder(@NonNull BlackListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
