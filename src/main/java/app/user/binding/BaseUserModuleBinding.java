/*
 * Abstract data-binding base for the user module layout that keeps references to the countdown
 * progress view, the ad container and the recommendation image. Subclasses build it from views
 * they have already looked up.
 */
package app.user.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.widget.CountTimeProgressView;

public abstract class BaseUserModuleBinding extends ViewDataBinding {

    @NonNull
    public final CountTimeProgressView countTimeView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView recommendImage;

    public BaseUserModuleBinding(Object bindingComponent, View root, int localFieldCount, CountTimeProgressView countTimeView,
                                 ImageView recommendImage, ImageView bottomImage, FrameLayout adContainer) {
        // The view references are stored only after the ViewDataBinding constructor has run with
        // the component, root and count of observable fields.
        super(bindingComponent, root, localFieldCount);
        this.countTimeView = countTimeView;
        this.recommendImage = recommendImage;
        this.adContainer = adContainer;
    }
}
