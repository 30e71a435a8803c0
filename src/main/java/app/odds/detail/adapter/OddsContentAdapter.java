/*
 * Builds an odds list from a set of header rows, the view model's odds items and one footer row.
 * getItemCount rebuilds a position-to-type map and the header count each time it runs.
 * getItemViewType and onBindViewHolder then read that shared state, so they rely on the count
 * having been taken for the current odds type. Each holder is bound with an index relative to the
 * first item row.
 */
package app.odds.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.odds.bean.OddsType;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsListViewModel;

import app.match.detail.odds.holder.EmptyOddsViewHolder;
import app.match.detail.odds.holder.HandicapOddsViewHolder;
import app.match.detail.odds.holder.HandicapTypeViewHolder;
import app.match.detail.odds.holder.OddsItemViewHolder;
import app.match.detail.odds.holder.OddsTypeViewHolder;
import app.match.detail.odds.holder.OddsViewHolder;

import java.util.HashMap;
import java.util.Map;

public class OddsContentAdapter extends RecyclerView.Adapter<OddsViewHolder> {

    private static final int HANDICAP_TYPE = 1;
    private static final int ODDS_TYPE = 2;
    private static final int HANDICAP_ODDS_TYPE = 3;

    /**
     * Holds only header and footer positions; any position missing from it is an odds item row of
     * type 0.
     */
    public Map<Integer, Integer> viewTypes = new HashMap<>();
    public int headerCount = 0;
    public int totalCount = 0;
    public Context context;
    public LayoutInflater inflater;
    public OddsListViewModel viewModel;

    public OddsContentAdapter(Context context, OddsListViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        this.inflater = LayoutInflater.from(context);
    }

    // rebuilds the positions of the header rows and the footer on every count
    @Override
    public int getItemCount() {
        viewTypes.clear();
        headerCount = 0;
        totalCount = 0;

        viewTypes.put(headerCount, ODDS_TYPE);
        headerCount += 1;

        viewTypes.put(headerCount, HANDICAP_TYPE);
        headerCount += 1;

        // Only the RQ odds type adds a third header row. With RQ and four items, headers sit at 0,
        // 1 and 2, items at 3 to 6, the footer at 7, and the count is 8.
        if (viewModel.oddsTypeField.get() == OddsType.RQ) {
            viewTypes.put(headerCount, HANDICAP_ODDS_TYPE);
            headerCount += 1;
        }

        totalCount = headerCount + viewModel.getOddsList().size();

        // The footer sits just past the last item; with no items it follows the headers directly.
        viewTypes.put(totalCount, -1);
        totalCount += 1;

        return totalCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (viewTypes.containsKey(position)) {
            return viewTypes.get(position);
        }
        return 0;
    }

    @Override
    public OddsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ODDS_TYPE) {
            return new OddsTypeViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_odds_title_layout, parent, false));
        } else if (viewType == HANDICAP_TYPE) {
            return new HandicapTypeViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_odds_header_layout, parent, false));
        } else if (viewType == HANDICAP_ODDS_TYPE) {
            return new HandicapOddsViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_odds_describe_layout, parent, false));
        } else if (viewType == -1) {
            return new EmptyOddsViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_odds_footer_layout, parent, false));
        }
        return new OddsItemViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_odds_content_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(OddsViewHolder holder, int position) {
        // Header rows get negative indices (position 0 with three headers gives -3), and the
        // footer gets the item count.
        holder.bind(viewModel, position - headerCount);
    }
}
