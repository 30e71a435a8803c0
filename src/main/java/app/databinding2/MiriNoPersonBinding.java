/*
 * Keeps the person page views in step with a view model. Four observables of the model are
 * watched; each change sets a dirty bit, and the next rebind recomputes only the sections whose
 * masks match and writes them to the views. Clicks on the follow text and the two tab entries,
 * plus the loading retry, come back through this binding's callbacks and go to whichever view
 * model is current when they happen. The included toolbar binding is invalidated, checked and
 * executed together with this one. The views are located by mapBindings in the slot order used by
 * both the constructor and the static tables.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ddyc.lotterytool.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MyCollapsingToolbarLayout;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralnevan.android.customView.odds.LineFeedLayout;
import com.ralnevan.android.module.mirino.bean.MiriNoPersonBean;
import com.ralnevan.android.module.mirino.vm.MiriNoPersonPageViewModel;
import app.ui.listener.PositionClickListener;
import app.ui.listener.RetryClickListener;

import java.util.List;

/**
 * Binds MiriNoPersonPageViewModel to the person page. Dirty bits: 0x1 viewState, 0x2 tabIndex, 0x4
 * personInfo, 0x8 followed, 0x10 viewModel, 0x20 everything. Each section mask (0x31, 0x32, 0x34,
 * 0x38) contains its own bit plus 0x10 and 0x20, so replacing the view model or invalidating
 * refreshes every section.
 */
public class MiriNoPersonBinding extends PersonPageBindingBase implements PositionClickListener.ItemClickCallback, RetryClickListener.RetryCallback {
    /**
     * Include table: the root (slot 0) embeds toolbar_layout, and its binding is placed in slot
     * 11.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Listener ids 2, 3 and 4 are the ones handled by the cases of onItemClick.
     */
    public final View.OnClickListener onFollowClick;
    public final View.OnClickListener onHistoryClick;
    public final View.OnClickListener onNewClick;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x20.
     */
    public long dirtyFlags = -1L;
    public final ToolbarLayoutBinding toolbarLayout;
    public final LinearLayout llRoot;
    /**
     * Retry listener with id 1; onRetry ignores the id.
     */
    public final LoadingLayout.OnRetryListener onLoadingRetry;
    public final ImageView ivHistory;
    public final TextView tvFollow;
    public final TextView tvDescription;
    public final LinearLayout llNewEntry;
    public final ImageView ivNew;
    public final LinearLayout llHistoryEntry;
    public final LoadingLayout loadingLayout;

    @Override
    public final void onRetry(int type, View view) {
        // mViewModel is read at click time, so a replaced view model receives the call without the
        // listeners being attached again. When no view model is set, the retry does nothing.
        MiriNoPersonPageViewModel vm = this.mViewModel;
        if (vm != null ? true : false)
            vm.retry();
    }

    @Override
                    public final void onItemClick(int type, View view) {
        boolean flag = true;
        MiriNoPersonPageViewModel vm;
        MiriNoPersonPageViewModel mvMiriNo;
        // Case 2 is the follow text. Case 3, the new entry, selects tab 100, and case 4, the
        // history entry, selects tab 200; these are the values executeBindings compares tabIndex
        // with. Any other id is ignored.
        switch (type) {
            case 2:
                mvMiriNo = this.mViewModel;
                if (!(mvMiriNo != null ? flag : false))
                    return;
                mvMiriNo.onFollowClick(view);
                return;

            case 3:
                vm = this.mViewModel;
                if (!(vm != null ? flag : false))
                    return;
                vm.selectTab(100, this.viewPager);
                break;

            case 4:
                vm = this.mViewModel;
                if (!(vm != null ? flag : false))
                    return;
                vm.selectTab(200, this.viewPager);
                break;

            default:
                break;
        }

    }

    public MiriNoPersonBinding(DataBindingComponent component, View view) {
        // Sixteen slots: 0 is the root, 1 to 10 are the views bound in this class, 11 is the
        // included toolbar, and 12 to 15 come from viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, includes, viewIdMap));
    }

    public MiriNoPersonBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slots 12 to 15 and slots 2, 4 and 5 go to the base class; the remaining slots are kept
        // in this class's fields below.
        super(component, view, 4, (AppBarLayout)objects[12], (MyCollapsingToolbarLayout)objects[13], (ImageView)objects[2], (LineFeedLayout)objects[5], (ConstraintLayout)objects[14], (TextView)objects[4], (ViewPager)objects[15]);
        avatarView.setTag(null);
        tagLayout.setTag(null);
        toolbarLayout = (ToolbarLayoutBinding)objects[11];
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(toolbarLayout);
        llRoot = (LinearLayout)objects[0];
        llRoot.setTag(null);
        loadingLayout = (LoadingLayout)objects[1];
        loadingLayout.setTag(null);
        ivHistory = (ImageView)objects[10];
        ivHistory.setTag(null);
        tvFollow = (TextView)objects[3];
        tvFollow.setTag(null);
        tvDescription = (TextView)objects[6];
        tvDescription.setTag(null);
        llNewEntry = (LinearLayout)objects[7];
        llNewEntry.setTag(null);
        ivNew = (ImageView)objects[8];
        ivNew.setTag(null);
        llHistoryEntry = (LinearLayout)objects[9];
        llHistoryEntry.setTag(null);
        titleView.setTag(null);
        setRootTag(view);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them under the 0x20 bit.
        onHistoryClick = new PositionClickListener(this, 4);
        onLoadingRetry = new RetryClickListener(this, 1);
        onFollowClick = new PositionClickListener(this, 2);
        onNewClick = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l;
        // The flags are read and cleared under the lock. A change that arrives mid-pass therefore
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        MiriNoPersonPageViewModel mviewmodel = mViewModel;
        Drawable newDrawable;
        boolean newSelected;
        boolean historySelected;
        String nickName;
        List<String> labels;
        boolean hasLabels;
        String followText;
        String description;
        Drawable historyDrawable;
        int loadingStatus;
        String imgUrl;
        boolean followed;

        // 0x3f covers bits 0x1 through 0x20. If none of them is set, every value keeps its default
        // and only the toolbar is flushed.
        if ((0x3fL & l) != 0L) {
            if ((0x31L & l) != 0L) {
                ObservableInt viewState;
                if (mviewmodel != null)
                    viewState = mviewmodel.viewState;
                else
                    viewState = null;
                // Registering slot 0 on every pass keeps the listener on the current model's
                // viewState. Slots 0 to 3 are the cases of onFieldChange and map to bits 1, 2, 4
                // and 8.
                updateRegistration(0, viewState);
                if (viewState != null)
                    loadingStatus = viewState.get();
                else
                    loadingStatus = 0;
            } else {
                loadingStatus = 0;
            }

            long tabDirty = 0x32L & l;
            if (tabDirty != 0L) {
                ObservableInt tabIndex;
                int historyTab;
                int newTab;
                if (mviewmodel != null) {
                    tabIndex = mviewmodel.tabIndex;
                    // The tab values match onItemClick: 200 for history and 100 for new. Example:
                    // tabIndex 200 gives historySelected true and newSelected false, so the
                    // history icon is light and the new icon is dark.
                    historyTab = 200;
                    newTab = 100;
                } else {
                    tabIndex = null;
                    historyTab = 0;
                    newTab = 0;
                }
                updateRegistration(1, tabIndex);
                int currentTab;
                if (tabIndex != null)
                    currentTab = tabIndex.get();
                else
                    currentTab = 0;
                historySelected = currentTab == historyTab;
                newSelected = currentTab == newTab;
                if (tabDirty != 0L)
                    if (historySelected)
                        l |= 0x2000L;
                    else
                        l |= 0x1000L;
                if ((l & 0x32L) != 0L)
                    if (newSelected)
                        l |= 0x200L;
                    else
                        l |= 0x100L;
                // Each icon is resolved from its own ImageView's resources, and the light or dark
                // variant is chosen by that entry's selected flag.
                historyDrawable = ViewDataBinding.getDrawableFromResource(ivHistory, historySelected ? R.drawable.icon_history_light : R.drawable.icon_history_dark);
                newDrawable = ViewDataBinding.getDrawableFromResource(ivNew, newSelected ? R.drawable.icon_new_light : R.drawable.icon_new_dark);
            } else {
                newSelected = false;
                historySelected = false;
                historyDrawable = null;
                newDrawable = null;
            }

            long infoDirty = 0x34L & l;
            if (infoDirty != 0L) {
                ObservableField<MiriNoPersonBean> personInfo;
                if (mviewmodel != null)
                    personInfo = mviewmodel.personInfo;
                else
                    personInfo = null;
                updateRegistration(2, personInfo);
                MiriNoPersonBean bean;
                if (personInfo != null)
                    bean = personInfo.get();
                else
                    bean = null;
                // A null bean leaves nickname, image URL, description and labels all null, so the
                // labels end up hidden.
                if (bean != null) {
                    nickName = bean.getNickName();
                    imgUrl = bean.getImgUrl();
                    labels = bean.getLabels();
                    description = bean.getDescription();
                } else {
                    description = null;
                    nickName = null;
                    imgUrl = null;
                    labels = null;
                }
                // hasLabels only means that the list exists; the size check further down decides
                // whether it is visible.
                hasLabels = labels != null;
                if (infoDirty != 0L)
                    if (hasLabels)
                        l |= 0x800L;
                    else
                        l |= 0x400L;
            } else {
                description = null;
                nickName = null;
                imgUrl = null;
                labels = null;
                hasLabels = false;
            }

            long followDirty = 0x38L & l;
            if (followDirty != 0L) {
                ObservableBoolean followedField;
                if (mviewmodel != null)
                    followedField = mviewmodel.followed;
                else
                    followedField = null;
                updateRegistration(3, followedField);
                if (followedField != null)
                    followed = followedField.get();
                else
                    followed = false;
                if (followDirty != 0L)
                    if (followed)
                        l |= 0x80L;
                    else
                        l |= 0x40L;
                // One of two fixed labels, chosen by followed; the same flag also sets tvFollow's
                // selected state further down.
                followText = followed ? "\u5DF2\u5173\u6CE8" : "+ \u5173\u6CE8";
            } else {
                followText = null;
                followed = false;
            }
        } else {
            imgUrl = null;
            followed = false;
            newSelected = false;
            description = null;
            historySelected = false;
            loadingStatus = 0;
            newDrawable = null;
            historyDrawable = null;
            nickName = null;
            followText = null;
            labels = null;
            hasLabels = false;
        }

        // Labels are shown only when the list exists and is non-empty
        boolean showLabels = (l & 0x800L) != 0L && (labels != null ? labels.size() : 0) > 0;
        // Example: an empty label list sets 0x800, but its size of 0 gives GONE; a list of two
        // labels gives VISIBLE.
        long labelsDirty = 0x34L & l;
        int labelsVisibility;
        if (labelsDirty != 0L) {
            if (!hasLabels)
                showLabels = false;
            if (labelsDirty != 0L)
                if (showLabels)
                    l |= 0x8000L;
                else
                    l |= 0x4000L;
            labelsVisibility = showLabels ? View.VISIBLE : View.GONE;
        } else {
            // This default is never applied, because tagLayout is written only when a 0x34 bit is
            // set.
            labelsVisibility = 0;
        }

        if ((l & 0x34L) != 0L) {
            // Loads imgUrl into the avatar, passing the default person drawable for both drawable
            // arguments; with a null bean, imgUrl is null.
            AttitudeBindingAdapters.loadImageWithPlaceholders(avatarView, imgUrl, ViewDataBinding.getDrawableFromResource(avatarView, R.drawable.icon_person_login_default), ViewDataBinding.getDrawableFromResource(avatarView, R.drawable.icon_person_login_default), true);
            tagLayout.setVisibility(labelsVisibility);
            TextViewBindingAdapter.setText(tvDescription, description);
            TextViewBindingAdapter.setText(titleView, nickName);
        }

        // Only a full invalidate (0x20) attaches the listeners. Replacing the view model (0x10)
        // does not, because each click reads mViewModel when it happens.
        if ((l & 0x20L) != 0L) {
            AttitudeBindingAdapters.setRetryListener(loadingLayout, onLoadingRetry);
            tvFollow.setOnClickListener(onFollowClick);
            llNewEntry.setOnClickListener(onNewClick);
            llHistoryEntry.setOnClickListener(onHistoryClick);
        }
        // With a null view model, the loading status written here is 0.
        if ((l & 0x31L) != 0L)
            AttitudeBindingAdapters.setLoadingStatus(loadingLayout, loadingStatus);
        // Both entries get their icon and selected state in the same step, so the pair always
        // reflects one tabIndex value.
        if ((l & 0x32L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivHistory, historyDrawable);
            AttitudeBindingAdapters.setViewSelected(llNewEntry, newSelected);
            ImageViewBindingAdapter.setImageDrawable(ivNew, newDrawable);
            AttitudeBindingAdapters.setViewSelected(llHistoryEntry, historySelected);
        }
        if ((l & 0x38L) != 0L) {
            AttitudeBindingAdapters.setViewSelected(tvFollow, followed);
            TextViewBindingAdapter.setText(tvFollow, followText);
        }
        // Flushes the included toolbar binding in the same pass.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        // Pending work in the included toolbar also counts as pending work for this binding.
        if (toolbarLayout.hasPendingBindings())
            return true;
        else
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: any bits already set are replaced by 0x20, which every
            // section mask includes.
            dirtyFlags = 32L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int j, Object obj, int i) {
        // j is the registration slot given to updateRegistration, and i is the property id of the
        // change.
        switch (j) {
        case 1:
            return onChangeViewModelTabIndex((ObservableInt) obj, i);

        case 2:
            return onChangeViewModelPersonInfo((ObservableField) obj, i);

        case 3:
            return onChangeViewModelFollowed((ObservableBoolean) obj, i);

        case 0:
            return onChangeViewModelViewState((ObservableInt) obj, i);
        }
        return false;
    }

    public final boolean onChangeViewModelViewState(ObservableInt observableint, int i) {
        // Only property id 0 marks the section dirty; any other id returns false and causes no
        // rebind.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelTabIndex(ObservableInt observableint, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelPersonInfo(ObservableField<MiriNoPersonBean> observablefield, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelFollowed(ObservableBoolean observableboolean, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(MiriNoPersonPageViewModel shujiapersonpageviewmodel) {
        mViewModel = shujiapersonpageviewmodel;
        synchronized (this) {
            // 0x10 is part of every section mask, so a new view model recomputes all four sections
            // but does not reattach the listeners.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // 33 is the only variable id accepted; setViewModel reports the same id through
        // notifyPropertyChanged.
        if (33 == variableId) {
            setViewModel((MiriNoPersonPageViewModel)obj);
            return true;
        } else {
            return false;
        }
    }

    static {
        includes = new IncludedLayouts(16);
        includes.setIncludes(0, new String[]{
                "toolbar_layout"
        }, new int[] {
                11
        }, new int[] {
                R.layout.toolbar_layout
        });
        // Views that have ids but no bound expressions: the app bar, collapsing toolbar, header
        // and pager, in slots 12 to 15.
        viewIdMap.put(R.id.app_bar_layout, 12);
        viewIdMap.put(R.id.collapsing_toolbar_layout, 13);
        viewIdMap.put(R.id.ly_head_info, 14);
        viewIdMap.put(R.id.view_pager, 15);
    }
}
