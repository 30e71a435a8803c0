/*
 * Binds a layout holding a title text and a list, and sends clicks on the text to the view model.
 * The constructor maps the inflated views, builds a click listener that calls back into
 * onItemClick(...), and then calls invalidateAll(); the bit that call raises makes
 * executeBindings() attach that listener. setViewModel(...) and setVariable(...) only store the
 * model. onItemClick(...) reads the model when the click arrives, so a model set later still
 * receives clicks without another binding pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.home.attitude.vm.HomeAttitudeViewModel;

import app.ui.listener.PositionClickListener;
import androidx.databinding.DataBindingComponent;

/**
 * Dirty bits: 0x1 is viewModel and 0x2 is the full rebind set by invalidateAll(). Only 0x2 leads to work in
 * executeBindings().
 */
public class AttitudeBinding extends ItemAttitudeHotMasterBinding  implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;


    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Index 2 in the mapped bindings array holds the list, which the constructor passes to the
        // superclass as its RecyclerView.
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public final View.OnClickListener mCallback4;

    public long dirtyFlags = -1;

    public AttitudeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers bindings indexes 0 to 2, which the next constructor reads as the root
        // layout, the text and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    public AttitudeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, so onFieldChange(...) has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);

        setRootTag(root);
        // Built before invalidateAll(), which sets the bit that makes executeBindings() attach this listener to textView.
        this.mCallback4 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    public void setViewModel(@Nullable HomeAttitudeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the same id that setViewModel(...) passes to notifyPropertyChanged(...); any other
        // id makes this return false.
        if (33 == variableId) {
            setViewModel((HomeAttitudeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.textView.setOnClickListener(mCallback4);
        }
    }

    /**
     * The position argument is ignored, and with a null model the click does nothing.
     */
    @Override
    public final void onItemClick(int position, View v) {
        HomeAttitudeViewModel viewModel = mViewModel;
        boolean viewModel_is_not_null = (viewModel) != (null);
        if (viewModel_is_not_null) {
            viewModel.loadHotMasters(v);
        }
    }
}
