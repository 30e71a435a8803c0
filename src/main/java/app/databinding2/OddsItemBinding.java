/*
 * Binds one odds row from three variables, position, view model and odds item, using dirty bits so
 * executeBindings only touches what changed. Each setter stores its value, sets its bit, notifies
 * the property id and requests a rebind; executeBindings snapshots and clears the bits under the
 * lock, then recomputes the selected state and bookmaker text. A click on the row container
 * reaches onItemClick through the PositionClickListener built in the constructor, which forwards
 * the bookmaker id and position to the view model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.PositionClickListener;
import com.ralnevan.android.module.match.detail.odds.bean.OddsListBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsDetailsViewModel;

/**
 * Base binding for an odds row. mPosition is a boxed Integer that starts null, and the item and
 * view model also start unset.
 *
 * Binds one odds row. tvOdds shows the bookmaker name. The row and its text are marked selected,
 * and the indicator is shown, only while this row's position equals the view model's selected
 * position.
 */
public class OddsItemBinding extends ViewDataBinding implements PositionClickListener.ItemClickCallback {
    public Integer mPosition;
    public OddsDetailsViewModel mViewModel;
    public final LinearLayout llContainer;

    public final TextView tvOdds;

    public final View divider;

    public OddsListBean mOddsItem;

    /**
     * Stores the three views and builds the click callback with source id 1; the mapping
     * constructor delegates here, so mCallback exists before invalidateAll runs.
     */
    public OddsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llContainer,
            TextView tvOdds,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.tvOdds = tvOdds;
        this.divider = divider;
        // listeners
        mCallback = new PositionClickListener(this, 1);
    }


    /**
     * No included layouts and no id map, so mapBindings receives only the slot count of 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // click listener of llContainer
    public final android.view.View.OnClickListener mCallback;

    public OddsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public OddsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the row container, 2 the text and 1 the indicator (divider). The arguments
        // must follow the field constructor's order, not slot order.
        this(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Tags are cleared once the views are mapped, then setRootTag links the root view to this
        // binding.
        this.llContainer.setTag(null);
        this.divider.setTag(null);
        this.tvOdds.setTag(null);
        setRootTag(root);
        // Forces a full first pass so text, selection and the click listener are all applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3, but that bit is in both the position mask 0xb and the item mask 0xc,
                // so the next pass recomputes selection, text and the listener.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 37, 33 and 4 are position, view model and odds item; a value of the wrong type
        // throws ClassCastException, and any other id returns false without storing anything.
        if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.ralnevan.android.module.match.detail.odds.viewmodel.OddsDetailsViewModel) variable);
        }
        else if (4 == variableId) {
            setOddsItem((com.ralnevan.android.module.match.detail.odds.bean.OddsListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bits are ORed in, so several setter calls before one pass are all seen by it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setViewModel(OddsDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setOddsItem(com.ralnevan.android.module.match.detail.odds.bean.OddsListBean OddsItem) {
        this.mOddsItem = OddsItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter running during this pass sets a fresh
            // bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String oddsItemBookmakerName = null;
        OddsDetailsViewModel viewModel = mViewModel;
        OddsListBean oddsItem = mOddsItem;
        int indicatorVisibility = View.VISIBLE;
        // 0xb covers position, view model and the full-rebind bit, everything the selected state
        // depends on.
        long positionDirtyFlags = dirtyFlags & 0xbL;
        boolean selected;

        // A null view model counts as selected position 0 and a null position unboxes to 0, so
        // with both null the row is selected. Example: selectedPosition 2 and position 2 select
        // the row and keep the indicator VISIBLE; position 3 leaves it unselected and INVISIBLE.
        if (positionDirtyFlags != 0) {
            // read ViewDataBinding.safeUnbox(position)
            int positionValue = ViewDataBinding.safeUnbox(position);
            // the item is selected when its position is the view model's selected position
            if ((viewModel != null ? viewModel.selectedPosition : 0) == positionValue) {
                selected = true;
            }
            else {
                selected = false;
            }
            if (positionDirtyFlags != 0) {
                dirtyFlags |= selected ? 0x20L : 0x10L;
            }
            if (!selected) {
                indicatorVisibility = View.INVISIBLE;
            }
        }
        else {
            // Only a placeholder; the block that reads it checks the same mask and is skipped
            // here.
            selected = false;
        }
        // 0xc covers the odds item and the full-rebind bit, so the text refreshes after
        // setOddsItem or invalidateAll.
        long oddsItemDirtyFlags = 0xcL & dirtyFlags;
        // With a null item the name stays null, and that null is still passed to setText below.
        if (oddsItemDirtyFlags != 0 && oddsItem != null) {
            // read oddsItem.bookmakerName
            oddsItemBookmakerName = oddsItem.getBookmakerName();
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Row container and its text share one selected state.
            AttitudeBindingAdapters.setViewSelected(this.llContainer, selected);
            AttitudeBindingAdapters.setViewSelected(this.tvOdds, selected);
            this.divider.setVisibility(indicatorVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full rebind, as the callback object never
            // changes.
            this.llContainer.setOnClickListener(mCallback);
        }
        if (oddsItemDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.tvOdds, oddsItemBookmakerName);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralnevan.android.module.match.detail.odds.viewmodel.OddsDetailsViewModel viewModel = mViewModel;
        java.lang.Integer position = mPosition;
        com.ralnevan.android.module.match.detail.odds.bean.OddsListBean oddsItem = mOddsItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // oddsItem != null
        boolean oddsItemJavaLangObjectNull = (oddsItem) != (null);



        // Clicks do nothing until both view model and item are set; a null position is sent as 0.
        if (viewModelJavaLangObjectNull&&oddsItemJavaLangObjectNull) {



            viewModel.onTabClick(callbackArg_0, oddsItem.getBookmakerId(), ViewDataBinding.safeUnbox(position)
            );
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): oddsItem
        flag 3 (0x8L): null
    flag mapping end*/
}
