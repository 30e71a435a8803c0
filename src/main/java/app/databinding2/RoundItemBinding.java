/*
 * Binds one round entry to a single text view that is both the root and the click target. The text
 * is the round's name, and the view is marked selected when the item view model's selected round
 * index equals this row's count. A click asks the view model to select this row's count and round.
 * Each setter owns one dirty bit: executeBindings recomputes the selection from the detail and
 * count bits and the text from the round bit, and a full rebind redoes everything.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lottery.viewmodel.ItemViewModel;
import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionClickListener.ItemClickCallback;
import com.ralnevan.android.bean.RoundBean;

public class RoundItemBinding extends RoundBinding implements ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 detail, 0x2 count, 0x4 round and 0x8 full rebind.
     */
    public long mDirtyFlags = -1;

    public final android.view.View.OnClickListener mCallback;

    public RoundItemBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has a single binding slot, the TextView at slot 0, which is also the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RoundItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
            // Ids 33, 18 and 37 go to detail, round and count; any other id returns false.
            if (33 == variableId) {
                setDetail((ItemViewModel) variable);
            }
            else if (18 == variableId) {
                setRound((RoundBean) variable);
            }
            else if (37 == variableId) {
                setCount((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDetail(ItemViewModel Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setCount(java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setRound(RoundBean Round) {
        this.mRound = Round;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewModel detail = mDetail;
        java.lang.Integer count = mCount;
        boolean detailSelectedRoundIndexCountUnboxed = false;
        RoundBean round = mRound;
        java.lang.String roundRoundName = null;
        int detailSelectedRoundIndex = 0;
        int countUnboxed = 0;

        // 0xb is detail 0x1, count 0x2 and full rebind 0x8, the inputs of the selection check.
        if ((dirtyFlags & 0xbL) != 0) {



                if (detail != null) {
                    // read detail.selectedRoundIndex
                    detailSelectedRoundIndex = detail.selectedRoundIndex;
                }
                // read count.unboxed
                countUnboxed = ViewDataBinding.safeUnbox(count);


                // Missing inputs fall to 0. With no detail and a null count, both sides are 0, so
                // the row is selected. With selectedRoundIndex 3 and count 3 it is selected; with
                // count 2 it is not.
                detailSelectedRoundIndexCountUnboxed = (detailSelectedRoundIndex) == (countUnboxed);
        }
        // 0xc is round 0x4 plus full rebind 0x8; a null round leaves the text null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (round != null) {
                    // read round.roundName
                    roundRoundName = round.getRoundName();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            AttitudeBindingAdapters.setViewSelected(this.tvTitle, detailSelectedRoundIndexCountUnboxed);
        }
        // The listener only needs attaching on a full rebind, since onItemClick reads the fields
        // when the click arrives.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvTitle.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, roundRoundName);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // detail
        ItemViewModel detail = mDetail;
        // detail != null
        boolean detailJavaLangObjectNull = false;
        // count
        java.lang.Integer count = mCount;
        // round
        RoundBean round = mRound;



        // A missing detail drops the click. A null count is passed as 0, and the round is passed
        // even if it is null.
        detailJavaLangObjectNull = (detail) != (null);
        if (detailJavaLangObjectNull) {




            detail.selectRound(ViewDataBinding.safeUnbox(count), round);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int branch) {
        // None of the three variables is observed, so changes arrive only through the setters.
        return false;
    }
}
