/*
 * Binds one news bean to the news row layout, with a card helper the layout uses alongside the
 * data.
 */
package home.find.ui.holder;

import android.content.Context;

import com.ralnevan.android.module.home.find.bean.FindNewsBean;
import com.ralnevan.android.module.home.find.common.FindCommonTabViewModel;

import app.databinding2.FindNewsItemBinding;

import app.home.find.card.NewsCard;

public class NewsViewHolder extends BaseViewHolder<FindNewsItemBinding, FindNewsBean> {

    public NewsCard helper;

    public NewsViewHolder(FindNewsItemBinding binding) {
        super(binding);
        // One helper per holder, created once and handed to the binding again on every bind.
        helper = new NewsCard();
    }

    public void bind(FindNewsBean bean, Context context, FindCommonTabViewModel viewModel) {

        binding.setNews(bean);
        binding.setItem(helper);

    }

}
