/*
 * Declares the binding type for a layout that holds a tab strip and a view pager inside a
 * RelativeLayout root. It exposes those three views as fields for TournamentBindingImpl to fill.
 */
package app.lottery.client.module.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.widget.APSTSViewPager;
import com.ralnevan.android.widget.AdvancedPagerSlidingTabStrip;

public abstract class TournamentBinding extends ViewDataBinding {

    public final RelativeLayout container;

    public final AdvancedPagerSlidingTabStrip tabStrip;

    public final APSTSViewPager viewPager;

    public TournamentBinding(Object _bindingComponent, View _root, int _localFieldCount, View view1,
        RelativeLayout container, AdvancedPagerSlidingTabStrip tabStrip, APSTSViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabStrip = tabStrip;
        this.viewPager = viewPager;
    }
}
