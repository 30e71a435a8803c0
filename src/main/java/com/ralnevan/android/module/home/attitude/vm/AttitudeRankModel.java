/*
 * Loads the ladder ranking page by page and exposes it to RankActivity and the item layout.
 * loadRank asks the repository for the current page and appends the rows to the list held in
 * ladderList. It then sets viewState and clears firstPageLoading or morePageLoading, depending on
 * whether page is 1. The activity changes page before calling loadRank, so page is state the two
 * share. getRankIcon and formatGoodAtMatch only format row data for the item views.
 */
package com.ralnevan.android.module.home.attitude.vm;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.module.home.attitude.bean.AttitudeRankBean;
import com.ralnevan.android.module.home.attitude.bean.RankLadderListBean;

import e.k.a.r.b.attitude.AttitudeRepository;
import app.base.BaseViewModel;
import app.ResultCallback;
import app.error.ErrorMessage;
import app.util.CollectionUtils;
import app.util.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

public class AttitudeRankModel extends BaseViewModel implements LifecycleObserver {

    public final AttitudeRepository repository;

    // load state of the page: 4 while loading, 0 with data, 1 empty, 2 on error
    public ObservableInt viewState = new ObservableInt(4);
    /**
     * Set only from page 1 responses, so the caller's score stays the same while later pages are
     * appended.
     */
    public ObservableField<RankLadderListBean> currentUserScore = new ObservableField<>();

    /**
     * Holds the accumulated rows; loadRank mutates this same list in place and then reposts it.
     */
    public MutableLiveData<List<RankLadderListBean>> ladderList = new MutableLiveData<>();

    /*分页加载*/
    public int page = 1;
    /**
     * Each flag is set true when a request starts and false when it ends, whether it succeeded or
     * failed. page decides which of the two is used.
     */
    public MutableLiveData<Boolean> firstPageLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> morePageLoading = new MutableLiveData<>();

    public AttitudeRankModel(Application application) {
        super(application);
        repository = new AttitudeRepository();

    }

    /**
     * Only ranks 1 to 3 get a medal drawable; any other rank, including 0, returns null.
     */
    public Drawable getRankIcon(int rank) {
        switch (rank) {
            case 3:
                return HtmlUtils.getDrawable(App.getInstance(), R.drawable.img_attitude_rank_top_3);
            case 2:
                return HtmlUtils.getDrawable(App.getInstance(), R.drawable.img_attitude_rank_top_2);
            case 1:
                return HtmlUtils.getDrawable(App.getInstance(), R.drawable.img_attitude_rank_top_1);
        }
        return null;
    }

    /**
     * Appends the prefix, then every item followed by the separator, then drops the final
     * separator: ["A", "B"] gives the prefix plus "A、B". A null row, or a null or empty list,
     * leaves the builder empty, so the result is "".
     */
    public String formatGoodAtMatch(RankLadderListBean rankLadderListBean) {

        StringBuilder builder = new StringBuilder();

        if (rankLadderListBean != null) {
            List<String> goodAtMatch = rankLadderListBean.getGoodAtMatch();

            if (goodAtMatch != null && goodAtMatch.size() > 0) {
                builder.append("擅长：");
                CollectionUtils.forEach(goodAtMatch, (position, total, item) -> {
                    builder.append(item);
                    builder.append("、");
                });
            }
        }

        // The length check guards the empty builder, where charAt(length - 1) would throw.
        if (builder.length() > 0) {
            String last = String.valueOf(builder.charAt(builder.length() - 1));
            if ("、".equals(last)) {
                builder.deleteCharAt(builder.length() - 1);
            }
        }
        return builder.toString();
    }


    /**
     * Reloads with the loading state shown, using whatever value page currently holds; page is not
     * reset here.
     */
    public void onRefreshClick(View view) {
        loadRank(true);
    }

    /**
     * needDeferShow true switches viewState to 4 first. false leaves the current view in place
     * while the request runs.
     */
    public void loadRank(boolean needDeferShow) {
        if (needDeferShow)
            viewState.set(4);


        if (page == 1)
            firstPageLoading.setValue(true);
        else
            morePageLoading.setValue(true);

        repository.loadAttitudeRank(page, new ResultCallback<AttitudeRankBean, ErrorMessage>() {
            @Override
            public void onSuccess(AttitudeRankBean data) {
                // A null body counts as empty: viewState becomes 1 and the page's loading flag is
                // cleared, while the list stays untouched.
                if (data == null) {
                    viewState.set(1);
                    if (page == 1)
                        firstPageLoading.setValue(false);
                    else
                        morePageLoading.setValue(false);
                    return;
                }

                // The LiveData's own list is reused, so rows accumulate across pages; the first
                // call starts from a new ArrayList.
                List<RankLadderListBean> tempList = ladderList.getValue();
                if (tempList == null) {
                    tempList = new ArrayList<>();
                }

                // Page 1 starts over: old rows are cleared and the caller's score is replaced, so
                // a refresh does not duplicate rows.
                if (page == 1) {
                    tempList.clear();
                    currentUserScore.set(data.getCurrUserScore());
                }

                // A null or empty page adds nothing and shows the no-more-data toast, but rows
                // already loaded stay.
                if (data.getLadderList() != null && data.getLadderList().size() > 0) {
                    tempList.addAll(data.getLadderList());
                } else {
                    showToast("没有更多数据~");
                }

                // The state follows the total, not this page: page 3 coming back empty after 20
                // rows still gives 0.
                if (tempList.size() <= 0) {
                    viewState.set(1);
                } else {
                    viewState.set(0);
                }
                // LiveData.setValue must be called on the main thread, so this callback has to run
                // there.
                ladderList.setValue(tempList);
                if (page == 1)
                    firstPageLoading.setValue(false);
                else
                    morePageLoading.setValue(false);
            }

            @Override
            public void onError(ErrorMessage data) {
                // An error sets state 2 but keeps ladderList as it was.
                viewState.set(2);
                if (page == 1)
                    firstPageLoading.setValue(false);
                else
                    morePageLoading.setValue(false);
            }
        });
    }

}
