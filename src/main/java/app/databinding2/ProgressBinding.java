/*
 * Abstract binding for a progress row; of the container, progress bar and title passed to the
 * constructor, it keeps only the container LinearLayout as a field.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

    // views
    public final LinearLayout llContainer;

    public ProgressBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llContainer, ProgressBar pbProgress, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.llContainer = (LinearLayout) llContainer;
    }
}
