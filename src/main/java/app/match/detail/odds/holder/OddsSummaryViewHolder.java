/*
 * Header holder for the odds details screen: binds the view model and its two history percentages,
 * the all-history value as the first percent and the current value as the second.
 */
package app.match.detail.odds.holder;

import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsDetailsViewModel;

import app.base.BaseViewHolder;
import app.databinding2.OddsDetailHeadBinding;

public class OddsSummaryViewHolder extends BaseViewHolder<OddsDetailHeadBinding> {

    public OddsSummaryViewHolder(OddsDetailHeadBinding binding) {
        super(binding);
    }

    public void bind(OddsDetailsViewModel viewModel) {
        binding.setViewModel(viewModel);
        binding.setPercent(viewModel.historyAllPercent);
        binding.setSecondPercent(viewModel.historyCurrentPercent);
    }
}
