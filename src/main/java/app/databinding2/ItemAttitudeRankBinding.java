/*
 * Abstract binding base for a rank block. It stores the containers, avatars, names and scores for
 * the first three places, plus a fourth avatar and name and badge images for first and second
 * place. The three ladder entries and the view model are bindable variables that an implementing
 * class reads to fill these views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.home.attitude.bean.HomeAttitudeGodBean;
import com.ralnevan.android.module.home.attitude.vm.HomeAttitudeViewModel;

public abstract class ItemAttitudeRankBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clFirstRank;

    @NonNull
    public final ConstraintLayout clSecondRank;

    @NonNull
    public final ConstraintLayout clThirdRank;

    @NonNull
    public final ImageView ivFirstAvatar;

    @NonNull
    public final ImageView ivSecondAvatar;

    @NonNull
    public final ImageView ivThirdAvatar;

    /**
     * Only the first three places have a ladder variable here; the fourth avatar and name are held
     * without one.
     */
    @NonNull
    public final ImageView ivFourthAvatar;

    /**
     * Badges exist only for the first and second places.
     */
    @NonNull
    public final ImageView ivFirstBadge;

    @NonNull
    public final ImageView ivSecondBadge;

    @NonNull
    public final TextView tvFirstName;

    @NonNull
    public final TextView tvFirstScore;

    @NonNull
    public final TextView tvSecondName;

    @NonNull
    public final TextView tvSecondScore;

    @NonNull
    public final TextView tvThirdName;

    @NonNull
    public final TextView tvThirdScore;

    @NonNull
    public final TextView tvFourthName;

    @Bindable
    public HomeAttitudeGodBean.LadderListBean mFirstLadder;

    @Bindable
    public HomeAttitudeGodBean.LadderListBean mSecondLadder;

    @Bindable
    public HomeAttitudeGodBean.LadderListBean mThirdLadder;

    @Bindable
    public HomeAttitudeViewModel mViewModel;

    public ItemAttitudeRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clFirstRank, ConstraintLayout clSecondRank, ConstraintLayout clThirdRank, ImageView ivFirstAvatar, ImageView ivSecondAvatar, ImageView ivThirdAvatar, ImageView ivFourthAvatar, ImageView ivFirstBadge, ImageView ivSecondBadge, TextView tvFirstName, TextView tvFirstScore, TextView tvSecondName, TextView tvSecondScore, TextView tvThirdName, TextView tvThirdScore, TextView tvFourthName, View divider1, View divider2, View divider3) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view reference is assigned once here and, being final, cannot be replaced later.
        this.clFirstRank = clFirstRank;
        this.clSecondRank = clSecondRank;
        this.clThirdRank = clThirdRank;
        this.ivFirstAvatar = ivFirstAvatar;
        this.ivSecondAvatar = ivSecondAvatar;
        this.ivThirdAvatar = ivThirdAvatar;
        this.ivFourthAvatar = ivFourthAvatar;
        this.ivFirstBadge = ivFirstBadge;
        this.ivSecondBadge = ivSecondBadge;
        this.tvFirstName = tvFirstName;
        this.tvFirstScore = tvFirstScore;
        this.tvSecondName = tvSecondName;
        this.tvSecondScore = tvSecondScore;
        this.tvThirdName = tvThirdName;
        this.tvThirdScore = tvThirdScore;
        this.tvFourthName = tvFourthName;
    }
}
