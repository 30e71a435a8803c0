/*
 * Abstract binding for a tabbed page with an icon, a loading view, title text, a top tab strip, a
 * bottom tab bar and a pager, exposed as final fields. Subclasses locate these views and pass them
 * in, and the binding logic lives in those subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralrarix.base.ui.widget.MTabLayout;
import com.ralnevan.android.widget.APSTSViewPager;

public abstract class TabPageBinding extends ViewDataBinding {

    public final ImageView icon;
    public final LoadingLayout loadingView;
    public final CommonTabLayout bottomTabs;
    public final TextView titleView;
    public final MTabLayout tabLayout;
    public final APSTSViewPager viewPager;

    public TabPageBinding(Object o, View root,
                             int localFieldCount, ImageView icon,
                             LoadingLayout loadingView,
                             LinearLayout title,
                             MTabLayout tabLayout,
        CommonTabLayout bottomTabs,
                             TextView titleView,
                             APSTSViewPager viewPager
    ) {
        // Passes the shared arguments to the data binding base before storing the six views.
        super(o, root, localFieldCount);
        this.icon = icon;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.bottomTabs = bottomTabs;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

}
