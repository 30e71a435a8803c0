/*
 * Keeps an included layout's toolbar reachable as a final field; the untyped binding component and
 * localFieldCount pass straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing one toolbar, assigned once at construction.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public ToolbarLayoutBinding(Object o, View root, int localFieldCount, Toolbar toolbar) {
        super(o, root, localFieldCount);

        this.toolbar = toolbar;
    }

}
