/*
 * Concrete binding for a message row: a linear container holding an icon and a text view, with no
 * variables or expressions. The constructor maps the views into slots, passes the icon and text to
 * the parent binding and keeps the container itself. The dirty flag only signals that a rebind is
 * pending, and executing bindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;

public class MsgItemBinding extends ToastSendAttitudeLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 hold the icon and the text; slot 0 is the root container.
        viewsWithIds.put(R.id.iv_msg, 1);
        viewsWithIds.put(R.id.tv_msg, 2);
    }

    @NonNull
    public final LinearLayout container;

    public long dirtyFlags = -1L;

    public MsgItemBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View view) {

        // Three slots: the root plus the two views in the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes,
                viewsWithIds));
    }

    public MsgItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
