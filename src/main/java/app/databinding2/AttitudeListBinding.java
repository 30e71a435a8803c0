/*
 * Binds the attitude fragment layout: a root LinearLayout with a FrameLayout holding the included
 * common header, plus a loading layout, refresh layout and RecyclerView found by id. It binds no
 * values itself. Instead it keeps the included header binding in step by invalidating, checking
 * and executing it along with itself. The header is observed in slot 0, and a change reported from
 * it sets bit 1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AttitudeListBinding extends HomeAttitudeFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutRoot;
    public final FrameLayout frameContainer;
    public long mDirtyFlags;

    static {
        // Six views are mapped: view 1 includes item_attitude_common_head as view 2, and views 3
        // to 5 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"item_attitude_common_head"}, new int[]{2}, new int[]{R.layout.item_attitude_common_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_loading, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }

    public AttitudeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AttitudeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ItemAttitudeCommonHeadBinding) bindings[2]
                , (LoadingLayout) bindings[3]
                , (TwinklingRefreshLayout) bindings[4]
                , (RecyclerView) bindings[5]
        );
        this.mDirtyFlags = -1L;
        // Makes the header a contained binding so its rebind requests go through this one.
        setContainedBinding(this.attitudeLayout);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Executing the header's pending bindings is the only work left.
        executeBindingsOn(this.attitudeLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // Invalidating the header too lets a full refresh reach its views.
        this.attitudeLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the header counts as pending here.
        if (this.attitudeLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId != 0 ? false : this.onChangeHeader((ItemAttitudeCommonHeadBinding) object, fieldId);
    }

    /**
     * fieldId 0 means the header as a whole changed; other ids are ignored.
     */
    public final boolean onChangeHeader(ItemAttitudeCommonHeadBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }
}
