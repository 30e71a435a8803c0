/*
 * Shows the mixed find feed in one RecyclerView. Each item's type selects a layout and holder in
 * onCreateViewHolder. onBindViewHolder then checks both the holder class and the item class before
 * casting, and hands the item with the shared context and view model to that holder's bind method.
 * setItems replaces the whole list and triggers a full rebind, so the view model owns the data and
 * the adapter only keeps a copy.
 */
package home.find.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.home.find.bean.FindBannerBean;
import com.ralnevan.android.module.home.find.bean.FindHotMatchBean;
import com.ralnevan.android.module.home.find.bean.FindNewsBean;
import com.ralnevan.android.module.home.find.bean.FindOperationBean;
import com.ralnevan.android.module.home.find.bean.FindSaiKuPostBean;
import com.ralnevan.android.module.home.find.common.FindCommonTabViewModel;
import com.ralnevan.android.module.home.find.common.vh.ItemViewHolderBanner;

import app.databinding3.BaseDataBinding;

import home.find.model.FindItem;
import home.find.model.TournamentBean;
import home.find.ui.holder.AdViewHolder;
import home.find.ui.holder.BaseViewHolder;
import home.find.ui.holder.DividerViewHolder;
import home.find.ui.holder.HotMatchViewHolder;
import home.find.ui.holder.NewsViewHolder;
import home.find.ui.holder.OperationViewHolder;
import home.find.ui.holder.SaiKuPostViewHolder;
import home.find.ui.holder.TournamentHeadViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FindAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The adapter's own list: setItems copies into it, so later changes to the caller's list do
     * not reach the adapter until setItems is called again.
     */
    public List<FindItem> items;
    public Context context;
    public FindCommonTabViewModel viewModel;

    public FindAdapter (Context context, FindCommonTabViewModel viewModel) {
        this.items = new ArrayList<>();
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Both the holder and the item must match before a cast is made, so a type constant paired
        // with the wrong bean class binds nothing instead of throwing. Divider and empty holders
        // never match and are only flushed. The banner holder is the one bound through bindData
        // instead of bind.
        FindItem item = items.get(position);

        if (holder instanceof TournamentHeadViewHolder && item instanceof TournamentBean) {
            ((TournamentHeadViewHolder) holder).bind((TournamentBean) item, context, viewModel);
        } else if (holder instanceof ItemViewHolderBanner && item instanceof FindBannerBean) {
            ((ItemViewHolderBanner) holder).bindData((FindBannerBean) item, context, viewModel);
        } else if (holder instanceof HotMatchViewHolder && item instanceof FindHotMatchBean) {
            ((HotMatchViewHolder) holder).bind((FindHotMatchBean) item, context, viewModel);
        } else if (holder instanceof OperationViewHolder && item instanceof FindOperationBean) {
            ((OperationViewHolder) holder).bind((FindOperationBean) item, context, viewModel);
        } else if (holder instanceof NewsViewHolder && item instanceof FindNewsBean) {
            ((NewsViewHolder) holder).bind((FindNewsBean) item, context, viewModel);
        } else if (holder instanceof SaiKuPostViewHolder && item instanceof FindSaiKuPostBean) {
            ((SaiKuPostViewHolder) holder).bind((FindSaiKuPostBean) item, context, viewModel);
        } else if (holder instanceof AdViewHolder && item instanceof home.find.model.FeedAdItem) {
            ((AdViewHolder) holder).bind(((home.find.model.FeedAdItem) item).getItem(), context, viewModel);
        }
        // Flushes pending data-binding changes now, so the row is measured with its new data in
        // this layout pass rather than one frame later.
        holder.binding.executePendingBindings();

    }

    /**
     * A null list is ignored and the current rows stay. An empty list clears every row.
     * notifyDataSetChanged rebinds every visible row, with no per-item diff.
     */
    public void setItems(List<FindItem> items) {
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
    public int getItemViewType(int position) {
        // The item's own type is the view type, so a model FeedAdItem at any position returns 7
        // and gets an AdViewHolder.
        return items.get(position).getType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context so the row picks up the RecyclerView's theme. Every
        // row layout is inflated with attachToRoot false, as RecyclerView requires.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case FindItem.TYPE_TOURNAMENT_HEAD:
                return new TournamentHeadViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_find_tournament_head, parent, false));
            case FindItem.TYPE_BANNER:
                return new ItemViewHolderBanner(DataBindingUtil.inflate(inflater, R.layout.item_find_banner_layout, parent, false));
            case FindItem.TYPE_HOT_MATCH:
                return new HotMatchViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_find_focus_events_layout, parent, false));
            case FindItem.TYPE_NEWS:
                return new NewsViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_find_tab_layout, parent, false));
            case FindItem.TYPE_OPERATION:
                return new OperationViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_find_opreation, parent, false));
            case FindItem.TYPE_SAI_KU_POST:
                return new SaiKuPostViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_find_sai_ku_post_layout, parent, false));
          case FindItem.TYPE_FEED_AD:
                return new AdViewHolder(DataBindingUtil.inflate(inflater,R.layout.item_find_ad,parent,false));
            case FindItem.TYPE_DIVIDER:
                return new DividerViewHolder(DataBindingUtil.inflate(inflater, R.layout.view_divider_layout, parent, false));
            // An unknown view type still gets a valid holder backed by an empty layout, so an
            // unexpected type from the data does not crash row creation.
            default:
                return new EmptyViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_empty, parent, false));
        }
    }

    /**
     * Placeholder holder for unrecognized types. It has no bind method, so onBindViewHolder only
     * flushes its binding.
     */
    public class EmptyViewHolder extends BaseViewHolder<BaseDataBinding, Void> {
        public EmptyViewHolder(BaseDataBinding binding) {
            super(binding);
        }
    }

}
