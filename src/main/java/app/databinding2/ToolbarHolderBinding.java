/*
 * Holds the toolbar of a layout that also has an extra top image; the constructor accepts that
 * image but keeps only the toolbar.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarHolderBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public ToolbarHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTopExtra,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

}
