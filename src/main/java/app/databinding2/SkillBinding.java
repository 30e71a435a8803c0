/*
 * Abstract binding for a skill screen with a container, a loading layout, radar and ratio charts
 * and a tab bar. The constructor stores those five views after the base setup, and subclasses
 * implement setViewModel for the public viewModel field.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralrarix.base.ui.widget.MTabLayout;
import com.ralnevan.android.customView.RadarView;
import com.ralnevan.android.customView.RatioView;
import com.ralnevan.android.module.match.detail.skill.SkillViewModel;

public abstract class SkillBinding extends ViewDataBinding {

    public final FrameLayout flContainer;

    public final LoadingLayout loadingLayout;

    public final RadarView radarView;

    public final RatioView ratioView;

    public final MTabLayout tabLayout;

    public SkillViewModel viewModel;

    /**
     * Views arrive in a fixed parameter order, with the scroll view and the point text placed
     * among the stored views, so a subclass must pass its arguments exactly in this order.
     */
    public SkillBinding(Object dataBindingComponent, View root, int localFieldCount,
                           FrameLayout flContainer, LoadingLayout loadingLayout, RadarView radarView,
                           RatioView ratioView, NestedScrollView scrollView, MTabLayout tabLayout, TextView tvPoint) {
        super(dataBindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.loadingLayout = loadingLayout;
        this.radarView = radarView;
        this.ratioView = ratioView;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(SkillViewModel ViewModel);
}
