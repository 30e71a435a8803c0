/*
 * Declares the abstract base for one rank row binding. It holds the row's image and text views in
 * final fields, plus two mutable variables: a ladder bean and a rank model. A subclass passes the
 * mapped views to the constructor, which keeps all but the ConstraintLayout and LinearLayout
 * arguments.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.home.attitude.bean.RankLadderListBean;
import com.ralnevan.android.module.home.attitude.vm.AttitudeRankModel;

public abstract class ItemRankBinding extends ViewDataBinding
{

    /**
     * Argument order fixes the fields: avatar and icon image views, the divider, then tvRankName,
     * tvRankScore, tvRankTime and tvRankLevel in turn.
     */
    public ItemRankBinding(Object obj, View view, int i, ConstraintLayout constraintlayout, ImageView imageview, ImageView imageview1, View view1, LinearLayout linearlayout, TextView textview, TextView textview1, 
            TextView textview2, TextView textview3)
    {
        super(obj, view, i);
        ivRankAvatar = imageview;
        ivRankIcon = imageview1;
        vRankDivider = view1;
        tvRankName = textview;
        tvRankScore = textview1;
        tvRankTime = textview2;
        tvRankLevel = textview3;
    }

    public final ImageView ivRankAvatar;
    public final ImageView ivRankIcon;
    /**
     * Both variables are plain public fields with no setters here. They stay null until assigned,
     * and assigning them marks nothing dirty.
     */
    public RankLadderListBean rankLadder;
    public AttitudeRankModel rankModel;
    public final TextView tvRankLevel;
    public final TextView tvRankName;
    public final TextView tvRankScore;
    public final TextView tvRankTime;
    public final View vRankDivider;
}
