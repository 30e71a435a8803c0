/*
 * Row holder for one odds details entry; bind passes the position, the entry and the shared
 * details view model to the layout binding, which renders from those three values.
 */
package app.match.detail.odds.holder;

import com.ralnevan.android.module.match.detail.odds.bean.OddsListBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsDetailsViewModel;

import app.base.BaseViewHolder;
import app.databinding2.OddsItemBinding;

public class OddsDetailsViewHolder extends BaseViewHolder<OddsItemBinding> {

    public OddsDetailsViewHolder(OddsItemBinding binding) {
        super(binding);
    }

    public void bind(OddsDetailsViewModel viewModel, OddsListBean bean, int position) {
        binding.setPosition(position);
        binding.setOddsItem(bean);
        binding.setViewModel(viewModel);
    }
}
