/*
 * Abstract data-binding holder for the player controller layout. It exposes the back, full-screen
 * and play-state icons and the top and bottom containers as final fields, which the implementation
 * subclass locates and passes through the constructor.
 */
package app.player.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControllerBinding extends ViewDataBinding {
    public final ImageView backIcon;

    public final ConstraintLayout bottomContainer;

    public final ImageView fullScreenIcon;

    public final ImageView playStateIcon;

    public final LinearLayout topContainer;

    /**
     * The views arrive already found in the inflated layout, and the constructor only stores them.
     */
    public PlayerControllerBinding(Object bindingComponent, View view, int localFieldCount, ImageView backIcon, ImageView fullScreenIcon, ImageView playStateIcon, ConstraintLayout bottomContainer, LinearLayout topContainer) {
        super(bindingComponent, view, localFieldCount);
        this.backIcon = backIcon;
        this.fullScreenIcon = fullScreenIcon;
        this.playStateIcon = playStateIcon;
        this.bottomContainer = bottomContainer;
        this.topContainer = topContainer;
    }
}
