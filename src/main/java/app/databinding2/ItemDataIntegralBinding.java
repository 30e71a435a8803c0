/*
 * Base binding that holds one TableBean; it leaves the storing of a table and the scheduling of a
 * rebind to the abstract setTable.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.bean.TableBean;

public abstract class ItemDataIntegralBinding extends ViewDataBinding {

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots
     * updateRegistration can use.
     */
    public ItemDataIntegralBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }

    /**
     * Assigned by subclasses through setTable and may be null.
     */
    public TableBean table;

    public abstract void setTable(@Nullable TableBean table);
}
