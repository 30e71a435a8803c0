/*
 * Hosts the home screen: a four-page tab pager, a double-back exit guard and a start-up chain of
 * dialogs. initData registers push and starts the update check. The update observer shows an
 * update dialog for a newer version whose upgrade type is below 3, and otherwise fetches the home
 * popup. The popup observer shows the first popup entry when its period is current, depending on
 * its open type and on the popup id and date kept in preferences. Intents, both at start and
 * through onNewIntent, can pick the shown tab.
 */
package com.ralnevan.android.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.base.BaseActivity;
import com.ralnevan.android.bean.CommonBean;
import com.ralnevan.android.bean.HomeDialogData;
import com.ralnevan.android.bean.UpdateData;
import com.ralnevan.android.navigator.NavigatorBean;

import app.signature.HomeAdPopup;
import app.lottery.client.module.home.TournamentBinding;
import app.lottery.client.module.home.TournamentPagerAdapter;
import app.storage.PreferenceStore;
import app.session.LoginManager;
import app.event.upload.EventReporter;
import app.update.AppUpdater;
import app.api.ApiClient;
import app.util.DateUtils;
import app.base.ActivityStack;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@Route(path = "/module/home/HomeActivity")
public class HomeActivity extends BaseActivity<TournamentBinding> {

    public TournamentPagerAdapter pagerAdapter;

    // 弹窗数据
    public MutableLiveData<CommonBean<ArrayList<HomeDialogData>>> dialogLiveData = new MutableLiveData<>();

    // 版本更新
    public MutableLiveData<CommonBean<UpdateData>> updateLiveData = new MutableLiveData<>();

    // 上次返回的时间
    public long mExitTime = 0;

    /**
     * Parses the popup's start and end times; format1 gives the day string used by once-a-day
     * popups.
     */
    public SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public void initData(Bundle savedInstanceState) {
        LoginManager.getInstance().registerPush();

        // 版本更新
        checkUpdate();
    }



    @Override
    public int getLayoutId() {
        return R.layout.module_home_activity;
    }

    @Override
    public void onViewReady() {

        dialogLiveData.observe(this, resultData -> {
            // Only a zero code with a non-empty list goes on, and only the first entry is used.
            if (resultData.getCode() != 0) {
                return;
            }
            // 空数据不处理
            if (resultData.getData() == null || resultData.getData().size() == 0){
                return;
            }

            HomeDialogData data = resultData.getData().get(0);
            // 不在时间区间内不需要处理
            if (!isWithinPeriod(data)) {
                return;
            }
            HomeAdPopup dialog = new HomeAdPopup(activity, data);

            String loadedId = data.getId();
            String recordId = PreferenceStore.getInstance(activity).getString("shared_key_home_dialog_id");

            // 是否显示弹窗
            int openType = data.getOpenType();
            // Open type 0 always shows the popup. Type 1 shows it when the popup id is new or it
            // was last recorded on another day, then records today. Type 3 shows it only for a new
            // id, and other values show nothing. Example: stored id and loaded id are both X and
            // the stored date is yesterday, with type 1: the popup shows once and today is saved,
            // so a later check the same day shows nothing.
            switch (openType) {
                case 0:
                    dialog.show();
                    break;
                case 1:
                    // 当天第一次需要显示
                    String nowDateStr = format1.format(new Date());
                    String recordDateStr = PreferenceStore.getInstance(activity).getString("shared_key_home_dialog_date");
                    if (TextUtils.isEmpty(recordId) || ! recordId.equals(loadedId)) {
                        dialog.show();
                    } else if (TextUtils.isEmpty(recordDateStr) || ! recordDateStr.equals(nowDateStr)) {
                        dialog.show();
                    }
                    PreferenceStore.getInstance(activity).putString("shared_key_home_dialog_date", nowDateStr);
                    break;
                case 3:
                    if (TextUtils.isEmpty(recordId) || ! recordId.equals(loadedId)) {
                        dialog.show();
                    }
                    break;
                default:
                    break;
            }
            // The id is stored for every entry that reaches the switch, so types 1 and 3 treat a
            // later popup with the same id as already seen.
            PreferenceStore.getInstance(activity).putString("shared_key_home_dialog_id", loadedId);
        });

        updateLiveData.observe(this, resultCallback -> {
            if (resultCallback.getCode() == 0 && resultCallback.getData() != null) {
                UpdateData updateData = resultCallback.getData();
                // 有新版本
                if (AppUpdater.isNewerVersion(updateData)) {
                    // A newer version with upgrade type below 3 shows the update dialog and
                    // returns, which skips the home popup this time; every other result falls
                    // through to loading the popup.
                    if (updateData.getUpgradeType() < 3) {
                        AppUpdater.showUpdateDialog(activity, updateData);
                        return;
                    }
                }
            }
            // 加载弹窗
            loadHomeDialog();
        });
    }

    public final boolean isWithinPeriod(HomeDialogData data) {
        // Converts both bounds to seconds for DateUtils.isWithinRange. If parsing throws, any
        // bound not yet parsed stays 0 and the range check still runs.
        long start = 0, end = 0;
        try {
            Date startDate = format.parse(data.getStartTime());
            start = startDate.getTime() / 1000;
            Date endDate = format.parse(data.getEndTime());
            end = endDate.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return DateUtils.isWithinRange(start, end);
    }

    public final void loadHomeDialog() {
        // 需要加载弹窗
        ApiClient.fetchHomeDialogs("", dialogLiveData);
    }

    @Override
    public void initView() {
        setStatusBarColor();

        // Keeps four pages on each side of the current one alive, so the tabs keep their state
        // while switching.
        binding.viewPager.setOffscreenPageLimit(4);
        pagerAdapter = new TournamentPagerAdapter(getSupportFragmentManager(), this);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabStrip.setViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                String eventId = null;
                // Each of the first four tabs records its own event id; any other position returns
                // without recording.
                switch (position) {
                    case 0:
                        eventId = "A_FX0001000001";
                        break;
                    case 1:
                        eventId = "A_BS0002000002";
                        break;
                    case 2:
                        eventId = "A_ZL0003000003";
                        break;
                    case 3:
                        eventId = "A_WD0004000004";
                        break;
                    default:
                        return;
                }
                EventReporter.recordEvent(eventId, "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        handleIntent(getIntent());
    }

    public void handleIntent(Intent intent) {
        NavigatorBean navigatorBean = (NavigatorBean) intent.getSerializableExtra("navigator_object_key");
        // Only a navigator object with id 10001 switches tabs, and its category is used as the
        // page index.
        if (navigatorBean != null && navigatorBean.getId() == 10001) {
            int tabCategory = navigatorBean.getCategory();
            binding.viewPager.setCurrentItem(tabCategory);
        }
    }

    public void showTab(int position) {
        // Forwards the position to the pager's first fragment rather than changing the pager's own
        // page.
        pagerAdapter.getFirstFragment().setCurrentTab(position);
    }

    /**
     * 响应返回键点击操作
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // mExitTime starts at 0, so a first back press shows a toast and stamps the time, and
            // a second press within 2000 ms exits the app. Example: presses at t and t+1500 exit;
            // presses at t and t+2500 only toast again and restart the window.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(this, R.string.again_according_to_exit_the_program, Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                ActivityStack.getInstance().exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets an already running instance switch tabs from a newly delivered intent.
        handleIntent(intent);
    }

    public final void checkUpdate() {
        AppUpdater.checkUpdate(updateLiveData);
    }
}
