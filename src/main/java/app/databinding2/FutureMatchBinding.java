/*
 * Binds a layout with a LinearLayout root, a text view in slot 1 and a RecyclerView in slot 2, and
 * passes them to MatchFutureBinding with the list first. setVariable sends id 33 to setViewModel
 * after casting to MatchFutureViewModel, so a value of another type under that id throws
 * ClassCastException, and it returns false for other ids. The dirty flags go from -1 at field
 * initialization to 0x2 in the constructor's invalidateAll, then back to 0 in executeBindings,
 * which writes no view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.MatchFutureViewModel;

public class FutureMatchBinding extends MatchFutureBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * R.id.tv_name goes to slot 1 and R.id.recyclerView to slot 2, which is why the constructor
     * passes bindings[2] before bindings[1].
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_name,1);
        sViewsWithIds.put(R.id.recyclerView,2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FutureMatchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,  ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    public FutureMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
            }
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so it sees a
     * complete value of the long field. It returns true from just after construction until an
     * executeBindings pass has run.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 so hasPendingBindings() reports pending work until executeBindings() resets the flags.
                mDirtyFlags = 0x2L;
            }
            requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
        case 33 :
            setViewModel((MatchFutureViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable MatchFutureViewModel ViewModel) {

    }
}
