/*
 * Binds a two-slot post row from the bean's post list, passing a card helper to the layout as its
 * presenter.
 */
package home.find.ui.holder;

import android.content.Context;

import com.ralnevan.android.module.home.find.bean.FindSaiKuPostBean;
import com.ralnevan.android.module.home.find.common.FindCommonTabViewModel;

import app.databinding2.FindSaiKuBinding;

import app.home.find.card.SaiKuPostCard;

import java.util.List;

public class SaiKuPostViewHolder extends BaseViewHolder<FindSaiKuBinding, FindSaiKuPostBean> {

    public SaiKuPostCard helper;

    public SaiKuPostViewHolder(FindSaiKuBinding binding) {
        super(binding);
        helper = new SaiKuPostCard();
    }

    public void bind(FindSaiKuPostBean bean, Context context, FindCommonTabViewModel viewModel) {
        List<FindSaiKuPostBean.Item> items = bean.getPostList();
        // Only the first two posts are shown. With one post the second slot is null, and with an
        // empty list both are null.
        FindSaiKuPostBean.Item one = items.size() > 0 ? items.get(0) : null;
        FindSaiKuPostBean.Item two = items.size() > 1 ? items.get(1) : null;

        binding.setFirstItem(one);
        binding.setSecondItem(two);
        binding.setPresenter(helper);
    }

}
