/*
 * Binds a match attitude title row. It builds a text from a view model's title field and the sum
 * of three counters, swaps the content and title views depending on whether that title is empty,
 * and sends two clicks back to the view model. Each setter and each observed field change ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the same lock and refreshes only the views they mark.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.match.attitude.MatchAttitudeFragment;
import app.match.attitude.viewmodel.MatchAttitudeViewModel;
import app.ui.listener.PositionClickListener;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.MatchAttutideBean;

public class ItemMatchAttitudeTitleLayoutBindingImpl extends ItemMatchAttitudeTitleLayoutBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Maps ids of views that have no binding expression to their slots in the array mapBindings
     * fills; slots 0 to 2 (root, content, title) are found through their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 3);
        sViewsWithIds.put(R.id.iv_tip, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    // views
    public final ConstraintLayout rootLayout;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public final View.OnClickListener likeClickListener;
    public final View.OnClickListener dislikeClickListener;

    /**
     * Bit layout: 0x1 winCount, 0x2 drawCount, 0x4 scoreText, 0x8 loseCount, 0x10 attitude, 0x20
     * head presenter, 0x40 model, 0x80 full rebind. The -1 start value is replaced by 0x80 when
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemMatchAttitudeTitleLayoutBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Asks mapBindings for six slots, indices 0 to 5, which the next constructor reads by
        // position.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemMatchAttitudeTitleLayoutBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objs) {
        // Local field count 5 matches the observable slots 0 to 4 that executeBindings and
        // setAttitude register.
        super(dataBindingComponent, root, 5, (ImageView) objs[4], (View) objs[3], (TextView) objs[1], (TextView) objs[2], (TextView) objs[5]);

        rootLayout = (ConstraintLayout) objs[0];
        rootLayout.setTag(null);
        content.setTag(null);
        title.setTag(null);

        setRootTag(root);

        // Both listeners call back into onItemClick with their id: 1 for the root layout, 2 for
        // the title view.
        likeClickListener = new PositionClickListener(this, 1);
        dislikeClickListener = new PositionClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The copy and the reset happen under the lock the setters and field callbacks also take,
        // so a flag set during this pass is kept for the next one instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MatchAttitudeViewModel viewModel = model;
        int contentVisibility = 0;
        String title;
        int countSum;
        int titleViewVisibility;

        // 0xCF covers the four view model fields, the model and a full rebind. Attitude (0x10) and
        // head presenter (0x20) changes skip this block, since no view here reads them.
        if ((dirtyFlags & 0xCFL) != 0L) {
            ObservableField<Integer> viewModelLikeCount;
            ObservableField<Integer> viewModelTotal;
            ObservableField<String> viewModelTitle;
            ObservableField<Integer> viewModelDislikeCount;
            if (viewModel != null) {
                // The like, total and dislike locals hold winCount, drawCount and loseCount, and
                // the title local holds scoreText.
                viewModelLikeCount = viewModel.winCount;
                viewModelTotal = viewModel.drawCount;
                viewModelTitle = viewModel.scoreText;
                viewModelDislikeCount = viewModel.loseCount;
            } else {
                viewModelDislikeCount = null;
                viewModelLikeCount = null;
                viewModelTotal = null;
                viewModelTitle = null;
            }
            // Re-registering with the current observables replaces listeners left from an earlier
            // model. A null observable leaves its slot unregistered, so a cleared model stops
            // driving this row.
            updateRegistration(0, viewModelLikeCount);
            updateRegistration(1, viewModelTotal);
            updateRegistration(2, viewModelTitle);
            updateRegistration(3, viewModelDislikeCount);

            Integer likeCount = viewModelLikeCount != null ? viewModelLikeCount.get() : null;
            Integer total = viewModelTotal != null ? viewModelTotal.get() : null;
            if (viewModelTitle != null) {
                title = viewModelTitle.get();
            } else {
                title = null;
            }
            Integer dislikeCount = viewModelDislikeCount != null ? viewModelDislikeCount.get() : null;
            // safeUnbox turns a null count into 0. For example, draw 1, lose null and win 3 give a
            // sum of 4.
            countSum = safeUnbox(total) + safeUnbox(dislikeCount) + safeUnbox(likeCount);

            if ((dirtyFlags & 0xC4L) != 0L) {
                // without a chosen option (title) the content text is hidden and the title view
                // shown instead
                boolean titleEmpty = TextUtils.isEmpty(title);
                // View.VISIBLE is 0, so contentVisibility keeps its start value and stays visible
                // whenever the title is non-empty; a non-empty title leaves content VISIBLE and
                // the title view INVISIBLE.
                titleViewVisibility = titleEmpty ? View.VISIBLE : View.INVISIBLE;
                if (titleEmpty) {
                    contentVisibility = View.INVISIBLE;
                }
            } else {
                titleViewVisibility = 0;
            }
        } else {
            // These defaults are never applied, because each branch below tests 0xCF or a subset
            // of it.
            title = null;
            countSum = 0;
            titleViewVisibility = 0;
        }

        // The listeners never change, so only a full rebind (0x80) attaches them.
        if ((dirtyFlags & 0x80L) != 0L) {
            rootLayout.setOnClickListener(likeClickListener);
            // this.title is the view field; the local title holds the text.
            this.title.setOnClickListener(dislikeClickListener);
        }

        if ((dirtyFlags & 0xC4L) != 0L) {
            content.setVisibility(contentVisibility);
            this.title.setVisibility(titleViewVisibility);
        }

        if ((dirtyFlags & 0xCFL) != 0L) {
            // The text is refreshed when any counter, the score text or the model changes, and it
            // receives the summed count and the raw title, which may be null.
            AttitudeBindingAdapters.setAttitudeText(content, title, countSum);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 is enough, since that bit is part of every mask executeBindings
            // tests.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known id goes to its typed setter; any other id returns false to report that this
        // binding did not take the variable.
        if (66 == variableId) {
            setHeadPresenter((MatchAttitudeFragment) variable);
        } else if (33 == variableId) {
            setModel((MatchAttitudeViewModel) variable);
        } else if (18 == variableId) {
            setAttitude((MatchAttutideBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldID) {
        // The slots follow the updateRegistration indices: 0 to 3 are view model fields and 4 is
        // the attitude.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLikeCount((ObservableField<Integer>) object, fieldID);
            }
            case 1: {
                return onChangeViewModelTotal((ObservableField<Integer>) object, fieldID);
            }
            case 2: {
                return onChangeViewModelTitle((ObservableField<String>) object, fieldID);
            }
            case 3: {
                return onChangeViewModelDislikeCount((ObservableField<Integer>) object, fieldID);
            }
            case 4: {
                return onChangeAttitude((MatchAttutideBean) object, fieldID);
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                MatchAttitudeViewModel model = this.model;
                MatchAttutideBean attitude = this.attitude;

                // Both values are required because the attitude supplies the id passed to
                // openAttitudeWeb; a click before both are set does nothing.
                if (model != null && attitude != null) {
                    model.openAttitudeWeb(view, attitude.getId());
                }
                break;
            }
            case 2: {
                MatchAttitudeViewModel model = this.model;
                MatchAttitudeFragment fragment = this.headPresenter;

                // Only the model is checked; headPresenter is passed along even when it is null.
                if (model != null) {
                    model.sendAttitude(view, fragment);
                }
                break;
            }
        }
    }

    @Override
    public void setAttitude(MatchAttutideBean Attitude) {
        // Registers the attitude in slot 4 so onChangeAttitude sees its changes; the value itself
        // is read only in onItemClick.
        updateRegistration(4, Attitude);
        this.attitude = Attitude;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row are applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setHeadPresenter(MatchAttitudeFragment HeadPresenter) {
        this.headPresenter = HeadPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setModel(MatchAttitudeViewModel Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public final boolean onChangeViewModelLikeCount(ObservableField<Integer> ViewModelLikeCount, int fieldId) {
        // ObservableField reports field id 0 when its value is set. Other ids are ignored, and
        // false tells the caller nothing was marked dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAttitude(MatchAttutideBean Attitude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDislikeCount(ObservableField<Integer> ViewModelDislikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTotal(ObservableField<Integer> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
