/*
 * Abstract binding for a formation player layout: it holds the avatar and badge images and the
 * name, number, rating and position texts, plus the player bean that subclasses bind through
 * setPlayer. The constructor only forwards the binding arguments to ViewDataBinding and keeps each
 * view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.battlearray.formation.FormationPlayerBean;

public abstract class FormationPlayerBinding extends ViewDataBinding {

    // views
    public final ImageView ivAvatar;
    public final ImageView ivBadge;
    public final TextView tvName;
    public final TextView tvNumber;
    public final TextView tvRating;
    public final TextView tvPosition;
    // variables
    public FormationPlayerBean player;

    /**
     * Each view arrives already typed, so the casts change nothing at run time.
     */
    public FormationPlayerBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivAvatar, ImageView ivBadge, TextView tvName, TextView tvNumber, TextView tvRating, TextView tvPosition) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = (ImageView) ivAvatar;
        this.ivBadge = (ImageView) ivBadge;
        this.tvName = (TextView) tvName;
        this.tvNumber = (TextView) tvNumber;
        this.tvRating = (TextView) tvRating;
        this.tvPosition = (TextView) tvPosition;
    }

    public abstract void setPlayer(FormationPlayerBean player);
}
