/*
 * Shared base for the paged relation lists. It owns the state LiveData, the user-center request
 * helper and a BaseLoadDelegate that drives paging. The delegate's loadData forwards to the
 * subclass's loadData, and its result hook hands data or error to the subclass's onResult, which
 * publishes state values. Screens start with startLoading, page with loadMore and recover with
 * retryLoad.
 */
package app.user.relation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.ralnevan.android.utils.BaseLoadDelegate;
import com.ralnevan.android.utils.BaseLoadDelegate.RequestType;

import app.ResultCallback;
import app.base.BaseViewModel;
import app.error.ErrorMessage;
import app.user.request.UserCenterRequest;

import java.util.List;

public abstract class BaseListViewModel<T> extends BaseViewModel {

    public androidx.lifecycle.MutableLiveData<Integer> stateLiveData = new androidx.lifecycle.MutableLiveData<>();
    public UserCenterRequest requestHelper = new UserCenterRequest();

    /**
     * Anonymous delegate that bridges paging to the abstract methods below. It is built during
     * field initialisation, before any subclass constructor body runs.
     */
    public BaseLoadDelegate<T> loadDelegate = new BaseLoadDelegate<T>(10) {
        @Override
        public void loadData(int userPage, int pageSize, @NonNull ResultCallback<List<T>, ErrorMessage> callback) {
            BaseListViewModel.this.loadData(userPage, pageSize, callback);
        }

        @Override
        public void onRequestResult(RequestType type, List<T> data, ErrorMessage em) {
            // The delegate handles the result first. onResult then lets the subclass publish its
            // own data and state.
            super.onRequestResult(type, data, em);
            onResult(data, em);
        }
    };


    public BaseListViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> getLoadingLiveData() {
        return loadDelegate.getLoadingLiveData();
    }

    public androidx.lifecycle.MutableLiveData<Integer> getStateLiveData() {
        return stateLiveData;
    }

    public LiveData<Boolean> getEmptyLiveData() {
        return loadDelegate.getEmptyLiveData();
    }

    public abstract void loadData(int userPage, int pageSize, @NonNull ResultCallback<List<T>, ErrorMessage> callback);

    public abstract void onResult(List<T> data, ErrorMessage em);

    public void startLoading() {
        // Returns early if the public field has been set to null.
        if (loadDelegate == null) {
            return;
        }
        // State 4 is published before the reload. reloadData skips this step and only reloads.
        stateLiveData.setValue(4);
        loadDelegate.reload();
    }

    public void loadMore() {
        if (loadDelegate == null) {
            return;
        }
        loadDelegate.loadMore();
    }

    public void restartLoading() {
        startLoading();
    }

    public void reloadData() {
        if (loadDelegate == null) {
            return;
        }
        loadDelegate.reload();
    }

    public void retryLoad() {
        if (loadDelegate == null) {
            return;
        }
        loadDelegate.retry();
    }
}
