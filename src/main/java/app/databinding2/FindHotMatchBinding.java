/*
 * Abstract binding for a card made of a root ConstraintLayout, two images and five text views. It
 * also has slots for an item and its card view model, which are filled through the abstract
 * setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.home.find.bean.FindHotMatchBean;
import app.home.find.card.HotMatchCard;

public abstract class FindHotMatchBinding extends ViewDataBinding
{

    public abstract void setItem(FindHotMatchBean.Item item);

    public abstract void setItemViewModel(HotMatchCard hotmatchcard);

    /**
     * Views bind in parameter order, not field order. The first ImageView is ivCover and the
     * second is ivBadge. The five TextViews become name, score, tag, time and extra.
     */
    public FindHotMatchBinding(Object obj, View view, int i, ConstraintLayout constraintlayout, ImageView imageview, ImageView imageview1, TextView textview, TextView textview1, TextView textview2, 
            TextView textview3, TextView textview4)
    {
        super(obj, view, i);
        clRoot = constraintlayout;
        ivCover = imageview;
        ivBadge = imageview1;
        tvName = textview;
        tvScore = textview1;
        tvTag = textview2;
        tvTime = textview3;
        tvExtra = textview4;
    }

    public final ConstraintLayout clRoot;
    public final ImageView ivBadge;
    public final ImageView ivCover;
    /**
     * Left null by the constructor; the setters are the only place a subclass stores the item and
     * card.
     */
    public FindHotMatchBean.Item item;
    public HotMatchCard itemViewModel;
    public final TextView tvExtra;
    public final TextView tvName;
    public final TextView tvScore;
    public final TextView tvTag;
    public final TextView tvTime;
}
