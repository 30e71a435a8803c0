/*
 * RecyclerView adapter that lists ArticleBean items through data binding. setArticles replaces the
 * contents and redraws the whole list. onCreateViewHolder inflates item_user_article, and
 * onBindViewHolder binds the row's article together with the shared ArticleListViewModel.
 */
package app.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.ArticleBean;

import app.util.DeviceUtils;
import app.databinding2.ArticleItemBinding;
import app.user.relation.ArticleListViewModel;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {

    /**
     * The adapter owns this list; setArticles copies into it and does not keep the caller's list.
     */
    public List<ArticleBean> articles = new ArrayList<>();
    public ArticleListViewModel viewModel;

    public ArticleAdapter(ArticleListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleViewHolder holder, int position) {
        // Every row gets the same ViewModel; only the article differs by position.
        holder.binding.setItem(viewModel);
        holder.binding.setArticle(articles.get(position));
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show its previous article.
        holder.binding.executePendingBindings();
    }

    public void setArticles(List<ArticleBean> articles) {
        // A null argument just empties the list, and getItemCount then returns 0.
        this.articles.clear();
        if (articles != null) {
            this.articles.addAll(articles);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @NonNull
    @Override
    public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The inflater comes from the activity found through the parent view, so rows use that
        // activity's context.
        Context context = DeviceUtils.getActivity(viewGroup);
        ArticleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_user_article, viewGroup, false);
        return new ArticleViewHolder(binding);
    }

    public static class ArticleViewHolder extends RecyclerView.ViewHolder {
        public ArticleItemBinding binding;

        public ArticleViewHolder(@NonNull ArticleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
