/*
 * Feeds a list of account rows. The adapter keeps its own list, inflates one data-bound row per
 * item, and binds each row to its item and the shared view model. setAccounts replaces the whole
 * list and redraws every row.
 */
package app.home.find.saiku;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.home.find.saiku.SaiKuAccountBean;
import com.ralnevan.android.module.home.find.saiku.SaiKuAccountViewModel;

import java.util.ArrayList;
import java.util.List;

public class SaiKuAccountAdapter extends RecyclerView.Adapter<SaiKuAccountAdapter.AccountViewHolder> {

    /**
     * The adapter owns this list. setAccounts copies entries into it rather than keeping the
     * caller's list, so later changes to that list do not reach the rows.
     */
    public List<SaiKuAccountBean> accounts = new ArrayList<>();
    /**
     * The same instance is handed to every row binding, so text formatting and row clicks all go
     * through one view model.
     */
    public SaiKuAccountViewModel viewModel;

    public SaiKuAccountAdapter(SaiKuAccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SaiKuAccountItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.module_home_find_item_sai_ku_account, parent, false);
        return new AccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {
        // RecyclerView keeps position below getItemCount, which reads this same list.
        holder.bind(accounts.get(position));
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    public void setAccounts(List<SaiKuAccountBean> accounts) {
        // A null list is ignored and the current rows stay; an empty list clears them.
        if (null == accounts) {
            return;
        }
        this.accounts.clear();
        this.accounts.addAll(accounts);
        // The list is replaced wholesale with no diff, so every row is redrawn.
        notifyDataSetChanged();
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {

        public SaiKuAccountItemBinding binding;

        public AccountViewHolder(SaiKuAccountItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(SaiKuAccountBean item) {
            binding.setItem(item);
            binding.setViewModel(viewModel);
            // Applying the bindings at once stops a recycled row from briefly showing the previous
            // item's data.
            binding.executePendingBindings();
        }
    }
}
