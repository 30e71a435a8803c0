/*
 * Concrete binding for the tournament attitude screen. Three observables on the view model drive a
 * sort label, the visibility of a tip container and the selected state of the filter action, and
 * three click sources are forwarded to the view model. It owns an included toolbar binding, which
 * it executes, checks for pending work and invalidates along with itself. Bits 0x1, 0x2 and 0x4
 * mark changes in the three observables, 0x8 a new view model and 0x10 a full invalidation.
 * executeBindings reads and clears them under a lock and reapplies only the affected views.
 */
package app.attitude.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;

import com.ddyc.lotterytool.R;

public class TournamentAttitudeBindingImpl extends TournamentAttitudeBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. Slot 0's layout includes the toolbar layout, whose binding lands in
        // slot 5, and slots 6 to 8 hold views that have ids but no expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {5},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final app.databinding2.ToolbarLayoutBinding mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public TournamentAttitudeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TournamentAttitudeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, registered under ids 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.ralrarix.base.ui.widget.LoadingLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView5 = (app.databinding2.ToolbarLayoutBinding) bindings[5];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView5);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new PositionClickListener(this, 3);
        mCallback7 = new PositionClickListener(this, 1);
        mCallback5 = new PositionClickListener(this, 2);
        // Marks everything dirty, including the toolbar, so the first pass fills all views and
        // attaches listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes that arrive during the pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralnevan.android.module.attitude.tournament.TournamentAttitudeViewModel viewModel = mViewModel;
        int showFlagJavaLangObjectNullInt0Int8 = 0;
        boolean androidDatabindingAdaptersTextViewBindingAdaptersSetSelectedViewModelShowFollowTipGetViewModelFollowFilterFieldGet = false;
        androidx.databinding.ObservableBoolean showFlag = null;
        androidx.databinding.ObservableBoolean followFilter = null;
        androidx.databinding.ObservableField<java.lang.String> title = null;
        java.lang.String titleGet = null;

        // Example: when only followFilterField fires, the flags are 0x2. Both 0x2 & 0x19 and 0x2 &
        // 0x1c are zero, so only the filter block re-reads and re-registers, and only tvAction is
        // updated.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                boolean showFlagGet = false;

                if (viewModel != null) {
                    // read viewModel.showFollowTip
                    showFlag = viewModel.getShowFollowTip();
                }
                // Registering on every pass keeps the listener on whichever observable the current
                // view model returns; a null view model passes null here.
                updateRegistration(0, showFlag);


                if (showFlag != null) {
                    // read viewModel.showFollowTip.get()
                    showFlagGet = showFlag.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(showFlagGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read showFlag.get() ? View.VISIBLE : View.GONE
                showFlagJavaLangObjectNullInt0Int8 = ((showFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followFilterField
                        followFilter = viewModel.getFollowFilterField();
                    }
                updateRegistration(1, followFilter);


                    if (followFilter != null) {
                        // read viewModel.followFilterField.get()
                        androidDatabindingAdaptersTextViewBindingAdaptersSetSelectedViewModelShowFollowTipGetViewModelFollowFilterFieldGet = followFilter.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sortTypeField
                        title = viewModel.getSortTypeField();
                    }
                updateRegistration(2, title);


                    if (title != null) {
                        // read viewModel.sortTypeField.get()
                        titleGet = title.get();
                    }
            }
        }
        // Listeners are attached only on a full invalidation. They never need replacing, because
        // onItemClick reads the current view model when clicked.
        if((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
            this.tvAction.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(showFlagJavaLangObjectNullInt0Int8);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The selected state of tvAction follows followFilterField. It is false when the view
            // model or the field is null.
            app.databinding2.AttitudeBindingAdapters.setViewSelected(this.tvAction, androidDatabindingAdaptersTextViewBindingAdaptersSetSelectedViewModelShowFollowTipGetViewModelFollowFilterFieldGet);
        }
        // The included toolbar runs its own pending bindings on every pass, whatever flags this
        // binding had.
        executeBindingsOn(mboundView5);
    }

    // 1: filter toggle, 2: sort selector, 3: login prompt
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.ralnevan.android.module.attitude.tournament.TournamentAttitudeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With a null view model every click is dropped. Example: tapping tvAction sends id 1 and
        // calls onToggleFilter with the tapped view.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            switch(sourceId) {
                case 3: {
                    // viewModel.onLoginClick(view)
                    viewModel.onLoginClick(callbackArg_0);
                    break;
                }
                case 1: {
                    // viewModel.onToggleFilter(view)
                    viewModel.onToggleFilter(callbackArg_0);
                    break;
                }
                case 2: {
                    // viewModel.onSortClick(view)
                    viewModel.onSortClick(callbackArg_0);
                    break;
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 33 is the only variable this binding accepts; other ids return false.
            if (33 == variableId) {
                setViewModel((com.ralnevan.android.module.attitude.tournament.TournamentAttitudeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralnevan.android.module.attitude.tournament.TournamentAttitudeViewModel ViewModel) {
        // The view model itself is not observed. Only its three fields are, through the
        // registrations made when bindings run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to the observable registered under it in executeBindings, and the
        // cast matches that registration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowFollowTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFollowFilterField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSortTypeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these three handlers marks only its own bit when field id 0 is reported, so only the
     * view that depends on that observable is refreshed. Returning true makes the library schedule
     * a rebind.
     */
    public final boolean onChangeViewModelShowFollowTip(androidx.databinding.ObservableBoolean ViewModelShowFollowTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFollowFilterField(androidx.databinding.ObservableBoolean ViewModelFollowFilterField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSortTypeField(androidx.databinding.ObservableField<java.lang.String> ViewModelSortTypeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts too, so callers that wait on this method also
        // wait for the toolbar.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x10 rather than ORing it. 0x10 lies in every mask, and the toolbar
                // is invalidated in the same step.
                mDirtyFlags = 0x10L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }
}
