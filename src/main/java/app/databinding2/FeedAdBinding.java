/*
 * Abstract binding that exposes one feed ad container view. The constructor hands the binding
 * component, root and field count to the superclass and keeps the container final.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.common.ad.FeedAdContainerLayout;

public abstract class FeedAdBinding extends ViewDataBinding {

    public FeedAdBinding(Object bindingComponent, View root, int localFieldCount,
                         FeedAdContainerLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
    }

    public final FeedAdContainerLayout adContainer;

}
