/*
 * Holds the views of a paged main screen: a background image, a loading layout, an operation place
 * view, a tab layout and a view pager, with no layout variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralrarix.base.ui.widget.MTabLayout;
import com.ralnevan.android.customView.NoAnimationViewPager;
import com.ralnevan.android.widget.ad.OperationPlaceView;

public abstract class MainViewPagerBinding extends ViewDataBinding {
    public final ImageView ivBackground;

    public final LoadingLayout loadingLayout;

    public final OperationPlaceView placeView;

    public final MTabLayout tabLayout;

    public final NoAnimationViewPager viewPager;

    /**
     * Each view argument is stored in the field of the same name; the first three go straight to
     * ViewDataBinding.
     */
    public MainViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBackground,
            LoadingLayout loadingLayout,
            OperationPlaceView placeView,
            MTabLayout tabLayout,
            NoAnimationViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.loadingLayout = loadingLayout;
        this.placeView = placeView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
