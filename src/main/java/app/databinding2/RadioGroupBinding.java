/*
 * Renders a three-way selector. executeBindings turns the int viewModel.selectedIndex into a
 * selected flag on each of three text views, and their clicks call viewModel.select with the
 * matching index. Clicks reach onItemClick through PositionClickListener objects carrying source
 * ids 1 to 3, which map to indexes 0, 1 and 2 on secondTextView, firstTextView and thirdTextView
 * in turn. Dirty bits split as 0x1 for a selectedIndex change, 0x2 for a new view model and 0x4
 * for full invalidation, the only case that attaches the click listeners.
 */
package app.databinding2;

import android.view.View;

import com.ddyc.lotterytool.R;

/**
 * Binds the three-choice selector row. viewModel.selectedIndex marks one of firstTextView, secondTextView
 * or thirdTextView as selected, and a click on one of them writes its index back.
 */
public class RadioGroupBinding extends StatsHeaderBinding implements app.ui.listener.PositionClickListener.ItemClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
    }
    // views
    public final android.widget.LinearLayout container;
    // OnClickListener
    public final android.view.View.OnClickListener mTableClickListener;
    public final android.view.View.OnClickListener mFocusClickListener;
    public final android.view.View.OnClickListener mFlyClickListener;

    public RadioGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root container, 1 to 3 are the three text views found through
        // binding tags, and 4 and 5 come from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RadioGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        // The three text views carry binding expressions rather than ids, so their binding tags
        // are cleared here just like the root's.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        // listeners
        mTableClickListener = new app.ui.listener.PositionClickListener(this, 2);
        mFocusClickListener = new app.ui.listener.PositionClickListener(this, 1);
        mFlyClickListener = new app.ui.listener.PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 66, the id setViewModel notifies, is accepted; any other id returns false.
        if (66 == variableId) {
            setViewModel((e.k.a.r.b.attitude.AttitudeBottomSelectDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(e.k.a.r.b.attitude.AttitudeBottomSelectDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read selectedIndex from the new dialog object and move
            // the registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedIndex(androidx.databinding.ObservableInt ViewModelSelectedIndex, int fieldId) {
        // Field id 0 is the whole-value notification that ObservableInt.set sends; other ids are
        // ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelSelectedIndex = null;
        e.k.a.r.b.attitude.AttitudeBottomSelectDialog viewModel = this.viewModel;
        int viewModelSelectedIndexGet = 0;
        boolean isTableSelected = false;
        boolean isFocusSelected = false;
        boolean isFlySelected = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel.selectedIndex;
                }
                // Slot 0 now follows this object, dropping the listener on any previous
                // selectedIndex, or following nothing when the view model is null.
                updateRegistration(0, viewModelSelectedIndex);


                if (viewModelSelectedIndex != null) {
                    // read viewModel.selectedIndex.get()
                    viewModelSelectedIndexGet = viewModelSelectedIndex.get();
                }


                // With no view model or no field, the index stays 0 and secondTextView shows as
                // selected. For example, index 2 selects only thirdTextView, and an index outside 0..2
                // selects none.
                isTableSelected = viewModelSelectedIndexGet == 1;
                isFocusSelected = viewModelSelectedIndexGet == 0;
                isFlySelected = viewModelSelectedIndexGet == 2;
        }
        // Selection state is reapplied for any of the three bits, so all three views update
        // together and exactly one, or none, shows as selected.
        if ((dirtyFlags & 0x7L) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.firstTextView, isTableSelected);
            AttitudeBindingAdapters.setViewSelected(this.secondTextView, isFocusSelected);
            AttitudeBindingAdapters.setViewSelected(this.thirdTextView, isFlySelected);
        }
        // The listener objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstTextView.setOnClickListener(mTableClickListener);
            this.secondTextView.setOnClickListener(mFocusClickListener);
            this.thirdTextView.setOnClickListener(mFlyClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        e.k.a.r.b.attitude.AttitudeBottomSelectDialog viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A source id other than 1 to 3 matches no case and changes nothing, and each case skips
        // the call when no view model is set.
        switch(sourceId) {
            case 1: {
                // focus
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.select(0);
                }
                break;
            }
            case 2: {
                // table
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.select(1);
                }
                break;
            }
            case 3: {
                // fly
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.select(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedIndex
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
