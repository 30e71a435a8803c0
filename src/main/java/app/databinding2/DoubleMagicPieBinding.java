/*
 * Abstract data-binding base for a layout with two MagicPieView charts; the constructor passes the
 * binding component, root view and local field count up to ViewDataBinding and exposes the two pie
 * views as final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.customView.sj.MagicPieView;

public abstract class DoubleMagicPieBinding extends ViewDataBinding {

    public final MagicPieView firstPieView;

    public final MagicPieView secondPieView;

    public DoubleMagicPieBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout, View otherView, MagicPieView firstPieView, MagicPieView secondPieView, TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, view, localFieldCount);
        this.firstPieView = firstPieView;
        this.secondPieView = secondPieView;
    }
}
