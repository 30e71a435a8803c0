/*
 * Abstract data-binding base with one TableBean variable and a constructor that only forwards to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.bean.TableBean;

public abstract class TableBinding extends ViewDataBinding {

    public TableBean table;

    public TableBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
