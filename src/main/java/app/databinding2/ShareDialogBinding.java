/*
 * Concrete binding for the share dialog that binds no variables. Its constructor maps the root and
 * three text views, and its dirty flag only records whether a pass is pending. invalidateAll sets
 * the flag to 0x1 and requests a rebind. executeBindings then just clears it, after which
 * hasPendingBindings reports false.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;

public class ShareDialogBinding extends ShareBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_wechat, 1);
        sViewsWithIds.put(R.id.tv_friends, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }

    public long dirtyFlags = -1L;

    public ShareDialogBinding(DataBindingComponent component, View root) {
        // mapBindings fills 4 slots: the root at index 0 plus the three ids registered in
        // sViewsWithIds at 1 to 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public ShareDialogBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0,
                (ConstraintLayout) objects[0], //root
                (TextView) objects[3], //tv_cancel
                (TextView) objects[2], //tv_friends
                (TextView) objects[1] //tv_wechat
        );

        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /*
    ========================================================
    更新页面
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (count 0), so no field change is ever handled
        // here.
        return false;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
