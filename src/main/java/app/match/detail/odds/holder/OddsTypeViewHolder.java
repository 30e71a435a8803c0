/*
 * Holder for the odds type row: binds the list view model and sets a show flag that is false only
 * when the selected type is RQ, so a null type still shows.
 */
package app.match.detail.odds.holder;

import com.ralnevan.android.module.match.detail.odds.bean.OddsType;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsListViewModel;

import app.databinding2.OddsListBinding;

public class OddsTypeViewHolder extends OddsViewHolder<OddsListBinding> {

    public OddsTypeViewHolder(OddsListBinding binding) {
        super(binding);
    }

    @Override
    public void bind(OddsListViewModel viewModel, int pos) {
        binding.setOddsListViewModel(viewModel);
        binding.setShowFlag(viewModel.oddsTypeField.get() != OddsType.RQ);
    }
}
