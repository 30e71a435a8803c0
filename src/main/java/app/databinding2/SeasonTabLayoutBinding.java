/*
 * Binds a season tab page layout that has no layout variables. mapBindings fills seven slots, the
 * root plus six id-mapped views, and the constructor passes them in TabPageBinding's parameter
 * order. invalidateAll only sets one dirty bit and executeBindings clears it, as there is nothing
 * to bind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ddyc.lotterytool.R;
import com.flyco.tablayout.CommonTabLayout;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralrarix.base.ui.widget.MTabLayout;
import com.ralnevan.android.widget.APSTSViewPager;

public class SeasonTabLayoutBinding extends TabPageBinding {

    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 follow this id order; slot 0 is the root, which the constructor casts to
        // LoadingLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.iv_category, 2);
        sViewsWithIds.put(R.id.ly_season_choose, 3);
        sViewsWithIds.put(R.id.tab_layout_bottom, 4);
        sViewsWithIds.put(R.id.tv_season_choose, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }

    public SeasonTabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                7, sIncludes, sViewsWithIds));
    }

    public SeasonTabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's, not slot order: category image (2), root loading layout
        // (0), season chooser (3), top tabs (1), bottom tabs (4), chooser text (5), pager (6).
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LoadingLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (MTabLayout) bindings[1]
                , (CommonTabLayout) bindings[4]
                , (TextView) bindings[5]
                , (APSTSViewPager) bindings[6]
        );
        this.loadingView.setTag(null);
        // Links the root view to this binding after the inherited loadingView's tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and its value ignored, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
