/*
 * Ad row in the attitude list: the ad it shows comes from the view model's shared ad field, not
 * from the row's item, and the view model and fragment are passed in as presenter and fragment.
 */
package app.match.attitude.holder;

import android.content.Context;

import com.ralnevan.android.bean.MatchAttutideBean;

import app.databinding2.MiriNoAdBinding;
import app.match.attitude.MatchAttitudeFragment;
import app.match.attitude.viewmodel.MatchAttitudeViewModel;

/**
 * 广告 Item
 */
public class AttitudeAdHolder extends AttitudeItemHolder<MiriNoAdBinding, MatchAttutideBean> {

    public AttitudeAdHolder(MiriNoAdBinding binding) {
        super(binding);
    }

    @Override
    public void bind(MatchAttutideBean data, Context context,
                     MatchAttitudeViewModel viewModel,
                     MatchAttitudeFragment viewer) {

        // The data argument is not used; if no ad has been set yet the binding receives null.
        binding.setAd(viewModel.getAdBean().get());
        binding.setPresenter(viewModel);
        binding.setFragment(viewer);
    }

}
