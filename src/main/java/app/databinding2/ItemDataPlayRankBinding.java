/*
 * Declares the abstract ranking row binding that holds player info, which a subclass supplies
 * through setPlayerInfo.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.home.data.bean.RankBean;

public abstract class ItemDataPlayRankBinding extends ViewDataBinding {

    /**
     * Set by the concrete subclass's setPlayerInfo.
     */
    public RankBean.PlayerInfo mPlayerInfo;

    public ItemDataPlayRankBinding(Object o, View root, int localFieldCount) {
        super(o, root, localFieldCount);
    }

    public abstract void setPlayerInfo(@Nullable RankBean.PlayerInfo PlayerInfo);
}
