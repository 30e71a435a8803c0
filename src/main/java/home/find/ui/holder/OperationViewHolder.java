/*
 * Fills a three-slot operation row from the first three entries of the bean's operation list, with
 * one shared card helper for the layout.
 */
package home.find.ui.holder;

import android.content.Context;

import com.ralnevan.android.module.home.find.bean.FindOperationBean;
import com.ralnevan.android.module.home.find.common.FindCommonTabViewModel;

import app.databinding2.FindOperationBinding;

import app.home.find.card.OperationCard;

import java.util.List;

public class OperationViewHolder extends BaseViewHolder<FindOperationBinding, FindOperationBean> {
    public OperationCard helper;

    public OperationViewHolder(FindOperationBinding binding) {
        super(binding);
        helper = new OperationCard();
    }

    public void bind(FindOperationBean bean, Context context, FindCommonTabViewModel viewModel) {

        List<FindOperationBean.OperationItem> list = bean.getOperationList();

        // A null list returns early, so the binding keeps whatever slots a recycled holder last
        // showed.
        if (list == null) return;

        // Missing positions become null and entries past the third are dropped. Example: a list of
        // two fills left and center and sets right to null.
        FindOperationBean.OperationItem item0 = (list.size() > 0) ? list.get(0) : null;
        FindOperationBean.OperationItem item1 = (list.size() > 1) ? list.get(1) : null;
        FindOperationBean.OperationItem item2 = (list.size() > 2) ? list.get(2) : null;

        binding.setLeftOperation(item0);
        binding.setCenterOperation(item1);
        binding.setRightOperation(item2);
        binding.setViewModel(helper);
    }

}
