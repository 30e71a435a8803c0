/*
 * Shows a list of NewsBean rows in a RecyclerView through data binding, giving every row both its
 * news item and the shared NewsViewModel. The adapter keeps its own list. setItems replaces that
 * list's contents whole and redraws every row.
 */
package app.jaltarex;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.news.NewsViewModel;
import com.ralnevan.android.module.match.detail.news.bean.NewsBean;

import app.match.detail.databinding.NewsItemBinding;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    public List<NewsBean> items = new ArrayList<>();
    public NewsViewModel viewModel;

    public NewsAdapter(NewsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A null argument is ignored and the current rows stay; an empty list clears them. Items are
     * copied in, so later changes to the caller's list do not reach the adapter.
     */
    public void setItems(List<NewsBean> items) {
        if (items == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NewsItemBinding binding = (NewsItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.module_match_detail_item_news, parent, false);
        return new NewsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {

        public NewsItemBinding binding;

        public NewsViewHolder(NewsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(NewsBean newsBean) {
            binding.setNews(newsBean);
            binding.setViewModel(viewModel);
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            binding.executePendingBindings();
        }
    }

}
