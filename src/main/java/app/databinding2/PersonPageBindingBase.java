/*
 * Declares the view fields and the view-model slot for a person page binding, leaving setViewModel
 * to a subclass. The constructor passes the binding component, root and observed-field count to
 * ViewDataBinding and keeps references to the views it is given.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MyCollapsingToolbarLayout;
import com.ralnevan.android.customView.odds.LineFeedLayout;
import com.ralnevan.android.module.mirino.vm.MiriNoPersonPageViewModel;

public abstract class PersonPageBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final LineFeedLayout tagLayout;
    @NonNull
    public final TextView titleView;

    /**
     * Not assigned anywhere in this class, so it stays null until something sets it.
     */
    public MiriNoPersonPageViewModel mViewModel;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Of the seven views passed in, only the avatar, tag layout, title and pager are kept; the app
     * bar, collapsing toolbar and toolbar layout are not stored.
     */
    public PersonPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, MyCollapsingToolbarLayout collapsingToolbarLayout, ImageView avatarView, LineFeedLayout tagLayout, ConstraintLayout toolbarLayout, TextView titleView, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.tagLayout = tagLayout;
        this.titleView = titleView;
        this.viewPager = vp;
    }

    public abstract void setViewModel(@Nullable MiriNoPersonPageViewModel viewModel);
}
