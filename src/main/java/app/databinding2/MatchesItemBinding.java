/*
 * Abstract binding for a matches list item. Three ImageViews and three TextViews are fixed at
 * construction, while an ItemViewModel and a MatchesBean are public slots whose abstract setters a
 * concrete subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lottery.viewmodel.ItemViewModel;

import com.ralnevan.android.bean.MatchesBean;

public abstract class MatchesItemBinding extends ViewDataBinding {
    public final ImageView ivCheck;

    public final ImageView ivDel;

    public final ImageView ivSub;

    public final TextView tvAll;

    public final TextView tvCollect;

    public final TextView tvSub;

    /**
     * Neither model slot is assigned in this class; both stay null until a setter implementation
     * writes them.
     */
    public ItemViewModel itemModel;

    public MatchesBean matches;

    public MatchesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, ImageView ivDel, ImageView ivSub, TextView tvAll, TextView tvCollect, TextView tvSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.ivDel = ivDel;
        this.ivSub = ivSub;
        this.tvAll = tvAll;
        this.tvCollect = tvCollect;
        this.tvSub = tvSub;
    }

    public abstract void setItemModel(ItemViewModel itemModel);

    public abstract void setMatches(MatchesBean matches);
}
