/*
 * Binds the empty-state layout: the root ConstraintLayout and two id-only child views, an image
 * and a text, are mapped into a three-slot array and passed to the superclass. Both variables it
 * accepts are dropped by empty setters, so no data reaches the views. The constructor's
 * invalidateAll() call schedules one pass, and that pass only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.home.find.bean.FindNewsBean;
import com.ralnevan.android.module.home.attitude.vm.HomeAttitudeViewModel;

public class HomeAttitudeEmptyBinding extends ImageTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 holds the root, so only
     * slots 1 and 2 are listed.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty, 1);
        sViewsWithIds.put(R.id.tv_empty, 2);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public HomeAttitudeEmptyBinding(DataBindingComponent bindingComponent,
                                    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public HomeAttitudeEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two casts rely on slots 1 and 2 holding the image and text registered above; the 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flags is the whole pass, so hasPendingBindings() returns false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Neither stores the value nor marks anything dirty, so calling it never triggers a rebind.
     */
    public void setItem(FindNewsBean listBean) {
    }

    public void setViewModel(HomeAttitudeViewModel model) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 33 and 18 are reported as handled even though their setters keep nothing; any other
        // id returns false.
        if (33 == variableId) {
            setViewModel((HomeAttitudeViewModel) variable);
            return true;
        } else if (18 == variableId) {
            setItem((FindNewsBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 only marks one pass, which executeBindings() clears.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
