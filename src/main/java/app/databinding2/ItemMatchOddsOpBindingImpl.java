/*
 * Binds one odds row from an odds bean: a bookmaker name, several odds figures, two percentage
 * rates, a recommendation icon, and a checkbox that follows the bean's observable check flag. The
 * row position hides the check container on the first row. Two click listeners forward the view
 * and the position to the view model. Setters and the check-flag callback OR bits into mDirtyFlags
 * and request a rebind. executeBindings copies and clears those bits under one lock and refreshes
 * each group of views only when its mask is hit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;

import com.ddyc.lotterytool.R;

public class ItemMatchOddsOpBindingImpl extends ItemMatchOddsOpBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The divider has an id but no binding expression, so it is found by id and placed in slot
        // 11.
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 11);
    }
    // dirty flags: 0x1 oddsBean.isCheck, 0x2 position, 0x4 viewModel, 0x8 oddsBean, 0x10 full rebind
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout container;
    public final FrameLayout checkContainer;
    public final android.view.View.OnClickListener mCheckClickListener;
    public final android.view.View.OnClickListener mItemClickListener;

    public ItemMatchOddsOpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots, 0 to 11, are filled from the layout and then read by index in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
    }
    public ItemMatchOddsOpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the bean's check observable, which
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.iconView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.checkContainer = (android.widget.FrameLayout) bindings[9];
        this.checkContainer.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        this.sevenTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCheckClickListener = new PositionClickListener(this, 2);
        // Listener ids reach onItemClick: 1 from the whole row opens the detail, and 2 from the
        // check container changes the check.
        mItemClickListener = new PositionClickListener(this, 1);
        // Runs after both listeners exist and sets mDirtyFlags to 0x10, so the first pass binds
        // every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every mask executeBindings tests (0x12, 0x19, 0x18, 0x10), so
                // this bit alone refreshes all groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids map to position, view model and odds bean; an unknown id returns false to report it
        // was not handled.
        if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.ralnevan.android.module.match.detail.odds.viewmodel.OddsOPViewModel) variable);
        }
        else if (18 == variableId) {
            setOddsBean((com.ralnevan.android.module.match.detail.odds.bean.OddsListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.ralnevan.android.module.match.detail.odds.viewmodel.OddsOPViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests; the view model is read only
            // in onItemClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setOddsBean(com.ralnevan.android.module.match.detail.odds.bean.OddsListBean OddsBean) {
        this.mOddsBean = OddsBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, and it holds oddsBean.isCheck, so any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeOddsBeanIsCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOddsBeanIsCheck(androidx.databinding.ObservableBoolean OddsBeanIsCheck, int fieldId) {
        // ObservableBoolean reports field id 0 when it is set. Marking 0x1 makes the next pass
        // update only the checkbox, because only mask 0x19 contains that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock, so a flag set during this
            // pass is left for a later one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // oddsBean.lastKelly
        java.lang.String oddsBeanLastKelly = null;
        // oddsBean.isCheck
        androidx.databinding.ObservableBoolean oddsBeanIsCheck = null;
        // oddsBean.isCheck.get()
        boolean oddsBeanIsCheckGet = false;
        // oddsBean.firstBackRate
        java.lang.String oddsBeanFirstBackRate = null;
        // oddsBean.lastBackRate + "%"
        java.lang.String oddsBeanLastBackRatePercent = null;
        // oddsBean.lastOpOdds
        java.lang.String oddsBeanLastOpOdds = null;
        // position
        java.lang.Integer position = this.mPosition;
        // position == 0 ? View.GONE : View.VISIBLE
        int positionIntegerZeroViewGONEViewVISIBLE = 0;
        // oddsBean.firstBackRate + "%"
        java.lang.String oddsBeanFirstBackRatePercent = null;
        // oddsBean
        com.ralnevan.android.module.match.detail.odds.bean.OddsListBean oddsBean = this.mOddsBean;
        // oddsBean.isRecommend
        int oddsBeanIsRecommend = 0;
        // oddsBean.lastBackRate
        java.lang.String oddsBeanLastBackRate = null;
        // oddsBean.isRecommend == 1
        boolean oddsBeanIsRecommend1 = false;
        // oddsBean.bookmakerName
        java.lang.String oddsBeanBookmakerName = null;
        // oddsBean.firstOpOdds
        java.lang.String oddsBeanFirstOpOdds = null;
        // oddsBean.isRecommend == 1 ? View.VISIBLE : View.GONE
        int oddsBeanIsRecommend1ViewVISIBLEViewGONE = 0;
        // oddsBean.firstKelly
        java.lang.String oddsBeanFirstKelly = null;
        // position == 0
        boolean positionIntegerZero = false;

        // Mask 0x12 is hit when the position changed or a full rebind is pending.
        if ((dirtyFlags & 0x12L) != 0) {
                // read position == 0
                positionIntegerZero = safeUnbox(position) == 0;
            // Records the chosen branch in the local flags only: 0x100 for position 0, 0x80
            // otherwise.
            if((dirtyFlags & 0x12L) != 0) {
                if(positionIntegerZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read position == 0 ? View.GONE : View.VISIBLE
                positionIntegerZeroViewGONEViewVISIBLE = ((positionIntegerZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x19 covers the check flag, the bean and a full rebind. Reading isCheck from the
        // current bean and registering it in slot 0 moves the listener to a replaced bean's flag.
        // With a null bean the slot is cleared and the checkbox is bound as unchecked.
        if ((dirtyFlags & 0x19L) != 0) {

                if (oddsBean != null) {
                    // read oddsBean.isCheck
                    oddsBeanIsCheck = oddsBean.isCheck();
                }
                updateRegistration(0, oddsBeanIsCheck);


                if (oddsBeanIsCheck != null) {
                    // read oddsBean.isCheck.get()
                    oddsBeanIsCheckGet = oddsBeanIsCheck.get();
                }
            // Mask 0x18 covers a bean change or a full rebind, so a check-flag change alone (0x1)
            // skips reading the text fields.
            if ((dirtyFlags & 0x18L) != 0) {

                    // A null bean leaves every string null and isRecommend at 0, so the icon ends
                    // up GONE.
                    if (oddsBean != null) {
                        // read oddsBean.lastOpOdds
                        oddsBeanLastOpOdds = oddsBean.getLastOpOdds();
                        // read oddsBean.lastBackRate
                        oddsBeanLastBackRate = oddsBean.getLastBackRate();
                        // read oddsBean.firstBackRate
                        oddsBeanFirstBackRate = oddsBean.getFirstBackRate();
                        // read oddsBean.isRecommend
                        oddsBeanIsRecommend = oddsBean.getIsRecommend();
                        // read oddsBean.lastKelly
                        oddsBeanLastKelly = oddsBean.getLastKelly();
                        // read oddsBean.firstOpOdds
                        oddsBeanFirstOpOdds = oddsBean.getFirstOpOdds();
                        // read oddsBean.firstKelly
                        oddsBeanFirstKelly = oddsBean.getFirstKelly();
                        // read oddsBean.bookmakerName
                        oddsBeanBookmakerName = oddsBean.getBookmakerName();
                    }


                    // read oddsBean.lastBackRate + "%"
                    oddsBeanLastBackRatePercent = oddsBeanLastBackRate + "%";
                    // read oddsBean.firstBackRate + "%"
                    oddsBeanFirstBackRatePercent = oddsBeanFirstBackRate + "%";
                    // read oddsBean.isRecommend == 1
                    oddsBeanIsRecommend1 = (oddsBeanIsRecommend) == (1);
                if((dirtyFlags & 0x18L) != 0) {
                    // Records the branch taken in the local flags only: 0x40 when recommended,
                    // 0x20 otherwise.
                    if(oddsBeanIsRecommend1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read oddsBean.isRecommend == 1 ? View.VISIBLE : View.GONE
                    oddsBeanIsRecommend1ViewVISIBLEViewGONE = ((oddsBeanIsRecommend1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // CompoundButtonBindingAdapter.setChecked skips the call when the box already has that
            // state, so an unchanged flag does not re-fire the checkbox listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, oddsBeanIsCheckGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only isRecommend exactly 1 shows the icon; values such as 0 or 2 give GONE, which
            // also frees the icon's layout space.
            this.iconView.setVisibility(oddsBeanIsRecommend1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, oddsBeanBookmakerName);
            // The Kelly and odds strings go through setFormattedText, while the name and the two
            // rates use the library setText adapter.
            AttitudeBindingAdapters.setFormattedText(this.secondTextView, oddsBeanLastKelly);
            AttitudeBindingAdapters.setFormattedText(this.thirdTextView, oddsBeanFirstKelly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTextView, oddsBeanLastBackRatePercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthTextView, oddsBeanFirstBackRatePercent);
            AttitudeBindingAdapters.setFormattedText(this.sixthTextView, oddsBeanLastOpOdds);
            AttitudeBindingAdapters.setFormattedText(this.sevenTextView, oddsBeanFirstOpOdds);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners never change, so they are attached only on the full-rebind pass.
            this.container.setOnClickListener(mItemClickListener);
            this.checkContainer.setOnClickListener(mCheckClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Position 0, or a position never set because safeUnbox maps null to 0, gives GONE;
            // position 3 gives VISIBLE.
            this.checkContainer.setVisibility(positionIntegerZeroViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // A position not yet set is read as 0; only viewModel is null-checked before the
            // call.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralnevan.android.module.match.detail.odds.viewmodel.OddsOPViewModel viewModel = this.mViewModel;
                // position
                java.lang.Integer position = this.mPosition;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // While no view model is set the check click is dropped, not queued for later.
                    viewModel.onCheckChanged(callbackArg_0, ViewDataBinding.safeUnbox(position));
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.ralnevan.android.module.match.detail.odds.viewmodel.OddsOPViewModel viewModel1 = this.mViewModel;
                // position
                java.lang.Integer position1 = this.mPosition;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {

                    // Row clicks from the container follow the same rule and are ignored until
                    // setViewModel has run.
                    viewModel1.openDetail(callbackArg_0, ViewDataBinding.safeUnbox(position1));
                }
                break;
            }
        }
    }
}
