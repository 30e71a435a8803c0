/*
 * Binds one string variable, id 48, into contentView inside a LinearLayout container. setText sets
 * bit 0x1 and requests a rebind. The constructor's invalidateAll sets bit 0x2. executeBindings
 * writes the text when either bit is set (mask 3), so the first pass writes contentView even if
 * setText was never called.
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

public class ItemOddsDescribeLayoutBindingImpl extends TextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView contentView;
    public long dirtyFlags = -1L;

    public ItemOddsDescribeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View view) {

        // Two slots: the container at 0 and contentView at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes,
                viewsWithIds));
    }

    public ItemOddsDescribeLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observable fields are tracked, matching onFieldChange returning false.
        super(bindingComponent, view, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.contentView = (TextView) bindings[1];
        this.contentView.setTag(null);
        setRootTag(view);
        // Runs after both views are assigned, because the pass it schedules writes contentView.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String contentText = this.text;

        // Mask 3 covers both the setText bit (1) and the initial bit (2).
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.contentView, contentText);
        }
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 48 is accepted; a non-String value fails at the cast.
        if (48 == variableId) {
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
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
            // Assignment replaces a pending 0x1, but 2 still falls in mask 3, so the text is
            // rewritten on the next pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
