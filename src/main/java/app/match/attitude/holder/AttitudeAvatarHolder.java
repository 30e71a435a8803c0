/*
 * Row for one user's attitude: binds the bean and view model, sets the vote image from the bean's
 * resource id, and sets the binding's selected flag from whether the row belongs to the logged-in
 * user.
 */
package app.match.attitude.holder;

import android.content.Context;
import android.text.TextUtils;

import com.ralnevan.android.bean.MatchAttutideBean;

import app.databinding.UserSession;
import app.databinding2.MatchAttitudeVoteBinding;
import app.match.attitude.MatchAttitudeFragment;
import app.match.attitude.viewmodel.MatchAttitudeViewModel;

/**
 * 用户信息 Item
 */
public class AttitudeAvatarHolder extends AttitudeItemHolder<MatchAttitudeVoteBinding, MatchAttutideBean> {

    public AttitudeAvatarHolder(MatchAttitudeVoteBinding binding) {
        super(binding);
    }

    @Override
    public void bind(MatchAttutideBean data, Context context,
                     MatchAttitudeViewModel viewModel,
                     MatchAttitudeFragment viewer) {
        binding.setAttitude(data);
        binding.setPresenter(viewModel);

        binding.vote2.setImageResource(data.getResourceId());

        // 用户不为空 并且 用户为自己
        if (UserSession.getInstance().user != null && !TextUtils.isEmpty(UserSession.getInstance().user.id)
                && UserSession.getInstance().user.id.equals(data.getUserId())) {
            // The row is the current user's own, so selected is false; for example, a session user
            // id of "42" and a row userId of "42" give false.
            binding.setSelected(false);
        } else {
            // Every other case gives true, including no session user or an empty session user id.
            binding.setSelected(true);
        }
    }

}
