/*
 * Binds an odds header whose four tappable texts drive an OddsOPViewModel. Three of the texts show
 * the view model's showWinChart, showDrawChart and showLoseChart flags as their selected state,
 * and preMatchText shows a fixed prefix followed by timeText. Those four observables are watched
 * through updateRegistration slots 0 to 3. A change to any of them sets its own dirty bit through
 * onFieldChange and triggers a rebind without any setter call. executeBindings re-registers each
 * observable whose bit or the view-model bit is set and writes only the matching views, while
 * clicks on the four texts reach onItemClick with ids 1 to 4.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.customView.odds.FoldingMapView;
import com.ralnevan.android.customView.odds.LineFeedLayout;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsOPViewModel;

import app.ui.listener.PositionClickListener;

public class OddsOpDetailBinding extends ItemMatchOddsOpHeadBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots 6 to 11 in the array
     * mapBindings fills, so the constructor can hand them to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lineFeedLayout, 6);
        sViewsWithIds.put(R.id.foldingMapView, 7);
        sViewsWithIds.put(R.id.tv_company, 8);
        sViewsWithIds.put(R.id.tv_win, 9);
        sViewsWithIds.put(R.id.tv_equally, 10);
        sViewsWithIds.put(R.id.tv_loss, 11);
    }
    public final LinearLayout container;
    public final TextView oddsTextA;
    public final TextView oddsTextB;
    public final TextView oddsTextC;
    public final TextView preMatchText;
    public final TextView oddsTextD;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;
    public final View.OnClickListener fourthClickListener;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slots 0 to 3
        // map to dirty bits 0x1, 0x2, 0x4 and 0x8, and any other slot returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlagA((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFlagB((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFlagC((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFlagA(ObservableBoolean ViewModelFlagAObj, int fieldId) {
        // An ObservableBoolean or ObservableField reports fieldId 0 when its value is set. Any
        // other id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlagB(ObservableBoolean ViewModelFlagBObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds timeText, and its bit 0x4 rebuilds only preMatchText.
     */
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitleObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlagC(ObservableBoolean ViewModelFlagCObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // dirty bits: 0x1 flagA, 0x2 flagB, 0x4 title, 0x8 flagC, 0x10 view model, 0x20 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    public OddsOpDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 12 slots: 0 to 5 hold the root and the bound texts, and 6 to 11 the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public OddsOpDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the superclass to keep four observable registration slots, matching slots 0
        // to 3 used in executeBindings.
        super(bindingComponent, root, 4
            , (FoldingMapView) bindings[7]
            , (LineFeedLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.oddsTextA = (TextView) bindings[1];
        this.oddsTextA.setTag(null);
        this.oddsTextB = (TextView) bindings[2];
        this.oddsTextB.setTag(null);
        this.oddsTextC = (TextView) bindings[3];
        this.oddsTextC.setTag(null);
        this.preMatchText = (TextView) bindings[4];
        this.preMatchText.setTag(null);
        this.oddsTextD = (TextView) bindings[5];
        this.oddsTextD.setTag(null);
        setRootTag(root);
        // Ids 1 to 3 become the folding mode passed to changeFoldingMode; id 4 opens the help
        // dialog.
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
        thirdClickListener = new PositionClickListener(this, 3);
        fourthClickListener = new PositionClickListener(this, 4);
        // Runs last, so the initial pass (bit 0x20) finds all four listeners already created when
        // it attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask in executeBindings (0x31, 0x32, 0x34, 0x38). The
                // first pass therefore registers all four observables and writes every view.
                mDirtyFlags = 0x20L;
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
        // Only id 33 is accepted and anything else returns false. A value that is not an
        // OddsOPViewModel throws ClassCastException.
        if (33 == variableId) {
            setViewModel((OddsOPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OddsOPViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in all four masks, so a new view model moves every registration slot
            // to its own observables and rewrites every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock. A field change arriving during the pass
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OddsOPViewModel viewModel = this.viewModel;
        boolean viewModelFlagBGet = false;
        boolean viewModelFlagCGet = false;
        boolean viewModelFlagAGet = false;
        String preMatchTitle = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 covers flagA, the view model and the initial pass. Example: setting
            // showWinChart to true gives flags 0x1. Then 0x1 & 0x31 is nonzero while 0x1 & 0x32,
            // 0x1 & 0x34 and 0x1 & 0x38 are zero, so only oddsTextA is updated.
            if ((dirtyFlags & 0x31L) != 0) {
                    ObservableBoolean viewModelFlagA = null;
                    if (viewModel != null) {
                        viewModelFlagA = viewModel.showWinChart;
                    }
                    // Re-registering slot 0 stops watching the observable held there before and
                    // starts watching this one. With a null view model the slot is unregistered
                    // and the flag reads false.
                    updateRegistration(0, viewModelFlagA);
                    viewModelFlagAGet = viewModelFlagA != null ? viewModelFlagA.get() : false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableBoolean viewModelFlagB = null;
                    if (viewModel != null) {
                        viewModelFlagB = viewModel.showDrawChart;
                    }
                    updateRegistration(1, viewModelFlagB);
                    viewModelFlagBGet = viewModelFlagB != null ? viewModelFlagB.get() : false;
            }
            // This value is built only when bit 0x4, 0x10 or 0x20 is set. Otherwise preMatchTitle
            // stays null and preMatchText is left untouched, because its write uses the same mask.
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<String> viewModelTitle = null;
                    if (viewModel != null) {
                        viewModelTitle = viewModel.timeText;
                    }
                    updateRegistration(2, viewModelTitle);
                    String viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
                    preMatchTitle = ("赛前") + (viewModelTitleGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableBoolean viewModelFlagC = null;
                    if (viewModel != null) {
                        viewModelFlagC = viewModel.showLoseChart;
                    }
                    updateRegistration(3, viewModelFlagC);
                    viewModelFlagCGet = viewModelFlagC != null ? viewModelFlagC.get() : false;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Each toggle is selected with the chart its click shows: A win, B draw, C lose.
            AttitudeBindingAdapters.setViewSelected(this.oddsTextA, viewModelFlagAGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached on the initial pass only; later passes leave the listeners in place.
            this.oddsTextA.setOnClickListener(firstClickListener);
            this.oddsTextB.setOnClickListener(secondClickListener);
            this.oddsTextC.setOnClickListener(thirdClickListener);
            this.oddsTextD.setOnClickListener(fourthClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.oddsTextB, viewModelFlagBGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.oddsTextC, viewModelFlagCGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.preMatchText, preMatchTitle);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        // viewModel is read at click time, and with none the click does nothing. Ids 1, 2 and 3
        // come from oddsTextA to oddsTextC and pass that mode with foldingMap. Id 4 comes from
        // oddsTextD and passes the clicked view to showHelpDialog.
        switch(id) {
            case 1: {
                OddsOPViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.changeFoldingMode(1, foldingMap);
                }
                break;
            }
            case 2: {
                OddsOPViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.changeFoldingMode(2, foldingMap);
                }
                break;
            }
            case 3: {
                OddsOPViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.changeFoldingMode(3, foldingMap);
                }
                break;
            }
            case 4: {
                OddsOPViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showHelpDialog(view);
                }
                break;
            }
        }
    }
}
