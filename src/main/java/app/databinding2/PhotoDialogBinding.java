/*
 * Binds a layout whose LinearLayout root holds two text views found by id. No view depends on a
 * variable, so executeBindings only clears the pending bits and hasPendingBindings turns false.
 * setVariable accepts four variable ids, and there are no observed fields for onFieldChange.
 */
package app.databinding2;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;

import java.io.File;

public class PhotoDialogBinding extends TwoTextBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds;

    public final LinearLayout container;

    // Bits of the bindings that still have to be refreshed
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Views carrying only an id are found by id and placed at these array indices; index 0,
        // the root, is found by its binding tag.
        sparseIntArray.put(R.id.tv_dialog_select_photo, 1);
        sparseIntArray.put(R.id.tv_dialog_take_photo, 2);
    }

    public PhotoDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: the root LinearLayout at 0 and the two id views at 1 and 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts ids 61, 47, 78 and 42, casting each value for its setter; a value of the wrong
        // type throws ClassCastException.
        if (61 == variableId) {
            setCameraFile((File) variable);
        } else if (47 == variableId) {
            setAlbumFile((File) variable);
        } else if (78 == variableId) {
            setDialog((AlertDialog) variable);
        } else {
            if (42 != variableId) {
                return false;
            }
            setActivity((Activity) variable);
        }
        return true;
    }

    public PhotoDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setActivity(Activity activity) {
    }

    public void setAlbumFile(File file) {
    }

    public void setCameraFile(File file) {
    }

    public void setDialog(AlertDialog alertDialog) {
    }
}
