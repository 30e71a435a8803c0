/*
 * Abstract binding for a chart layout with two stacked MagicPieView instances, exposed as topPie
 * and bottomPie. It has no bindable variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.customView.sj.MagicPieView;

public abstract class PieChartBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MagicPieView bottomPie;
    @NonNull
    public final MagicPieView topPie;

    /**
     * Six views are passed in, but only the two pie views are stored.
     */
    public PieChartBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame,
        View split, MagicPieView bottomPie, MagicPieView topPie, TextView leftLabel, TextView rightLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomPie = bottomPie;
        this.topPie = topPie;
    }

}
