/*
 * Abstract binding for a tab label that holds one final text view. It also has mutable variables
 * for the current and selected tab, their indexes and a tab view model, none of which the
 * constructor sets.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.live.home.TabCategoryViewModel;

import com.ralnevan.android.bean.TabBean;

public abstract class TabItemBinding extends ViewDataBinding {
    public final TextView titleText;

    public Integer currentTabIndex;
    public TabBean currentTab;
    public Integer selectedTabIndex;
    public TabBean selectedTab;
    public TabCategoryViewModel tabViewModel;

    public TabItemBinding(Object component, View root, int localFieldCount, TextView titleText) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
    }
}
