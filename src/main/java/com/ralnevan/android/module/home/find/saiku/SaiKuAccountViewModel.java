/*
 * Drives a paged list of SaiKu account items for a screen. A BaseLoadDelegate with page size 15
 * asks SaiKuAccountApi for each page, using the last loaded item's timeStamp as the cursor after
 * page 1. Results come back to onRequestResult, which publishes them to accounts or shows the
 * error as a toast. Loading, load-status and has-more state come from the delegate's LiveData, and
 * refresh, loadMore and retry only forward to it. As a LifecycleObserver it starts the first load
 * when its owner reaches ON_CREATE; it also formats row text and opens an item's detail page.
 */
package com.ralnevan.android.module.home.find.saiku;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.lifecycle.MutableLiveData;

import com.ralnevan.android.module.wab.WebPageActivity;
import com.ralnevan.android.utils.BaseLoadDelegate;
import com.ralnevan.android.utils.BaseLoadDelegate.RequestType;

import app.base.BaseViewModel;
import app.home.find.saiku.SaiKuAccountApi;
import app.ResultCallback;
import app.error.ErrorMessage;
import app.util.DateUtils;
import app.util.DeviceUtils;

import java.util.List;

public class SaiKuAccountViewModel extends BaseViewModel implements LifecycleObserver {
    /**
     * On success this is replaced with whatever list onRequestResult receives; on failure it keeps
     * its previous value.
     */
    public MutableLiveData<List<SaiKuAccountBean>> accounts = new MutableLiveData<>();

    public SaiKuAccountApi repository = new SaiKuAccountApi();

    /**
     * 15 is the page size given to the delegate, and it reaches loadData as size.
     */
    public BaseLoadDelegate<SaiKuAccountBean> loadDelegate =
            new BaseLoadDelegate<SaiKuAccountBean>(15) {
                @Override
                public void loadData(int page, int size, ResultCallback<List<SaiKuAccountBean>, ErrorMessage> callback) {
                    // the first page starts from the newest item, later pages continue after the last loaded timestamp
                    SaiKuAccountBean lastItem = getLastItem();
                    // A non-null last item is ignored on page 1, so a refresh with items already
                    // on screen still sends an empty cursor.
                    String time = lastItem != null && page != 1 ? lastItem.getTimeStamp() : "";
                    repository.requestAccounts(size, time, callback);
                }

                @Override
                public void onRequestResult(RequestType rt, List<SaiKuAccountBean> data, ErrorMessage response) {
                    // The base handling runs before the error check, so it happens for failed
                    // requests as well as successful ones.
                    super.onRequestResult(rt, data, response);
                    // A non-null error takes precedence even if data is also present: the message
                    // is toasted and accounts is left as it was.
                    if (response != null) {
                        showToast(response.getMessage());
                        return;
                    }

                    accounts.setValue(data);
                }
            };

    public SaiKuAccountViewModel(Application application) {
        super(application);
    }

    public String formatItemText(SaiKuAccountBean bean) {
        // The relative time comes from DateUtils, given the parsed item timeStamp and
        // serverTimeStamp. The parts are joined with five spaces, so a readNum of "120" ends the
        // text with "阅读120". A null readNum or authorName is printed as "null" by string
        // concatenation.
        String timeAgo = DateUtils.timeAgo(bean.getCreateTimeStamp(), bean.getServerTimeStamp());
        return bean.getAuthorName() + "     " + timeAgo + "     " + "阅读" + bean.getReadNum();
    }

    public void openNewsDetail(View view, SaiKuAccountBean bean) {
        // The repeat-call check on the view runs first, so a quick second tap is dropped even
        // before the null bean check.
        if (DeviceUtils.isRepeatCall(view)) {
            return;
        }
        if (bean == null) {
            return;
        }

        // The item id fills the %s of the detail URL, and a null id is inserted as the text
        // "null".
        WebPageActivity.openInNavigator("", String.format("https://h5.news-portal.example/lottery/newsDetail?source=app&id=%s", bean.getId()));
    }

    public LiveData<List<SaiKuAccountBean>> getAccounts() {
        return accounts;
    }

    public LiveData<Boolean> isLoading() {
        return loadDelegate.getLoadingLiveData();
    }

    public LiveData<Integer> getLoadState() {
        return loadDelegate.getLoadStatusLiveData();
    }

    public LiveData<Boolean> hasMore() {
        return loadDelegate.getHasMoreLiveData();
    }

    public void refresh() {
        loadDelegate.refresh();
    }

    public void loadMore() {
        loadDelegate.loadMore();
    }

    public void retry() {
        loadDelegate.retry();
    }

    /**
     * Loads the first page when the observed owner is created;
     * SaiKuAccountViewModel_LifecycleAdapter dispatches this event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner source) {
        refresh();
    }
}
