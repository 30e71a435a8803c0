/*
 * Shows the hot-match section as a horizontally scrolling strip nested in one feed row. The outer
 * holder sets the frame style from the bean's channel id and, on first bind only, builds a nested
 * adapter and its margin decoration. Each bind copies the bean's match list into that adapter. The
 * nested adapter sizes every card from the strip's measured width so that exactly two cards and
 * three margins fill it.
 */
package home.find.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.home.find.bean.FindHotMatchBean;
import com.ralnevan.android.module.home.find.common.FindCommonTabViewModel;

import app.databinding2.FindHotMatchBinding;
import app.databinding2.FrameListBinding;
import app.recycler.MarginDecoration;
import app.util.HtmlUtils;

import app.home.find.card.HotMatchCard;

import java.util.ArrayList;
import java.util.List;

public class HotMatchViewHolder extends BaseViewHolder<FrameListBinding, FindHotMatchBean> {

    public HotMatchAdapter adapter;
    public List<FindHotMatchBean.Item> items;

    public HotMatchViewHolder(FrameListBinding binding) {
        super(binding);
        items = new ArrayList<>();
    }

    public void bind(FindHotMatchBean bean, Context context, FindCommonTabViewModel viewModel) {
        // Channel id 0 hides the image and uses a plain white background. Any other id shows the
        // image over the hot-match drawable.
        if (bean.getChannelId() == 0) {
           binding.image.setVisibility(View.GONE);
            binding.frame.setBackgroundColor(HtmlUtils.getColor(context, R.color.color_ffffff));
        } else {
            binding.image.setVisibility(View.VISIBLE);
            binding.frame.setBackgroundResource(R.drawable.bg_hot_match);
        }

        // The layout manager, adapter and decoration are set up once per holder. Recycled holders
        // reuse them, so decorations never stack on repeated binds.
        if (adapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new HotMatchAdapter(context);
            int margin = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
            MarginDecoration decoration = new MarginDecoration(0, 0, margin, 0);
            // Every card gets a right margin, and the first card also gets a left margin, giving
            // the margin, card, margin, card, margin layout the width formula below assumes.
            decoration.setFirstMargins(margin,0,margin,0);
            binding.recyclerView.addItemDecoration(decoration);
            binding.recyclerView.setAdapter(adapter);
        }

        // The holder keeps its own copy, and setItems copies again into the adapter, so the bean's
        // list is never shared with the view.
        items.clear();
        items.addAll(bean.getMatchList());
        adapter.setItems(items);
    }

    public static class HotMatchAdapter extends RecyclerView.Adapter<HotMatchAdapter.HotMatchItemViewHolder> {

        /**
         * The nested adapter's own list of match cards. setItems refills it with
         * notifyDataSetChanged, so every card is rebound on each outer bind.
         */
        public List<FindHotMatchBean.Item> items;
        public Context context;
        public HotMatchCard helper;
        /**
         * Measured width of the strip, captured whenever a card holder is created and used for all
         * later binds.
         */
        public int itemWidth;

        public HotMatchAdapter(Context context) {
            this.context = context;
            items = new ArrayList<>();
            helper = new HotMatchCard();
        }

        @Override
        public void onBindViewHolder(HotMatchItemViewHolder holder, int position) {
            FindHotMatchBinding binding = holder.binding;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.clRoot.getLayoutParams();
            int margin = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
            // Two cards share the width left after three margins. Example: width 1080 and margin
            // 48 give floor((1080 - 144) / 2) = 468 px per card.
            layoutParams.width = (int) Math.floor((itemWidth - margin * 3) / 2f);
            binding.clRoot.setLayoutParams(layoutParams);
            binding.setItem(items.get(position));
            // One card helper created in the adapter constructor is shared by every card in the
            // strip.
            binding.setItemViewModel(helper);
        }

        public void setItems(List<FindHotMatchBean.Item> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public HotMatchItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the parent's current measured width, so cards created before the RecyclerView
            // is measured get their width from 0.
            itemWidth = parent.getMeasuredWidth();
            FindHotMatchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_focus_child_layout, parent, false);
            return new HotMatchItemViewHolder(binding);
        }

        public static class HotMatchItemViewHolder extends RecyclerView.ViewHolder {

            public FindHotMatchBinding binding;

            public HotMatchItemViewHolder(FindHotMatchBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
