/*
 * Footer binding with a container, a progress bar and a message text, but no bound variables.
 * executeBindings only clears the dirty flags, so these views never get content from this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;

public class ItemAttitudeFooterBindingImpl extends ProgressBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * This field has no initializer. The constructor sets it to -1 and invalidateAll then narrows
     * it to 0x1, so hasPendingBindings reports true until the first executeBindings.
     */
    public long mDirtyFlags;

    static {
        // The progress bar and the message text are found by id at binding slots 1 and 2; slot 0
        // is the root container.
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.tv_msg, 2);
    }

    public ItemAttitudeFooterBindingImpl(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemAttitudeFooterBindingImpl(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind, because there are no variables to read or
            // write.
            this.mDirtyFlags = 0;
        }
    }
}
