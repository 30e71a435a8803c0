/*
 * Shows a SeasonBean's name in the TextView of a LinearLayout item. setSeason stores the bean and
 * sets bit 0x1. executeBindings snapshots and clears the mask, and if the season bit or the
 * full-rebind bit 0x2 is set, it reads getSName and writes it to titleView.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class SeasonItemBinding extends SeasonBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // Null: no view is found by id alone, so mapBindings fills only root slot 0 and the tagged
        // titleView in slot 1, the 2 slots asked for below.
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 season, 0x2 full rebind
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout container;

    public SeasonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }
    public SeasonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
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
        // Only id 18 is accepted; any other id returns false and changes nothing.
        if (18 == variableId) {
            setSeason((com.ralnevan.android.bean.SeasonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeason(com.ralnevan.android.bean.SeasonBean Season) {
        this.mSeason = Season;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // season.sName
        java.lang.String seasonSName = null;
        // season
        com.ralnevan.android.bean.SeasonBean season = this.mSeason;

        // Mask 0x3 covers both the season bit and the full-rebind bit, so a new bean and a full
        // rebind both refresh the name.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null season leaves seasonSName null, and that null is still passed to setText
                // below instead of the write being skipped.
                if (season != null) {
                    // read season.sName
                    seasonSName = season.getSName();
                }
        }
        // Same mask as the read above, so the name is fetched only when it is about to be written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, seasonSName);
        }
    }
}
