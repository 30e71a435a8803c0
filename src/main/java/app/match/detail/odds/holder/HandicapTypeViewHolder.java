/*
 * Fills the three column headings of the odds list according to the odds type currently held in
 * the view model's field.
 */
package app.match.detail.odds.holder;

import com.ralnevan.android.module.match.detail.odds.bean.OddsType;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsListViewModel;

import app.databinding2.StringTripleBinding;

public class HandicapTypeViewHolder extends OddsViewHolder<StringTripleBinding> {

    public HandicapTypeViewHolder(StringTripleBinding stringTripleBinding) {
        super(stringTripleBinding);
    }

    @Override
    public void bind(OddsListViewModel viewModel, int pos) {
        // YP is checked first, then RQ; every other value, null included, takes the final branch,
        // which shares only its middle heading with the YP set.
        if (viewModel.oddsTypeField.get() == OddsType.YP) {
            binding.setFirstText("水");
            binding.setSecondText("盘口");
            binding.setThirdText("水");
        } else if (viewModel.oddsTypeField.get() == OddsType.RQ) {
            binding.setFirstText("胜");
            binding.setSecondText("平");
            binding.setThirdText("负");
        } else {
            binding.setFirstText("大");
            binding.setSecondText("盘口");
            binding.setThirdText("小");
        }
    }
}
