/*
 * Binds a score layout whose root ConstraintLayout holds a frame, a plain View, two MagicPieViews
 * and two TextViews, passing all six to DoubleMagicPieBinding. No variables or observed fields
 * exist. The dirty flag only records whether the single empty bind pass has run.
 */
package app.databinding2;

import android.view.View;

import com.ddyc.lotterytool.R;

public class ScorePieBinding extends DoubleMagicPieBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_score, 1);
        sViewsWithIds.put(R.id.line_score, 2);
        sViewsWithIds.put(R.id.tv_home_score, 3);
        sViewsWithIds.put(R.id.tv_away_score, 4);
        sViewsWithIds.put(R.id.mpv_home_score, 5);
        sViewsWithIds.put(R.id.mpv_away_score, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ScorePieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, and 1 to 6 are the views keyed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ScorePieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. The slots go up out of numeric order, 6
        // before 5 and 4 before 3, so the two pie views and the two text views are each handed
        // over in reverse id order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (com.ralnevan.android.customView.sj.MagicPieView) bindings[6]
            , (com.ralnevan.android.customView.sj.MagicPieView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as set while storing nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; clearing the flags stops hasPendingBindings from reporting true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
