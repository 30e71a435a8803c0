/*
 * Loads pages of articles for the id in articleId through the shared user-center request and
 * publishes them for the list screen. The base class's delegate calls loadData, which parses the
 * article JSON and stamps each item with the response's timestamp. The outcome then returns
 * through onResult, which sets articles and the shared stateLiveData. setArticleId must be called
 * before the first load, because loadData reads articleId at the moment each request is made.
 */
package app.user.relation;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.ArticleBean;
import com.ralnevan.android.bean.UserCenterBean;
import com.ralnevan.android.module.wab.WebPageActivity;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.util.DeviceUtils;

import java.util.List;

public class ArticleListViewModel extends BaseListViewModel<ArticleBean> {

    public androidx.lifecycle.MutableLiveData<List<ArticleBean>> articles = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Read by each loadData call at request time. It stays null until setArticleId or a direct
     * assignment sets it.
     */
    public String articleId;

    public ArticleListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData(int userPage, int pageSize, @NonNull ResultCallback<List<ArticleBean>, ErrorMessage> callback) {
        // Passes "2" together with articleId. On success, only the article list field of the
        // response is read.
        requestHelper.requestUserCenter(articleId, "2", userPage, pageSize, new ResultCallback<UserCenterBean, ErrorMessage>() {
            @Override
            public void onSuccess(@NonNull UserCenterBean result) {
                List<ArticleBean> list = JSON.parseArray(result.getArticleList(), ArticleBean.class);
                if (list != null && list.size() > 0) {
                    for (ArticleBean matchAttutideBean : list) {
                        // Every item in the page receives the one timestamp carried by this
                        // response.
                        matchAttutideBean.setCurrentTime(result.getCurrentTimeStamp());
                    }
                }
                // A null or empty list is still delivered, and onResult turns it into state 1.
                callback.onSuccess(list);
            }

            @Override
            public void onError(@NonNull ErrorMessage errorMessage) {
                callback.onFailure(errorMessage);
            }
        });
    }

    public void openArticle(@NonNull View v, @NonNull String id) {
        // A tap that DeviceUtils.isRepeatCall flags as a repeat returns without opening a second
        // page.
        if (DeviceUtils.isRepeatCall(v)) {
            return;
        }
        String url = String.format("https://web.example/lottery/newsDetail?source=app&id=%s", id);
        WebPageActivity.openInNavigator("", url);
    }

    @Override
    public void onResult(List<ArticleBean> data, ErrorMessage om) {
        if (om != null) {
            DeviceUtils.showToast(App.getInstance(), om.getMessage());
            // Error state 2 is published only while articles.getValue() returns null. After a page has
            // been stored, a failed load only shows the toast.
            if (articles.getValue() == null) {
                stateLiveData.setValue(2);
            }
            return;
        }
        // Only a non-empty page replaces articles. An empty page keeps the previous list and
        // publishes state 1.
        if (data != null && data.size() > 0) {
            articles.setValue(data);
            stateLiveData.setValue(0);
        } else {
            stateLiveData.setValue(1);
        }
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public androidx.lifecycle.MutableLiveData<List<ArticleBean>> getArticles() {
        return articles;
    }
}
