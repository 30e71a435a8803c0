/*
 * Carries the picker popup's results back to the find page. A chosen position moves the fragment's
 * pager there. An edited channel list is set on the view model's LiveData, which rebuilds the
 * tabs, and is also saved as JSON under a preference key.
 */
package app.home.find;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.MatchTypeBean;

import app.storage.PreferenceStore;
import app.ui.picker.SelectionCallback;

import java.util.List;

public class FindSelectionCallback implements SelectionCallback<MatchTypeBean> {
    public final FindFragment fragment;

    public FindSelectionCallback(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        FindFragment.getViewPager(fragment).setCurrentItem(position);
    }

    @Override
    public void onListChanged(List<MatchTypeBean> userSelected) {
        // LiveData.setValue must be called on the main thread.
        FindFragment.getViewModel(fragment).getMatchTypesLiveData().setValue(userSelected);
        String data = JSON.toJSONString(userSelected);
        App tool = App.getInstance();
        PreferenceStore.getInstance(tool).putString("shared_key_app_tab_home", data);
    }
}
