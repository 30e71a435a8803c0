package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.home.data.bean.RankBean;

/**
 * Base of a player ranking row, with the player's info as its variable.
 */
public abstract class PlayerRankBindingBase extends ViewDataBinding {
    public RankBean.PlayerInfo playerInfo;

    protected PlayerRankBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPlayerInfo(RankBean.PlayerInfo playerInfo);
}
