/*
 * Binds the attitude-rank screen's layout to an AttitudeRankModel. It shows the current user's
 * rank entry: nickname, face, score or a fixed not-ranked text, rank number with icon and level
 * background, and good-at text. It also drives a loading layout from the model's view state.
 * Changes arrive as bits in mDirtyFlags from setModel, invalidateAll or the two registered
 * observables, and executeBindings reads a snapshot of those bits to choose which views to update.
 * Clicks come back through onRetry and onItemClick, and the included toolbar binding is
 * invalidated, checked and executed together with this one.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.navigation.ViewNavigator;
import app.ui.listener.PositionClickListener;
import app.ui.listener.RetryClickListener;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnevan.android.module.home.attitude.bean.RankLadderListBean;
import com.ralnevan.android.module.home.attitude.bean.RankUserInfoBean;
import com.ralnevan.android.module.home.attitude.vm.AttitudeRankModel;

/**
 * Implements both listener callbacks so the two click listeners built in the constructor can call
 * back into this binding with their source ids.
 */
public class ActivityAttitudeRankBindingImpl extends AttitudeRankBinding implements RetryClickListener.RetryCallback, PositionClickListener.ItemClickCallback {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // 15 is the total number of binding slots, indices 0 to 14; the toolbar_layout include,
        // found inside the view at slot 0, takes slot 11.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {11}, new int[] {R.layout.toolbar_layout});
        // Views that are only referenced and never bound to expressions are located by id and
        // placed in slots 12 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.rv_list, 13);
        sViewsWithIds.put(R.id.lfl_content, 14);
    }

    public final ToolbarLayoutBinding includedToolbar;
    public final LinearLayout llRankContainer;
    public final ImageView ivFace;
    public final LoadingLayout.OnRetryListener mCallback3;
    public final View.OnClickListener mCallback4;

    /**
     * mapBindings walks the view tree under root once and returns the 15-slot array that the other
     * constructor unpacks by index.
     */
    public ActivityAttitudeRankBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                15, sIncludes, sViewsWithIds));
    }

    public ActivityAttitudeRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can register: currentUserScore as
        // local id 0 and viewState as local id 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[2]
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[10]
                , (View) bindings[3]
                , (LinearLayout) bindings[14]
                , (LoadingLayout) bindings[1]
                , (TwinklingRefreshLayout) bindings[12]
                , (RecyclerView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
        );
        this.constraintRoot.setTag(null);
        this.frameLayout.setTag(null);
        this.imageView.setTag(null);
        this.divider.setTag(null);
        this.loadingLayout.setTag(null);
        this.includedToolbar = (ToolbarLayoutBinding) bindings[11];
        // Makes the toolbar binding a child of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.includedToolbar);
        this.llRankContainer = (LinearLayout) bindings[0];
        this.llRankContainer.setTag(null);
        this.ivFace = (ImageView) bindings[6];
        this.ivFace.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new RetryClickListener(this, 1);
        // Source ids 1 and 2 tell the two listeners apart; the retry listener ends in onRetry, the
        // click listener in onItemClick.
        mCallback4 = new PositionClickListener(this, 2);
        // Starts with a full invalidation so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough: the masks 0xf, 0xd and 0xe and the 0x8 test
            // all include 0x8, so this one bit makes the next pass update all views.
            mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated too, so its views are fully rebound in the same pass
        // through executeBindingsOn.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding as well.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 33 is the id of the model variable
        if (33 == variableId) {
            // Any other variable id returns false, telling the caller this layout does not declare
            // it.
            setModel((AttitudeRankModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(AttitudeRankModel model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 0x4 marks a new model; it lies in both 0xd and 0xe, so the next pass rereads the
            // rank entry and the view state and registers both observables of the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        // requestRebind schedules executeBindings instead of running it now, so several setters in
        // a row cost a single pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that lands while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AttitudeRankModel model = mModel;
        String emptyScoreText = null;
        RankLadderListBean rankBean;
        int notRanked;
        float scoreTextSize;
        int viewState;
        Drawable rankIcon;
        int scoreTextColor;
        int contentVisibility;
        int subLevel;
        int rankVisibility;
        String rankText;
        String faceUrl;
        String goodAtText;
        int mainLevel;
        int rankTextColor;
        String nickName;
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd covers a change inside currentUserScore (0x1), a new model (0x4) and a full
            // invalidation (0x8); a change of viewState alone (0x2) skips this block.
            long modelFlags = dirtyFlags & 0xdL;
            if (modelFlags != 0L) {
                ObservableField<RankLadderListBean> currentUserScore;
                if (model != null) {
                    currentUserScore = model.currentUserScore;
                } else {
                    currentUserScore = null;
                }
                // Registers currentUserScore as local field 0 so later changes reach
                // onFieldChange; with no model it passes null, which drops any earlier
                // registration.
                updateRegistration(0, currentUserScore);
                if (currentUserScore != null) {
                    rankBean = currentUserScore.get();
                } else {
                    rankBean = null;
                }
                goodAtText = model != null ? model.formatGoodAtMatch(rankBean) : null;
                int noBean;
                if (rankBean == null) {
                    noBean = 1;
                } else {
                    noBean = 0;
                }
                if (modelFlags != 0L) {
                    dirtyFlags |= noBean != 0 ? 2048L : 1024L;
                }
                RankUserInfoBean userInfo;
                int rank;
                if (rankBean != null) {
                    rank = rankBean.getRank();
                    subLevel = rankBean.getSubLevel();
                    userInfo = rankBean.getUserInfo();
                    mainLevel = rankBean.getMainLvel();
                } else {
                    userInfo = null;
                    rank = 0;
                    subLevel = 0;
                    mainLevel = 0;
                }
                // Starts as 8 (View.GONE) and becomes 0 (View.VISIBLE) further down only for a
                // positive rank; it hides or shows imageView, divider and thirdText together.
                rankVisibility = 8;
                if (noBean != 0) {
                    // With no rank entry, the card under constraintRoot is hidden.
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
                rankText = String.valueOf(rank);
                // A missing entry yields rank 0, so it also counts as not ranked.
                if (rank <= 0) {
                    notRanked = 1;
                } else {
                    notRanked = 0;
                }
                int topThree;
                // Rank 0 also passes this test; its text color turns white, but the rank text is
                // hidden anyway through rankVisibility.
                if (rank <= 3) {
                    topThree = 1;
                } else {
                    topThree = 0;
                }
                // 0x100 marks that the point text is needed
                if ((dirtyFlags & 0xdL) != 0L) {
                    long rankFlags;
                    long rankFlag;
                    if (notRanked != 0) {
                        // Of these derived bits, only 0x100 is read again below, to decide whether
                        // pointText is built.
                        rankFlags = dirtyFlags | 0x20L | 0x200L | 0x2000L;
                        rankFlag = 32768L;
                    } else {
                        rankFlags = dirtyFlags | 0x10L | 0x100L | 0x1000L;
                        rankFlag = 16384L;
                    }
                    dirtyFlags = rankFlags | rankFlag;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= topThree != 0 ? 128L : 64L;
                }
                // The icon depends only on the rank number and is drawn as the divider view's
                // background.
                rankIcon = model != null ? model.getRankIcon(rank) : null;
                if (userInfo != null) {
                    faceUrl = userInfo.getFaceUrl();
                    nickName = userInfo.getNickName();
                } else {
                    nickName = null;
                    faceUrl = null;
                }
                // Example: rank 5 gives notRanked 0, so the score shows the point value at sp_24
                // in color_f84948; rank 0 gives the fixed not-ranked text at sp_14 in
                // color_9b5111.
                scoreTextSize = secondText.getResources().getDimension(notRanked != 0 ? R.dimen.sp_14 : R.dimen.sp_24);
                if (notRanked == 0) {
                    rankVisibility = 0;
                }
                scoreTextColor = notRanked != 0 ? getColorFromResource(secondText, R.color.color_9b5111) : getColorFromResource(secondText, R.color.color_f84948);
                // Ranks 1 to 3 draw their number in white, higher ranks in color_813100.
                rankTextColor = getColorFromResource(thirdText, topThree != 0 ? R.color.white : R.color.color_813100);
            } else {
                rankBean = null;
                goodAtText = null;
                rankIcon = null;
                nickName = null;
                rankText = null;
                faceUrl = null;
                scoreTextSize = 0.0F;
                rankTextColor = 0;
                scoreTextColor = 0;
                contentVisibility = 0;
                notRanked = 0;
                subLevel = 0;
                mainLevel = 0;
                rankVisibility = 0;
            }
            // 0xe covers a change of viewState (0x2), a new model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableInt viewStateField;
                if (model != null) {
                    viewStateField = model.viewState;
                } else {
                    viewStateField = null;
                }
                // Registers viewState as local field 1, the slot onFieldChange maps to
                // onChangeRankLevel.
                updateRegistration(1, viewStateField);
                if (viewStateField != null) {
                    viewState = viewStateField.get();
                } else {
                    // With no model the loading layout gets status 0.
                    viewState = 0;
                }
            } else {
                viewState = 0;
            }
        } else {
            rankText = null;
            rankBean = null;
            faceUrl = null;
            nickName = null;
            rankIcon = null;
            goodAtText = null;
            scoreTextSize = 0.0F;
            mainLevel = 0;
            subLevel = 0;
            scoreTextColor = 0;
            contentVisibility = 0;
            rankVisibility = 0;
            notRanked = 0;
            rankTextColor = 0;
            viewState = 0;
        }
        // Built only when 0x100 was set above, that is, in a pass that read a positive rank; other
        // passes leave it null.
        String pointText = (dirtyFlags & 0x100L) != 0L ? String.valueOf(rankBean != null ? rankBean.getPoint() : 0) : null;
        long modelFlags = dirtyFlags & 0xdL;
        // Not ranked shows the fixed text and ranked shows the point value; passes without model
        // bits give null, but then the block below does not run.
        String scoreText = modelFlags != 0L ? notRanked != 0 ? "\u672a\u4e0a\u699c" : pointText : emptyScoreText;
        if (modelFlags != 0L) {
            // Every view fed by the rank entry is written in this one block, so all of them
            // reflect the same snapshot.
            this.constraintRoot.setVisibility(contentVisibility);
            this.imageView.setVisibility(rankVisibility);
            // mainLevel and subLevel pick the level background drawn on imageView.
            AttitudeBindingAdapters.setLevelBackground(this.imageView, mainLevel, subLevel);
            ViewBindingAdapter.setBackground(this.divider, rankIcon);
            this.divider.setVisibility(rankVisibility);
            ImageView faceView = this.ivFace;
            // The default person icon is passed in both drawable arguments of the image loader.
            AttitudeBindingAdapters.loadImageWithPlaceholders(faceView, faceUrl, getDrawableFromResource(faceView, R.drawable.icon_person_login_default),
                    getDrawableFromResource(this.ivFace, R.drawable.icon_person_login_default), true);
            TextViewBindingAdapter.setText(this.firstText, nickName);
            TextViewBindingAdapter.setText(this.secondText, scoreText);
            this.secondText.setTextColor(scoreTextColor);
            TextViewBindingAdapter.setTextSize(this.secondText, scoreTextSize);
            TextViewBindingAdapter.setText(this.thirdText, rankText);
            this.thirdText.setTextColor(rankTextColor);
            this.thirdText.setVisibility(rankVisibility);
            TextViewBindingAdapter.setText(this.fourthText, goodAtText);
        }
        // set only by invalidateAll()
        if ((dirtyFlags & 0x8L) != 0L) {
            // Listeners and the number font do not depend on the model, so they are set only on a
            // full invalidation, such as the one from the constructor.
            this.frameLayout.setOnClickListener(mCallback4);
            AttitudeBindingAdapters.setRetryListener(this.loadingLayout, mCallback3);
            AttitudeBindingAdapters.setFontAsset(this.secondText, "number-bold");
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // Updated on viewState changes and new models alike, whether or not the rank entry
            // changed.
            AttitudeBindingAdapters.setLoadingStatus(this.loadingLayout, viewState);
        }
        // Runs the toolbar's own pending bindings as part of this pass.
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public final void onRetry(int sourceId, View callbackArg_0) {
        AttitudeRankModel model = mModel;
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onRefreshClick(callbackArg_0);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        AttitudeRankModel model = mModel;
        ObservableField<RankLadderListBean> modelRank = null;
        RankLadderListBean modelRankGet = null;
        boolean modelRankGetJavaLangObjectNull = false;
        boolean modelJavaLangObjectNull = false;
        RankUserInfoBean modelRankGetUserInfo = null;
        boolean modelRankJavaLangObjectNull = false;
        boolean modelRankGetUserInfoJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            modelRank = model.currentUserScore;

            modelRankJavaLangObjectNull = (modelRank) != (null);
            if (modelRankJavaLangObjectNull) {
                modelRankGet = modelRank.get();

                modelRankGetJavaLangObjectNull = (modelRankGet) != (null);
                if (modelRankGetJavaLangObjectNull) {
                    modelRankGetUserInfo = modelRankGet.getUserInfo();

                    modelRankGetUserInfoJavaLangObjectNull = (modelRankGetUserInfo) != (null);
                    if (modelRankGetUserInfoJavaLangObjectNull) {
                        ViewNavigator.navigateToUserPage(callbackArg_0, String.valueOf(modelRankGetUserInfo.getUserId()));
                    }
                }
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRank((ObservableField<RankLadderListBean>) object, fieldId);
            case 1 :
                return onChangeRankLevel((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeRank(ObservableField<RankLadderListBean> model1Rank, int fieldId) {
        // fieldId 0 is what the observable reports when its value is set; only then does bit 0x1
        // mark the rank entry dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRankLevel(ObservableInt modelRankLevel, int fieldId) {
        // Same rule for viewState, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bits: 0x1 rank entry changed, 0x2 view state changed, 0x4 new model, 0x8 full invalidation;
     * higher bits are derived only inside executeBindings. The all-ones start value is replaced by
     * 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
