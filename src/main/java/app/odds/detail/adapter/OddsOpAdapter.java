/*
 * Shows a head row holding a folding line chart, then odds rows, and in the collapsed state a
 * footer. While the view model is not initialized, at most five odds rows are listed and a footer
 * follows them. Once it is initialized, every row is listed and the footer is dropped. View types
 * are the layout resource ids themselves, so onCreateViewHolder inflates the type directly. It
 * keeps the last head binding it creates, so refreshFoldingMap can redraw the chart and its legend
 * from the view model's folding items.
 */
package app.odds.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.customView.odds.bean.FoldingMapBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsOPViewModel;

import app.databinding2.ItemMatchOddsOpBinding;
import app.databinding2.ItemMatchOddsOpFooterBindingImpl;
import app.databinding2.ItemMatchOddsOpHeadBinding;
import app.databinding2.TextViewBinding;

import java.util.ArrayList;
import java.util.List;

public class OddsOpAdapter extends RecyclerView.Adapter<OddsOpAdapter.OpViewHolder> {

    private final OddsOPViewModel viewModel;
    public final Context context;
    /**
     * Set when a head row is created. It stays null until then, and while it is null
     * refreshFoldingMap returns without doing anything.
     */
    public ItemMatchOddsOpHeadBinding headBinding;
    public List<View> headViews = new ArrayList<>();

    public OddsOpAdapter(OddsOPViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    // when not initialized, at most five rows are shown, followed by a footer
    @Override
    public int getItemCount() {
        boolean initialized = viewModel.initialized;
        int size = viewModel.getOddsList().size();
        if (initialized) {
            return size + 1;
        }

        // With five or more rows the list is the head, five rows at positions 1 to 5, and the
        // footer at 6, which gives 7. With three rows it is the head, three rows and the footer,
        // which gives 5.
        if (size >= 5) {
            return 7;
        }

        return viewModel.getOddsList().size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return R.layout.item_match_odds_op_head;
        }

        if (viewModel.initialized) {
            return R.layout.item_match_odds_op;
        }

        if (viewModel.getOddsList().size() >= 5) {
            if (position == 6) {
                return R.layout.item_match_odds_op_footer;
            }

            return R.layout.item_match_odds_op;
        }

        // With fewer than five rows the footer takes the last position, size plus one; for three
        // rows that is position 4.
        if (position + 1 == viewModel.getOddsList().size() + 2) {
            return R.layout.item_match_odds_op_footer;
        }

        return R.layout.item_match_odds_op;
    }

    @Override
    public OpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout id, so it is inflated as it stands, and the class of the returned
        // binding tells which kind of row was made.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        if (binding instanceof ItemMatchOddsOpHeadBinding) {
            headBinding = (ItemMatchOddsOpHeadBinding) binding;
        }
        return new OpViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OpViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case R.layout.item_match_odds_op_head:
                break;
            case R.layout.item_match_odds_op:
                // Odds rows start at position 1, so their index is position minus one. Head and
                // footer rows need no binding per position.
                holder.itemBinding.setPosition(position - 1);
                holder.itemBinding.setOddsBean(viewModel.getOddsList().get(position - 1));
                break;
        }
    }

    private View createHeadView(ViewGroup parent, int color, String des) {
        TextViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_odds_op_head_color, parent, false);
        binding.split.setBackgroundResource(color);
        binding.tvTest.setText(des);
        return binding.getRoot();
    }

    /**
     * 更新折线图颜色
     */
    public void refreshFoldingMap() {
        if (headBinding == null || headBinding.foldingMap == null) {
            return;
        }

        // Rebuilds the legend with one colored label for each folding item, named after the
        // bookmaker at the item's code index in the odds list.
        headBinding.foldingMap.setData(viewModel.foldingItems);
        headBinding.lineFeedLayout.removeAllViews();

        for (View v : headViews) {

        }

        headViews.clear();

        for (int i = 0; i < viewModel.foldingItems.size(); i++) {
            FoldingMapBean foldingMapBean = viewModel.foldingItems.get(i);
            // A null item ends the method, so labels exist only for the items before it.
            if (foldingMapBean == null) {
                return;
            }
            // getCode is used as an index into the odds list, so it must lie within that list's
            // bounds.
            View v = createHeadView(headBinding.lineFeedLayout, foldingMapBean.getColor(), viewModel.getOddsList().get(foldingMapBean.getCode()).getBookmakerName());
            headBinding.lineFeedLayout.addView(v);
            headViews.add(v);
        }
    }

    /**
     * Holds whichever of the three bindings matches the inflated layout, and the other two stay
     * null. Each binding is given the shared view model when the holder is created.
     */
    public class OpViewHolder extends RecyclerView.ViewHolder {
        public ItemMatchOddsOpHeadBinding headBinding;
        public ItemMatchOddsOpBinding itemBinding;
        public ItemMatchOddsOpFooterBindingImpl footerBinding;

        public OpViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());

            if (binding instanceof ItemMatchOddsOpHeadBinding) {
                this.headBinding = (ItemMatchOddsOpHeadBinding) binding;
                headBinding.setViewModel(viewModel);
            } else if (binding instanceof ItemMatchOddsOpBinding) {
                this.itemBinding = (ItemMatchOddsOpBinding) binding;
                itemBinding.setViewModel(viewModel);
            } else if (binding instanceof ItemMatchOddsOpFooterBindingImpl) {
                this.footerBinding = (ItemMatchOddsOpFooterBindingImpl) binding;
                footerBinding.setOpViewModel(viewModel);
            }
        }
    }
}
