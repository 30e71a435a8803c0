/*
 * Binds a layout holding a root LinearLayout, a close image and a RecyclerView, and keeps direct
 * references to all three. The constructor finds them through mapBindings(), stores itself on the
 * root view and calls invalidateAll(), which sets bit 0x2 and requests a pass.
 * hasPendingBindings() reports true from that point until executeBindings() resets the flags.
 */
package app.match.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.PointsRanViewModel;

/**
 * Observes no fields, so the local field count is 0 and onFieldChange() never marks a change. executeBindings() only clears
 * the flags.
 */
public class PointsRanBinding extends PointsRanBaseBinding {

public static final ViewDataBinding.IncludedLayouts sIncludes = null;
public static final SparseIntArray sViewsWithIds = new SparseIntArray();
static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        }
// views
public final LinearLayout rootLayout;
public final ImageView ivClose;
public final RecyclerView recyclerView;

public PointsRanBinding(DataBindingComponent bindingComponent, View root) {
    // Fills three slots. Slot 0 is the root layout, found by its binding tag, and slots 1 and 2
    // come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
}
public PointsRanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            );
    this.rootLayout = (LinearLayout) bindings[0];
    // Only the root's binding tag is cleared, since the other two views were found by id.
    this.rootLayout.setTag(null);
    this.ivClose = (ImageView) bindings[1];
    this.recyclerView = (RecyclerView) bindings[2];
    setRootTag(root);
    // Sets bit 0x2 so that a first pass is scheduled.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Id 33 is reported as set, and every other id returns false.
        if (33 == variableId) {
            setViewModel((PointsRanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
}

public void setViewModel(PointsRanViewModel ViewModel) {
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
}

@Override
public void executeBindings() {
    // Clearing the flags under the lock makes hasPendingBindings() return false until
    // invalidateAll() runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
}
    // dirty flag: 0x2 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
