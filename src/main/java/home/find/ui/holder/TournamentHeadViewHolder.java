/*
 * Binds the tournament header bean to its layout, together with a card helper the layout uses for
 * the opinion part.
 */
package home.find.ui.holder;

import android.content.Context;

import com.ralnevan.android.module.home.find.common.FindCommonTabViewModel;

import app.databinding2.AttitudeIconBinding;
import home.find.model.TournamentBean;
import app.home.find.card.TournamentAttitudeCard;

public class TournamentHeadViewHolder extends BaseViewHolder<AttitudeIconBinding, TournamentBean> {

    /**
     * Created once with the holder and passed to the binding again on every bind.
     */
    public TournamentAttitudeCard helper = new TournamentAttitudeCard();

    public TournamentHeadViewHolder(AttitudeIconBinding binding) {
        super(binding);
    }

    public void bind(TournamentBean bean, Context context, FindCommonTabViewModel viewModel) {
        binding.setAttitudeItem(bean);
        binding.setOpinionItem(helper);
    }

}
