/*
 * List row for the attitude action buttons; it hands the item bean, the page view model and the
 * fragment to its binding as the attitude, model and head presenter.
 */
package app.match.attitude.holder;

import android.content.Context;

import com.ralnevan.android.bean.MatchAttutideBean;

import app.databinding2.ItemMatchAttitudeTitleLayoutBinding;
import app.match.attitude.MatchAttitudeFragment;
import app.match.attitude.viewmodel.MatchAttitudeViewModel;

/**
 * 表态按钮Item
 */
public class AttitudeActionHolder extends AttitudeItemHolder<ItemMatchAttitudeTitleLayoutBinding, MatchAttutideBean> {

    public AttitudeActionHolder(ItemMatchAttitudeTitleLayoutBinding binding) {
        super(binding);
    }

    @Override
    public void bind(MatchAttutideBean data, Context context,
                     MatchAttitudeViewModel viewModel,
                     MatchAttitudeFragment viewer) {
        // Each bind overwrites all three variables, so a recycled row never keeps the previous
        // item's bean.
        binding.setAttitude(data);
        binding.setModel(viewModel);
        binding.setHeadPresenter(viewer);
    }

}
