/*
 * Abstract data-binding holder for one attitude list item. It exposes the item's views as public
 * final fields that callers can reach directly. It also keeps the two bound variables, an attitude
 * bean and a presenter, which a concrete subclass assigns through the abstract setters and then
 * pushes into the views.
 */
package app.attitude.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.attitude.tournament.AttitudePresenter;

import com.ralnevan.android.module.attitude.tournament.AttitudeBean;

public abstract class ItemAttitudeBinding extends ViewDataBinding {
    /**
     * Bound data for the row. The subclass reads it on every binding pass and click, so it may be
     * null until a value is set.
     */
    public AttitudeBean mAttitude;
    /**
     * Presenter that formats values and receives clicks. It may be null, in which case the
     * subclass leaves the values derived from it at their defaults.
     */
    public AttitudePresenter mHandler;

    /**
     * Hands the binding component, root view and count of observed local fields to
     * ViewDataBinding, then stores the views it is given as fields.
     */
    public ItemAttitudeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Barrier barrierBottom, ImageView iconAvatar,
            ImageView iconLength, ImageView iconLevel, ImageView iconTip,
            ConstraintLayout lyMatchInfo, TextView tvAttitude, TextView tvChoiceDesc,
            TextView tvFollow, TextView tvHostName, TextView tvMatchScore, TextView tvName,
            TextView tvReadCount, TextView tvTip, TextView tvTournamentName, TextView tvVisitName,
            TextView tvVs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconAvatar = iconAvatar;
        this.iconLength = iconLength;
        this.iconLevel = iconLevel;
        this.iconTip = iconTip;
        this.tvAttitude = tvAttitude;
        this.tvChoiceDesc = tvChoiceDesc;
        this.tvFollow = tvFollow;
        this.tvHostName = tvHostName;
        this.tvMatchScore = tvMatchScore;
        this.tvName = tvName;
        this.tvReadCount = tvReadCount;
        this.tvTip = tvTip;
        this.tvTournamentName = tvTournamentName;
        this.tvVisitName = tvVisitName;
    }
    /**
     * Implementations store the bean, mark it dirty and request a rebind. Null is accepted.
     */
    public abstract void setAttitude(@Nullable AttitudeBean attitude);

    public abstract void setHandler(@Nullable AttitudePresenter handler);

    @NonNull
    public final ImageView iconAvatar;
    @NonNull
    public final ImageView iconLength;
    @NonNull
    public final ImageView iconLevel;
    @NonNull
    public final ImageView iconTip;
    @NonNull
    public final TextView tvAttitude;
    @NonNull
    public final TextView tvChoiceDesc;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvHostName;
    @NonNull
    public final TextView tvMatchScore;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReadCount;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTournamentName;
    @NonNull
    public final TextView tvVisitName;
}
