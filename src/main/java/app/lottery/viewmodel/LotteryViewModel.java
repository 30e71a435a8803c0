/*
 * Holds the lottery screen's tab and season lists as LiveData of the whole server envelope, filled
 * by ApiClient calls, and builds the category title popup. refresh reloads only the tabs; seasons
 * load on demand for a given season id.
 */
package app.lottery.viewmodel;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.CommonBean;
import com.ralnevan.android.bean.SeasonBean;
import com.ralnevan.android.bean.TabBean;

import app.base.BaseViewModel;
import app.api.ApiClient;
import app.api.JsonParams;
import app.ui.picker.TitleListAdapter;
import app.ui.picker.TitleListPopup;

import java.util.ArrayList;
import java.util.List;

public class LotteryViewModel extends BaseViewModel {
    public LotteryViewModel(Application application) {
        super(application);
    }

    /**
     * Inflates the layout with no parent, so its root layout params are not applied. The popup
     * starts at defaultPosition and reports item taps to listener.
     */
    public TitleListPopup createCategoryPopup(List<String> initDatas, TitleListAdapter.ItemClickListener listener, int defaultPosition) {
        View contentView = LayoutInflater.from(App.getInstance()).inflate(R.layout.layout_category, null);
        TitleListPopup popup = new TitleListPopup(contentView, initDatas, defaultPosition);
        popup.setOnItemClickListener(listener);
        return popup;
    }

    public void loadSeasons(String seasonId) {
        ApiClient.fetchSeasons(JsonParams.buildTournamentJson(seasonId), seasons);
    }

    public void refresh() {
        loadTabs();
    }

    /**
     * Observers receive the whole CommonBean, with code and message included, not just the list.
     */
    public MutableLiveData<CommonBean<ArrayList<TabBean>>> tabs = new MutableLiveData<>();
    public MutableLiveData<CommonBean<ArrayList<SeasonBean>>> seasons = new MutableLiveData<>();

    public final void loadTabs() {
        // Tabs are requested with an empty argument.
        ApiClient.fetchTabs("", tabs);
    }
}
