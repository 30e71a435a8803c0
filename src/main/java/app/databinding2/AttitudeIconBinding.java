/*
 * Holds the view references and bindable variables for a layout whose one exposed view is an icon
 * image; callers supply a TournamentBean and a TournamentAttitudeCard through the two abstract
 * setters, and a concrete subclass decides how those values reach the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.find.card.TournamentAttitudeCard;
import home.find.model.TournamentBean;

public abstract class AttitudeIconBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @Bindable
    public TournamentBean mAttitudeItem;

    @Bindable
    public TournamentAttitudeCard mOpinionItem;

    public AttitudeIconBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFrame, ImageView ivIcon, ImageView ivShare, ImageView ivSpecial, ImageView ivSupport, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }

    /**
     * Null is accepted for either setter, as the annotations allow.
     */
    public abstract void setAttitudeItem(@Nullable TournamentBean attitudeItem);

    public abstract void setOpinionItem(@Nullable TournamentAttitudeCard opinionItem);
}
