/*
 * Placeholder header row backed by an empty binding; bind does nothing, so the row's look comes
 * only from its layout.
 */
package app.match.attitude.holder;

import android.content.Context;

import app.databinding2.EmptyBinding;
import app.match.attitude.MatchAttitudeFragment;
import app.match.attitude.viewmodel.MatchAttitudeViewModel;

/**
 * 占位View Header
 */
public class AttitudeHeaderHolder extends AttitudeItemHolder<EmptyBinding, Object> {

    public AttitudeHeaderHolder(EmptyBinding binding) {
        super(binding);
    }

    @Override
    public void bind(Object data, Context context,
                     MatchAttitudeViewModel viewModel,
                     MatchAttitudeFragment viewer) {

    }

}
