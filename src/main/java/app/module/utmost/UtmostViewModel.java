package app.module.utmost;

import android.view.View;

import c.n.o;
import c.n.t;

import com.ralnevan.android.module.utmost.UtmostBean;

import app.error.ErrorMessage;

import base.ResultCallback;

import java.util.ArrayList;

public class UtmostViewModel extends t {

    public o<ArrayList<UtmostBean>> listLiveData = new o<>();

    // 页面状态：4 加载中，0 有数据，1 无数据，2 出错
    public o<Integer> stateLiveData = new o<>();

    public void onRetryClick(View view) {
        loadData();
    }

    public void loadData() {
        stateLiveData.b(4);
        UtmostDataLoader.loadUtmost(new ResultCallback<ArrayList<UtmostBean>, ErrorMessage>() {
            @Override
            public void onSuccess(ArrayList<UtmostBean> bean) {
                if (bean != null && bean.size() > 0) {
                    listLiveData.b(bean);
                    stateLiveData.b(0);
                } else {
                    stateLiveData.b(1);
                }
            }

            @Override
            public void onError(ErrorMessage obj) {
                stateLiveData.b(2);
            }
        });
    }
}
