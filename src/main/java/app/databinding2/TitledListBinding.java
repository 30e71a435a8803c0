/*
 * Binds a MultiSelectViewModel to a titled list header that switches between two looks by the view
 * model's editMode. The ObservableBoolean is registered as observed field 0, so flipping it sets a
 * dirty bit and leads to executeBindings. That pass sets the hint text and shows tvFirst and
 * tvThird while editing, or tvSecond otherwise. The three TextViews send clicks back through
 * onItemClick to the view model's cancel, confirm and edit handlers.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.picker.MultiSelectViewModel;
import app.ui.listener.PositionClickListener;

import com.ddyc.lotterytool.R;

public class TitledListBinding extends StatsListBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 9 hold views with ids but no expressions; they go to the parent as the title
        // container, the two lists and two title texts.
        sViewsWithIds.put(R.id.cl_title_my, 5);
        sViewsWithIds.put(R.id.tv_title_my, 6);
        sViewsWithIds.put(R.id.rv_list_my, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
    }
    // bit 0: viewModel.isEdit, bit 1: viewModel, bit 2: initial bind
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout root;
    public final TextView titleText;
    // listeners
    public final View.OnClickListener onFirstClick;// value = 1;
    public final View.OnClickListener onThirdClick;// value = 3;
    public final View.OnClickListener onSecondClick;// value = 2;

    public TitledListBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: 0 to 4 are tagged views and 5 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public TitledListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single registration slot 0 used for
        // editMode.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        setRootTag(root);
        // listeners
        this.onFirstClick = new PositionClickListener(this, 1);
        // Listener names follow source numbers, not views: onThirdClick goes on tvSecond and
        // onSecondClick on tvThird.
        this.onThirdClick = new PositionClickListener(this, 3);
        this.onSecondClick = new PositionClickListener(this, 2);
        // Sets only the initial bit 0x4, which is inside the 0x7 mask, so the first pass writes
        // text, visibilities and listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MultiSelectViewModel viewModel = this.mViewModel;
        ObservableBoolean viewModelIsEdit = null;
        String hintText = null;
        int notEditingVisibility = 0;
        // 0x7 covers isEdit, viewModel and the initial bind.
        long editFlags = dirtyFlags & 0x7L;
        int editingVisibility;
        if (editFlags != 0L) {
            if (viewModel != null) {
                // read viewModel.isEdit
                viewModelIsEdit = viewModel.editMode;
            }
            // Called even with null, so replacing the view model moves the observation to the new
            // editMode or drops it.
            updateRegistration(0, viewModelIsEdit);
            boolean editing;
            if (viewModelIsEdit != null) {
                // read viewModel.isEdit.get()
                editing = viewModelIsEdit.get();
            } else {
                editing = false;
            }
            if (editFlags != 0L) {
                if (editing) {
                    // These higher bits only record the branch taken and are never read.
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // read viewModel.isEdit.get() ? "长按拖拽可进行编辑" : "长按可进行编辑"
            hintText = editing ? "长按拖拽可进行编辑" : "长按可进行编辑";
            // read viewModel.isEdit.get() ? View.VISIBLE : View.GONE
            editingVisibility = editing ? View.VISIBLE : View.GONE;
            // read viewModel.isEdit.get() ? View.GONE : View.VISIBLE
            if (editing) {
                // notEditingVisibility starts at 0, which is View.VISIBLE, so only the editing
                // case changes it.
                notEditingVisibility = View.GONE;
            }
        } else {
            editingVisibility = 0;
        }

        // Example: editing true gives tvFirst and tvThird VISIBLE and tvSecond GONE; false gives
        // the reverse, as does a null view model.
        if ((dirtyFlags & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, hintText);
            this.tvFirst.setVisibility(editingVisibility);
            this.tvSecond.setVisibility(notEditingVisibility);
            this.tvThird.setVisibility(editingVisibility);
        }
        // Listeners are attached once, on the initial bind.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.tvFirst.setOnClickListener(onFirstClick);
            this.tvSecond.setOnClickListener(onThirdClick);
            this.tvThird.setOnClickListener(onSecondClick);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // 1 cancels from tvFirst, 2 confirms from tvThird, 3 edits from tvSecond; each reads the
        // view model at click time and ignores the click if it is null.
        switch(sourceId) {
            case 1: {
                MultiSelectViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onCancelClick(callbackArg);
                }
                break;
            }
            case 2: {
                MultiSelectViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onConfirmClick(callbackArg);
                }
                break;
            }
            case 3: {
                MultiSelectViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onEditClick(callbackArg);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 33 is the only accepted id; any other returns false.
        if (33 == variableId) {
            setViewModel((MultiSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MultiSelectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEdit((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelIsEdit(ObservableBoolean viewModelIsEdit, int fieldId) {
        // fieldId 0 means the observable as a whole changed; returning true makes the framework
        // rebind, and bit 0x1 makes the 0x7 write block run again.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits, since 0x4 alone makes both write blocks run.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
