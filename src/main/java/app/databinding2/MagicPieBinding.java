/*
 * Abstract data-binding base for a layout with one MagicPieView; the constructor forwards the
 * binding component, root view and field count to ViewDataBinding and exposes the chart as
 * pieView.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.customView.sj.MagicPieView;

public abstract class MagicPieBinding extends ViewDataBinding {

    public final MagicPieView pieView;

    public MagicPieBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout, View otherView, MagicPieView magicPieView) {
        super(bindingComponent, view, localFieldCount);
        this.pieView = magicPieView;
    }
}
