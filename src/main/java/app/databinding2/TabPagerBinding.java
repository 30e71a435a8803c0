/*
 * Abstract binding for a tabbed pager screen: it keeps a banner image, a loading layout, a tab
 * layout and a view pager as public fields, so callers reach them without looking them up.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralrarix.base.ui.widget.MTabLayout;
import com.ralnevan.android.customView.NoAnimationViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {

    // views
    public final ImageView ivBanner;
    public final LoadingLayout loadingLayout;
    public final MTabLayout tabLayout;
    public final NoAnimationViewPager viewPager;

    public TabPagerBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBanner, LoadingLayout loadingLayout, MTabLayout tabLayout, NoAnimationViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        // Each cast is to the parameter's declared type, so none can fail; the loading layout is
        // stored without one.
        this.ivBanner = (ImageView) ivBanner;
        this.loadingLayout = loadingLayout;
        this.tabLayout = (MTabLayout) tabLayout;
        this.viewPager = (NoAnimationViewPager) viewPager;
    }
}
