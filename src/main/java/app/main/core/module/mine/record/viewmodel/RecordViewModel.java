/*
 * Keeps the paging position and two observable result lists for a record screen, and opens detail
 * pages in the in-app web page. loadAttitudes and loadNews read the current pageIndex and pageSize
 * of 10 and pass this ViewModel itself to RecordDataLoader, so results come back through the
 * loader, not as return values. nextPage only advances the index; the next load call picks it up.
 * The status and refreshDone LiveData and both lists are exposed through getters for the screen to
 * observe.
 */
package app.main.core.module.mine.record.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import com.ralnevan.android.bean.RecordAttutideBean;
import com.ralnevan.android.bean.RecordNewsBean;
import com.ralnevan.android.module.wab.WebPageActivity;

import app.util.DeviceUtils;
import app.main.client.ui.user.record.RecordDataLoader;

public class RecordViewModel extends ViewModel {

    public int pageSize = 10;
    /**
     * Starts with no value, so a caller must set it before nextPage or either load method reads
     * it.
     */
    public ObservableField<Integer> pageIndex = new ObservableField<>();

    public ObservableList<RecordAttutideBean> attitudeList = new ObservableArrayList<>();
    public ObservableList<RecordNewsBean> newsList = new ObservableArrayList<>();

    public MutableLiveData<Integer> status = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshDone = new MutableLiveData<>();

    /**
     * 跳转我的态度详情页
     */
    public void openAttitudeDetail(View view, String id) {
        // When DeviceUtils.isRepeatCall reports this view as a repeat call, the method returns and
        // no page opens.
        if (DeviceUtils.isRepeatCall(view)) {
            return;
        }

        // The id goes into the query string exactly as given by %s; an id of "42" ends the URL
        // with id=42.
        String url = String.format("https://h5.app.example/communal/attitude/?source=app&id=%s", id);
        WebPageActivity.openInNavigator("酷迷态度", url);
    }

    /**
     * 跳转 我的文章id
     */
    public void openNewsDetail(View view, String id) {
        if (DeviceUtils.isRepeatCall(view)) {
            return;
        }
        String url = String.format("https://h5.app.example/lottery/newsDetail?source=app&id=%s", id);
        // Unlike the attitude page, this passes an empty title to the navigator.
        WebPageActivity.openInNavigator("", url);
    }


    public ObservableList<RecordAttutideBean> getAttitudeList() {
        return attitudeList;
    }



    public MutableLiveData<Boolean> getRefreshDone() {
        return refreshDone;
    }

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public ObservableList<RecordNewsBean> getNewsList() {
        return newsList;
    }

    public ObservableField<Integer> getPageIndex() {
        return pageIndex;
    }

    public void nextPage() {
        // Reads and writes back in one step; an index of 1 becomes 2.
        pageIndex.set(pageIndex.get() + 1);
    }

    public void loadAttitudes() {
        // The index is read at call time, so call nextPage first to load the following page.
        RecordDataLoader.loadAttitudeRecords("400", pageIndex.get(), pageSize, this);
    }

    public void loadNews() {
        RecordDataLoader.loadNewsRecords("300", pageIndex.get(), pageSize, this);
    }
}
