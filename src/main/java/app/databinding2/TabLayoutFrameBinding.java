/*
 * Holds a frame container and a tab layout with no layout variables; the constructor stores both
 * after passing the first three arguments to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ralrarix.base.ui.widget.MTabLayout;

public abstract class TabLayoutFrameBinding extends ViewDataBinding {
    public final FrameLayout flContainer;

    public final MTabLayout tabLayout;

    public TabLayoutFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContainer, MTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tabLayout = tabLayout;
    }

}
