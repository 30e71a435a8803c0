/*
 * Binds a dialog layout made of a root LinearLayout, a title TextView and a close ImageView, with
 * no data variables and no observed fields. The constructor maps the inflated views into a
 * three-slot array, hands the close and title views to the superclass and keeps the root itself.
 * It then calls invalidateAll to mark the binding dirty and schedule a pass. A single dirty flag
 * is the only state, and executeBindings just clears it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;

public class DialogOddsDxExplainLayoutBindingImpl extends ImageBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id-to-slot table for mapBindings: the title lands in slot 1 and the close button in slot 2,
     * while slot 0 holds the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title,1);
        sViewsWithIds.put(R.id.iv_close,2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public DialogOddsDxExplainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root plus the two id-mapped views.
        this(bindingComponent, root,  ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    public DialogOddsDxExplainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The -1 initializer sets every bit, but the constructor's invalidateAll call replaces it with
     * 0x1 right away.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
            }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
            }
            requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
        }
        // The switch has no cases, so every variable id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
