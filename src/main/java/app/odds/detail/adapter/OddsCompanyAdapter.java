/*
 * Shows one row per bookmaker entry, with no header or footer, so each position maps straight to
 * the same index in the list. setCompanies copies the given list into the owned list, treats null
 * as empty, and redraws all rows. Each row is bound with the shared view model, its bean and its
 * position.
 */
package app.odds.detail.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.odds.bean.OddsListBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsDetailsViewModel;

import app.match.detail.odds.holder.OddsDetailsViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OddsCompanyAdapter extends RecyclerView.Adapter<OddsDetailsViewHolder> {
    public OddsDetailsViewModel viewModel;
    public ArrayList<OddsListBean> companies = new ArrayList<>();

    public OddsCompanyAdapter(OddsDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setCompanies(List<OddsListBean> companies) {
        this.companies.clear();
        if (companies != null) {
            this.companies.addAll(companies);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }

    @Override
    public OddsDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OddsDetailsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_odds_details_company_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(OddsDetailsViewHolder holder, int position) {
        // Position equals the list index here because getItemCount adds no extra rows.
        holder.bind(viewModel, companies.get(position), position);
    }
}
