/*
 * Row holder for one odds change entry; before handing the bean to the layout it stamps the
 * details view model's current odds type onto it, so the layout can read the type from the bean.
 */
package app.match.detail.odds.holder;

import com.ralnevan.android.module.match.detail.odds.bean.OddsChangeBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsDetailsViewModel;

import app.base.BaseViewHolder;
import app.databinding2.OddsChangeBindingBase;

public class OddsChangeViewHolder extends BaseViewHolder<OddsChangeBindingBase> {

    public OddsChangeViewHolder(OddsChangeBindingBase binding) {
        super(binding);
    }

    public void bind(OddsDetailsViewModel viewModel, OddsChangeBean bean) {
        // This writes into the caller's bean, so the bean keeps the type from its most recent
        // bind.
        bean.setOddsType(viewModel.getOddsType());
        binding.setOddsChangeBean(bean);
    }
}
