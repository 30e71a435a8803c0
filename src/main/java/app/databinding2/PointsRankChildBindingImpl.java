/*
 * Concrete binding for a points-ranking row that shows a group name. setRankChild stores the bean,
 * marks a dirty bit and requests a rebind; executeBindings later reads the bean's group name into
 * tvGroupName. The dirty bits are 0x2 for the bean and 0x4 for a full invalidation, and both are
 * tested together through the mask 0x6.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnevan.android.module.match.detail.analysis.bean.PointsRankChildBean;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.PointsRanViewModel;

public class PointsRankChildBindingImpl extends PointsRankChildBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    static {
        includes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvGroupName;

    public PointsRankChildBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The two-slot array is read back below as the root layout at index 0 and the group name
        // text view at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    public PointsRankChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGroupName = (TextView) bindings[1];
        this.tvGroupName.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter and returns false for any other id, so callers can
        // tell that an unknown id was ignored.
        if (33 == variableId) {
            setViewModel((PointsRanViewModel) variable);
        }
        else if (21 == variableId) {
            setRankChild((PointsRankChildBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PointsRanViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs after the copy leaves
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointsRankChildBean rankChild = mRankChild;
        java.lang.String rankChildGroupName = null;

        // Example: after setRankChild the flags are 0x2, and 0x2 & 0x6 is nonzero, so the name is
        // read; a null bean leaves the name null, and the text view then receives null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (rankChild != null) {
                    // read rankChild.groupName
                    rankChildGroupName = rankChild.getGroupName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvGroupName, rankChildGroupName);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The bit is set before notifying and requesting a rebind, so the scheduled executeBindings
     * sees the change; 21 is the id that setVariable routes to this setter.
     */
    public void setRankChild(@Nullable PointsRankChildBean RankChild) {
        this.mRankChild = RankChild;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
}
