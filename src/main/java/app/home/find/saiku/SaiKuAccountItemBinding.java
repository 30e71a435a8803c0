/*
 * Typed holder for one account row. It has four views fixed at construction and two binding
 * variables, the item and the view model. Subclasses implement the setters that store these
 * variables and schedule a rebind. The adapter calls both setters before executePendingBindings.
 */
package app.home.find.saiku;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.home.find.saiku.SaiKuAccountBean;
import com.ralnevan.android.module.home.find.saiku.SaiKuAccountViewModel;

public abstract class SaiKuAccountItemBinding extends ViewDataBinding {
    /**
     * The item and view model are read both while binding and when the row is tapped, and stay
     * null until their setters run.
     */
    public SaiKuAccountBean mItem;
    public SaiKuAccountViewModel mViewModel;
    public final ImageView avatarView;
    public final ImageView coverView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public SaiKuAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarView, ImageView coverView, ConstraintLayout rootLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.coverView = coverView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    public abstract void setItem(SaiKuAccountBean item);

    public abstract void setViewModel(SaiKuAccountViewModel viewModel);
}
