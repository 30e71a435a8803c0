/*
 * Maps a layout with a title text and a close image to the fields of its superclass; it has no
 * variables and no expressions. The constructor clears the root's tag and calls invalidateAll().
 * Binding passes change no view, so the views keep whatever the layout and outside code give them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;

import androidx.databinding.DataBindingComponent;

public class SignatureLayoutBinding extends ImageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;


    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 1 and 2 are the title and close views, found by id; the constructor passes them
        // to the superclass with the close image first, then the title.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings() is true even before invalidateAll() runs.
     */
    public long dirtyFlags = -1;

    public SignatureLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover index 0, the root layout, plus the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    public SignatureLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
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
            // Which bit is set makes no difference here, because executeBindings() does not look
            // at the bits.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Nothing is written to views. This only clears the flag so hasPendingBindings() turns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
