/*
 * Abstract binding for a ranked player row with no view fields: it holds the player info, its
 * position, the count and a RankViewModel, and declares one abstract setter for each, which
 * subclasses implement.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.lottery.viewmodel.RankViewModel;

import com.ralnevan.android.module.home.data.bean.RankBean;

public abstract class RankPlayerBinding extends ViewDataBinding {

    // variables
    public RankBean.PlayerInfo playerInfo;
    public Integer position;
    public Integer count;
    public RankViewModel playerViewModel;

    public RankPlayerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPlayerInfo(RankBean.PlayerInfo playerInfo);

    public abstract void setPosition(Integer position);

    public abstract void setCount(Integer count);

    public abstract void setPlayerViewModel(RankViewModel playerViewModel);
}
