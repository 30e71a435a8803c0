/*
 * Binds a header row that consists of only a root LinearLayout. setVariable accepts the bean id 21
 * and the view model id 33, but both setters have empty bodies: they keep nothing and set no dirty
 * bit. Only invalidateAll ever marks work, and executeBindings just clears it, so the row's views
 * are never changed by this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.analysis.bean.PointsRankChildBean;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.PointsRanViewModel;

public class ItemAnalysisMatchItemPointsRankHead2BindingImpl extends PlainViewBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * A null id table and a single slot mean only the root view is mapped.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS = null;

    public final LinearLayout container;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // pending binding updates; 0x4 requests the initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAnalysisMatchItemPointsRankHead2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, SPARSE_VIEW_IDS));
    }
    public ItemAnalysisMatchItemPointsRankHead2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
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
        if (21 == variableId) {
            setRankChild((PointsRankChildBean) variable);
        }
        else if (33 == variableId) {
            setViewModel((PointsRanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns true for ids 21 and 33 and false otherwise, regardless of what the called
            // setter does with the value.
            return variableSet;
    }

    public void setRankChild(PointsRankChildBean RankChild) {
    }

    public void setViewModel(PointsRanViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
