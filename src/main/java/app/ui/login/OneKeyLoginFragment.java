/*
 * Hosts the one-key login layout and binds a LoginViewModel to it. Its observer runs each posted
 * loginEvent callback against the host activity, only when that activity is a LoginActivity.
 */
package app.ui.login;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.user.login.LoginActivity;

import app.databinding2.ProfileCardBinding;
import app.base.BaseFragment;

public class OneKeyLoginFragment extends BaseFragment<ProfileCardBinding> {

    public LoginViewModel viewModel;

    public static OneKeyLoginFragment newInstance() {
        return new OneKeyLoginFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // ViewModelProviders.of(this) scopes the model to this fragment, so it is a separate
        // instance from the one SmsCodeFragment obtains.
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        binding.setModel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_login_ji_guang;
    }

    @Override
    public void initObservers() {
        viewModel.getLoginEvent().observe(this, callback -> {

            // Null events and a detached fragment with no activity are skipped, so the callback
            // never receives null.
            if (callback == null) {
                return;
            }

            FragmentActivity context = getActivity();
            if (context == null) {
                return;
            }

            if (context instanceof LoginActivity) {
                callback.onResult((LoginActivity) context);
            }

        });
    }

    @Override
    public void setListener() {

    }
}
