/*
 * Odds list header row that shows a fixed text label followed by the first handicap of the view
 * model's first odds entry.
 */
package app.match.detail.odds.holder;

import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsListViewModel;

import app.databinding2.TextBinding;

public class HandicapOddsViewHolder  extends OddsViewHolder<TextBinding> {

    public HandicapOddsViewHolder(TextBinding textBinding) {
        super(textBinding);
    }

    @Override
    public void bind(OddsListViewModel viewModel, int pos) {
        // Only entry 0 is read; with a null or empty list the text is not set, so the binding
        // keeps whatever text it already held.
        if ((viewModel.getOddsList() != null) && (viewModel.getOddsList().size() > 0)) {
            binding.setText("竞彩让球" + viewModel.getOddsList().get(0).getFirstHandicap());
        }
    }
}
