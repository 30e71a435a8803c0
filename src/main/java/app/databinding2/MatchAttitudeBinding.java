/*
 * Abstract binding for a match attitude row. It keeps final references to its icon and text views,
 * which a subclass's constructor hands in. It also has two variable slots, a presenter and an
 * attitude bean. No setters for those slots are declared here, and nothing in this class reads the
 * stored views; they are there for callers and subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.bean.MatchAttutideBean;
import app.user.relation.AttitudeViewModel;

public abstract class MatchAttitudeBinding extends ViewDataBinding {

    public final ImageView ivIcon;
    public final TextView tvLeagueName;
    public final TextView tvLeft;
    public final TextView tvMatchState;
    public final TextView tvProgress;
    public final TextView tvRate;
    public final TextView tvRight;
    public final TextView tvTime;
    public final TextView tvDesc;

    /**
     * Both slots stay null until a subclass or caller assigns them.
     */
    public AttitudeViewModel mPresenter;
    public MatchAttutideBean mAttitude;

    public MatchAttitudeBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivCover, ImageView ivIcon, TextView tvLeagueName, TextView tvLeft, TextView tvMatchState, TextView tvProgress, TextView tvRate, TextView tvRight, TextView tvTime, TextView tvDesc) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvLeagueName = tvLeagueName;
        this.tvLeft = tvLeft;
        this.tvMatchState = tvMatchState;
        this.tvProgress = tvProgress;
        this.tvRate = tvRate;
        this.tvRight = tvRight;
        this.tvTime = tvTime;
        this.tvDesc = tvDesc;
    }

}
