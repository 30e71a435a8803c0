/*
 * Shows the change history of an odds entry in a RecyclerView, with one summary row at position 0
 * followed by one row per change bean. setChanges copies the given list into the adapter's own
 * list and redraws every row. The summary row is bound with the shared view model only, while each
 * change row is bound with the view model and the bean at its position minus one.
 */
package app.odds.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.odds.bean.OddsChangeBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsDetailsViewModel;

import app.base.BaseViewHolder;
import app.match.detail.odds.holder.OddsChangeViewHolder;
import app.match.detail.odds.holder.OddsSummaryViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OddsChangeAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Owned copy of the data. setChanges clears and refills it rather than replacing the
     * reference, so a null argument leaves it empty and only the summary row shows.
     */
    public ArrayList<OddsChangeBean> changes = new ArrayList<>();
    public OddsDetailsViewModel viewModel;

    public OddsChangeAdapter(Context context, OddsDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setChanges(List<OddsChangeBean> changes) {
        this.changes.clear();
        if (changes != null) {
            this.changes.addAll(changes);
        }
        notifyDataSetChanged();
    }

    // one summary row in front of the change rows
    @Override
    public int getItemCount() {
        return changes.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the summary row and every other position is type 0, a change row; with
        // three changes, positions 1 to 3 are type 0.
        return position == 0 ? 1 : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new OddsSummaryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_odds_details_head_layout, parent, false));
        } else {
            return new OddsChangeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_odds_details_change_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Change rows read index position minus one because the summary takes position 0, so
        // position 1 shows the first bean.
        if (holder instanceof OddsSummaryViewHolder) {
            ((OddsSummaryViewHolder) holder).bind(viewModel);
        } else if (holder instanceof OddsChangeViewHolder) {
            ((OddsChangeViewHolder) holder).bind(viewModel, changes.get(position - 1));
        }
    }
}
