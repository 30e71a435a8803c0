/*
 * Row holder for a single odds entry, binding the list view model and the entry found at the
 * adapter position.
 */
package app.match.detail.odds.holder;

import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsListViewModel;

import app.databinding2.OddsContentItemBinding;

public class OddsItemViewHolder extends OddsViewHolder<OddsContentItemBinding> {

    public OddsItemViewHolder(OddsContentItemBinding oddsContentItemBinding) {
        super(oddsContentItemBinding);
    }

    @Override
    public void bind(OddsListViewModel viewModel, int pos) {
        binding.setViewModel(viewModel);
        // Assumes the odds list is non-null and pos is a valid index into it; otherwise this line
        // throws.
        binding.setOddsBean(viewModel.getOddsList().get(pos));
    }
}
