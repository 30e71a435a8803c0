package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NameTextBinding extends NameBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null means no views are looked up by id. The constructor still reads slot 1 of the two-slot
     * array as the name view.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // bit 0: name changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;

    public NameTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,  ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }
    public NameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The name view is a bound view here, so its tag is cleared as well as the root's.
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are snapshotted and reset under the lock. A setName that lands after the snapshot
        // leaves bit 0 set, so the next pass picks it up.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        // 0x3 covers both bits: a full invalidate (0x2 from invalidateAll()) or a name change (0x1). Example:
        // just after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the text is set even
        // while name is null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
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
                mDirtyFlags = 0x2L;
            }
            requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
        case 34 :
            setName((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        // The field is written before the flag is raised, so any executeBindings() that sees bit 0 reads this
        // value.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 34 is the same id that setVariable(int, Object) routes to this setter.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
}
