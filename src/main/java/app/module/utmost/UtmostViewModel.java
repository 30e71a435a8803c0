/*
 * Holds the entry list and the page state for the screen, and runs one load per call. Each load
 * sets the state to loading, then to data, empty or error once the loader answers.
 */
package app.module.utmost;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralnevan.android.module.utmost.UtmostBean;

import app.error.ErrorMessage;

import app.ResultCallback;

import java.util.ArrayList;

public class UtmostViewModel extends ViewModel {

    public MutableLiveData<ArrayList<UtmostBean>> listLiveData = new MutableLiveData<>();

    // 页面状态：4 加载中，0 有数据，1 无数据，2 出错
    public MutableLiveData<Integer> stateLiveData = new MutableLiveData<>();

    /**
     * Bound as a click handler; the View is not used, and a retry is just a fresh load.
     */
    public void onRetryClick(View view) {
        loadData();
    }

    public void loadData() {
        // setValue must run on the main thread, so loadData and both callbacks below need to be
        // called there.
        stateLiveData.setValue(4);
        UtmostDataLoader.loadUtmost(new ResultCallback<ArrayList<UtmostBean>, ErrorMessage>() {
            @Override
            public void onSuccess(ArrayList<UtmostBean> bean) {
                // Null and empty both give state 1. In that case, and on error, listLiveData keeps
                // its previous value, so observers should go by stateLiveData.
                if (bean != null && bean.size() > 0) {
                    listLiveData.setValue(bean);
                    stateLiveData.setValue(0);
                } else {
                    stateLiveData.setValue(1);
                }
            }

            @Override
            public void onError(ErrorMessage obj) {
                stateLiveData.setValue(2);
            }
        });
    }
}
