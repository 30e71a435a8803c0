/*
 * Declares the abstract attitude card binding that keeps the card's image and text views, plus the
 * view model and bean fields that a subclass fills from its setters. The constructor takes the
 * views in a fixed order, and a subclass passes them by binding index.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.bean.MatchAttutideBean;
import com.ralnevan.android.module.home.attitude.vm.HomeAttitudeViewModel;

public abstract class ItemHomeAttitudeLayoutBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final TextView rateText;
    public final TextView loseText;

    public final ImageView logoImage;
    public final TextView nameText;
    public final TextView scoreText;
    public final TextView pointText;
    public final TextView assistText;
    public final TextView goalText;
    public final TextView drawText;
    public final TextView winText;


    /**
     * Set through the subclass's setViewModel and used only when a click is handled.
     */
    public HomeAttitudeViewModel viewModel;
    /**
     * Set through the subclass's setBean, which also registers it for field-change callbacks.
     */
    public MatchAttutideBean attitudeBean;

    /**
     * The second image parameter is not stored in any field here.
     */
    public ItemHomeAttitudeLayoutBinding(Object dataBindingComponent, View root, int localFieldCount,
                                ImageView avatarImage, ImageView badgeImage, ImageView logoImage,
                                TextView nameText, TextView scoreText, TextView rateText,
                                TextView winText, TextView drawText, TextView loseText,
                                TextView goalText, TextView assistText, TextView pointText) {
        super(dataBindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.rateText = rateText;
        this.winText = winText;
        this.drawText = drawText;
        this.loseText = loseText;
        this.goalText = goalText;
        this.assistText = assistText;
        this.pointText = pointText;
    }

}
