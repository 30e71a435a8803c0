/*
 * Hosts the user center page. It wires a UserViewModel into the layout binding as its click
 * callback and mirrors the view model's LiveData into the binding. Before any data arrives it
 * seeds the binding with empty account, operation and user-center beans. It listens on the account
 * and login singletons to refresh or clear what it shows, and it removes itself from both in
 * onDestroy. Each resume records a page event and reloads the user center. The page also sets up
 * an ad slot and a click handler for the record entry.
 */
package app.user.center;

import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.AccountBean;
import com.ralnevan.android.bean.OperationBean;
import com.ralnevan.android.bean.UpdateData;
import com.ralnevan.android.bean.UserCenterBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.databinding.UserSession;
import app.ad.operation.AdCallback;
import app.ad.operation.AdRequest;
import app.base.BaseFragment;
import app.databinding2.ModuleUserFragmentBinding;
import app.dialog.LoadingDialogHelper;
import app.event.upload.EventReporter;
import app.session.AccountManager;
import app.session.LoginManager;
import app.update.AppUpdater;
import app.error.ErrorMessage;
import app.util.DeviceUtils;

public class UserFragment extends BaseFragment<ModuleUserFragmentBinding> implements AccountManager.AccountListener, LoginManager.LoginListener {
    public UserViewModel viewModel;
    public IWXAPI wxApi;

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        viewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        viewModel.setWxApi(wxApi);
        // The view model is the binding's callback, so the layout's click handlers call straight
        // into it.
        binding.setCallback(viewModel);

        binding.setOperation(new OperationBean());
        binding.setUserCenter(new UserCenterBean());

        AccountManager.getInstance().addListener(this);
        LoginManager.getInstance().addListener(this);

        // The logged-in account is shown at once if the session has one; otherwise an empty bean
        // keeps the bound fields free of a null account.
        if (UserSession.getInstance().account != null) {
            binding.setAccount(UserSession.getInstance().account);
        } else {
            binding.setAccount(new AccountBean());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_user_fragment;
    }

    @Override
    public void initObservers() {
        viewModel.operationLiveData.observe(this, operation -> binding.setOperation(operation));

        viewModel.userCenterLiveData.observe(this, userCenter -> binding.setUserCenter(userCenter));
        // A zero code with data of upgrade type 2 only shows a download-in-progress toast. Other
        // data shows the update dialog if AppUpdater finds a newer version. If there is no data,
        // or no newer version, the fall-through toast says the app is already up to date. A
        // nonzero code shows the server's message instead.
        viewModel.updateLiveData.observe(this, updateBean -> {
            if (updateBean.getCode() == 0) {
                if (updateBean.getData() != null) {
                    UpdateData data = updateBean.getData();
                    if (data.getUpgradeType() == 2) {
                        DeviceUtils.showToast(App.getInstance(), "正在下载apk,请稍等");
                        return;
                    } else {
                        boolean newerVersion = AppUpdater.isNewerVersion(data);
                        if (newerVersion) {
                            AppUpdater.showUpdateDialog(getActivity(), data);
                            return;
                        }
                    }
                }
                DeviceUtils.showToast(App.getInstance(), R.string.now_is_the_latest_version);
            } else {
                DeviceUtils.showToast(App.getInstance(), updateBean.getMsg());
            }
        });
        // The loading dialog is shown while the view model reports true and dismissed when it
        // reports false.
        viewModel.loadingLiveData.observe(this, loading -> {
            if (loading) {
                LoadingDialogHelper.show(getContext());
            } else {
                LoadingDialogHelper.dismiss();
            }
        });
    }

    @Override
    public void initView() {
        // The ad image is the screen width less 16 pixels on each side; on a 1080-pixel-wide
        // screen that gives 1048. The value is in raw pixels, not dp.
        int imageWidth = DeviceUtils.getScreenSize(App.getInstance()).x - 16 * 2;
        AdRequest adRequest = new AdRequest();
        adRequest.setRatio(getResources().getDimensionPixelSize(R.dimen.dp_10));
        // The width comes from the slot size, with a height of 0, and the displayed shape follows
        // the 343:71 ratio.
        adRequest.setDimensRatio("343:71");
        AdRequest.AdSlotConfig adSlotConfig = new AdRequest.AdSlotConfig("YOUR_AD_SLOT_ID");
        adSlotConfig.setSize(imageWidth, 0);
        adRequest.setSlotConfig(adSlotConfig);
        adRequest.setCallback(new AdCallback() {
            @Override
            public void onStateChanged(int adShowCount) {

            }

            @Override
            public void onClick(int adClickCount) {

            }

            @Override
            public void onError(ErrorMessage error) {

            }
        });
        // The place view gets this fragment and the finished request to load and show the ad.
        binding.placeView.setup(this, adRequest);
        // Record clicks are bound by hand here, not in the layout, and go to the view model's
        // onRecordClick.
        binding.getRoot().findViewById(R.id.tv_record).setOnClickListener(viewModel::onRecordClick);
    }

    @Override
    public void onAccountResult(int protocolNumber, String protocolString) {
        // Only protocol number 0 refreshes anything: it rebinds the session account if one exists,
        // then reloads the user center.
        if (protocolNumber == 0) {
            if (UserSession.getInstance().account != null) {
                binding.setAccount(UserSession.getInstance().account);
            }
            // This can run before initData creates the view model, since the listener is registered on
            // a singleton.
            if (viewModel != null) {
                viewModel.loadUserCenter();
            }
        }
    }

    @Override
    public void onLogout() {
        LoadingDialogHelper.show(getActivity());
        // The handler is created without a looper argument, so it posts to the calling thread's
        // looper. After 500 ms it dismisses the loading dialog and resets all three bound beans to
        // empty ones.
        new Handler().postDelayed(() -> {
            LoadingDialogHelper.dismiss();
            binding.setAccount(new AccountBean());
            binding.setOperation(new OperationBean());
            binding.setUserCenter(new UserCenterBean());
        }, 500);

    }

    @Override
    public void onResult(int code, String message) {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listeners sit on singletons, so removing them here stops callbacks from reaching a
        // destroyed fragment.
        AccountManager.getInstance().removeListener(this);
        LoginManager.getInstance().removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventReporter.recordEvent("P_WD0004", "");
        // This relies on initData having set viewModel; the data is refreshed on every return to
        // the page.
        viewModel.loadUserCenter();
    }
}
