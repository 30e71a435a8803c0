/*
 * Abstract binding holding an MTabLayout and a ViewPager as final references. TabToolbarBinding
 * resolves them from slots 2 and 3 of its mapped views and passes them to this constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.base.ui.widget.MTabLayout;

public abstract class TabViewPagerBinding extends ViewDataBinding {
    public final MTabLayout tabLayout;

    public final ViewPager viewpager;

    public TabViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, MTabLayout tabLayout, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }
}
