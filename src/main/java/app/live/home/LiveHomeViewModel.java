/*
 * Loads tab channels, followed matches and attitude data through ApiClient callbacks, and
 * publishes them as LiveData for LiveHomeFragment. tabs holds the full server list, and
 * tabsLiveData holds the ordered visible subset that buildTabs derives either from server defaults
 * or from the user's saved order. The care-match and attitude strings are also written to
 * PreferenceStore, where list rows read the care-match string.
 */
package app.live.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.TabBean;

import app.util.CollectionUtils;
import app.databinding.UserSession;
import app.storage.PreferenceStore;
import app.api.ApiClient;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.base.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveHomeViewModel extends BaseViewModel {
    /**
     * Every tab returned by the last successful loadTabs; the popup builds its unselected list
     * from this.
     */
    public List<TabBean> tabs = new ArrayList<>();
    public MutableLiveData<List<TabBean>> tabsLiveData = new MutableLiveData<>();
    public MutableLiveData<String> liveUpdateData = new MutableLiveData<>();
    public MutableLiveData<String> careMatchesData = new MutableLiveData<>();
    public MutableLiveData<String> attitudesData = new MutableLiveData<>();
    public MutableLiveData<Integer> statusData = new MutableLiveData<>();


    public LiveHomeViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isLoggedIn() {
        return UserSession.getInstance().isLogin();
    }


    /**
     * Does nothing while logged out. Only code 0 with non-null data is stored and published, and
     * list rows check the stored string for followed match ids.
     */
    public void loadCareMatches() {
        if (!isLoggedIn()) return;
        ApiClient.fetchSettingString("", bean -> {
            if (bean != null && bean.getCode() == 0) {


                String data = bean.getData();
                if (bean.getData() != null) {


                    PreferenceStore.getInstance(App.getInstance()).putString("shared_key_live_care_match", data);
                    careMatchesData.setValue(data);
                }
            }

        });
    }

    public void refreshAll() {
        loadTabs();
        loadCareMatches();
        loadAttitudes();
    }


    /**
     * Sets statusData before touching tabs. A null response or code -2 gives 2, a null or empty
     * list gives 1, and otherwise the status is 0, the server list replaces tabs and buildTabs
     * runs. On the first two paths, the previous tabs and visible list stay as they were.
     */
    public final void loadTabs() {
        ApiClient.fetchTabsCallback("", bean -> {

            if (bean == null || bean.getCode() == -2) {
                statusData.setValue(2);
                return;
            }

            if (bean.getData() == null || bean.getData().isEmpty()) {
                statusData.setValue(1);
                return;
            }

            statusData.setValue(0);
            tabs.clear();
            tabs.addAll(bean.getData());
            buildTabs();


        });
    }

    /**
     * Errors leave the previous attitudes in place; success persists the raw string and publishes
     * it.
     */
    public void loadAttitudes() {
        ApiClient.loadRawData(new ResultCallback<String, ErrorMessage>() {
            @Override
            public void onError(ErrorMessage errorMessage) {

            }

            @Override
            public void onSuccess(String data) {
                PreferenceStore.getInstance(App.getInstance()).putString("shared_key_live_attitude_match", data);
                attitudesData.setValue(data);
            }

        });
    }

    /**
     * With no saved JSON, the visible list is every fixed tab plus every tab with default status
     * 1, in server order. With saved JSON, fixed tabs come from the server list, and non-fixed
     * ones follow in saved order. Each saved tab is matched by tournament id to its fresh server
     * bean, so saved tabs the server no longer sends are dropped, and new server tabs not in the
     * saved list stay hidden.
     */
    public final void buildTabs() {

        List<TabBean> tabList = new ArrayList<>();
        String tabsJson = PreferenceStore.getInstance(App.getInstance()).getString("shared_key_app_tab_match");

        if (TextUtils.isEmpty(tabsJson)) {
            CollectionUtils.forEach(tabs, (position, cur, bean) -> {

                        if (bean.getFixation() == 1) {
                            tabList.add(bean);
                        } else if (bean.getDefaultStatus() == 1) {
                            tabList.add(bean);
                        }

                    }
            );

        } else {
            try {


                List<TabBean> selected = JSON.parseArray(tabsJson, TabBean.class);
                // Keyed by tournament id, with fixed tabs left out, so fixed entries that
                // onListChanged also saved are not added a second time.
                Map<String, TabBean> unselectedData = new HashMap<>();

                CollectionUtils.forEach(tabs, (position, cur, bean) -> {

                            if (bean.getFixation() == 1) {
                                tabList.add(bean);
                            } else {
                                unselectedData.put(bean.getTournamentId(), bean);

                            }

                        }
                );

                CollectionUtils.forEach(selected, (position, cur, bean) -> {
                            if (unselectedData.get(bean.getTournamentId()) != null) {
                                tabList.add(unselectedData.get(bean.getTournamentId()));
                            }

                        }
                );
            } catch (Exception e) {
            }

        }

        // Fixed tabs always come first
        List<TabBean> fixation = new ArrayList<>();

        CollectionUtils.forEach(tabList, (position, cur, bean) -> {

                    if (bean.getFixation() == 1) {
                        fixation.add(bean);
                    }


                }
        );

        // For example, [X, F, Y] with F fixed becomes [F, X, Y]; fixed tabs keep their relative
        // order because both lists preserve it.
        tabList.removeAll(fixation);

        tabList.addAll(0, fixation);
        tabsLiveData.setValue(tabList);

    }


}
