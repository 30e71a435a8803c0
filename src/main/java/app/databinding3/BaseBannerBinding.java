/*
 * Holds the Banner and CardView of a banner layout as final public fields for callers, leaving
 * mapping and binding to subclasses; the constructor forwards the component, root and
 * observed-field count to ViewDataBinding unchanged.
 */
package app.databinding3;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.base.ui.widget.banner.Banner;

public abstract class BaseBannerBinding extends ViewDataBinding {

    public final Banner banner;

    public final CardView cardView;

    public BaseBannerBinding(Object _bindingComponent, View _root, int localFieldCount
            , Banner banner, CardView cardView) {
        super(_bindingComponent, _root, localFieldCount);
        this.banner = banner;
        this.cardView = cardView;
    }

}
