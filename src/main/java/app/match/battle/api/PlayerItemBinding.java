/*
 * Abstract data-binding base for one player row of a line-up list. A concrete subclass passes
 * seven TextViews to the constructor, which stores them in final fields, and it implements
 * setPlayer, the entry point through which a BattleArrayBean.PlayerBean reaches the row.
 */
package app.match.battle.api;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.battlearray.BattleArrayBean;

/**
 * Base for one line-up row (module_match_detail_battlearray_item_player), bound from a single
 * BattleArrayBean.PlayerBean.
 */
public abstract class PlayerItemBinding extends ViewDataBinding {

    // views
    public final TextView redCardText;
    public final TextView yellowCardText;
    public final TextView shirtNumberText;
    public final TextView playerNameText;
    public final TextView startCountText;
    public final TextView missReasonText;
    public final TextView substituteCountText;
    // variables
    public BattleArrayBean.PlayerBean player;

    /**
     * Arguments must follow the field order.
     */
    public PlayerItemBinding(Object bindingComponent, View root, int localFieldCount, TextView redCardText, TextView yellowCardText, TextView shirtNumberText, TextView playerNameText, TextView startCountText, TextView missReasonText, TextView substituteCountText) {
        // localFieldCount goes straight to ViewDataBinding and must match the number of observable
        // fields the concrete binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.redCardText = redCardText;
        this.yellowCardText = yellowCardText;
        this.shirtNumberText = shirtNumberText;
        this.playerNameText = playerNameText;
        this.startCountText = startCountText;
        this.missReasonText = missReasonText;
        this.substituteCountText = substituteCountText;
    }

    /**
     * This class never calls it and never assigns player, so the subclass decides how the bean
     * reaches the views.
     */
    public abstract void setPlayer(BattleArrayBean.PlayerBean player);
}
