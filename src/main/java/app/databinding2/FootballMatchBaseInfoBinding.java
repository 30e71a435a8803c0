/*
 * Abstract binding for a match header with team logos and names, score, time, league, a text input
 * and a two-tab radio group; concrete subclasses must supply setters for the presenter and the
 * base info.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.match.attitude.viewmodel.AttitudeReasonViewModel;

import com.ralnevan.android.module.match.detail.DataFootballMatchBaseInfoBean;

public abstract class FootballMatchBaseInfoBinding extends ViewDataBinding {

    public final EditText etInput;

    public final ImageView ivLogoHome;

    public final ImageView ivLogoAway;

    public final RadioButton rbFirst;

    public final RadioButton rbSecond;

    public final RadioGroup rgTabs;

    public final TextView tvHomeName;

    public final TextView tvAwayName;

    public final TextView tvScore;

    public final TextView tvTime;

    public final TextView tvLeague;

    /**
     * Public fields for the subclass setters to fill; the base class itself never reads them.
     */
    public AttitudeReasonViewModel presenter;

    public DataFootballMatchBaseInfoBean baseInfo;

    /**
     * Subclasses pass the views in this exact parameter order. A swapped argument of the same
     * type, such as two image views or two radio buttons, still compiles but stores the wrong view
     * in a field.
     */
    public FootballMatchBaseInfoBinding(Object dataBindingComponent, View root, int localFieldCount,
                                           EditText etInput, ImageView ivLogoHome, ImageView ivTopDivider,
                                           ImageView ivLogoAway, RadioButton radioButton, RadioButton rbFirst,
                                           RadioButton rbSecond, RadioGroup rgTabs, TextView tvGroup, TextView tvHomeName,
                                           TextView tvAwayName, TextView tvScore, TextView tvTime,
                                           TextView tvLeague, TextView tvLeft, TextView tvRight) {
        super(dataBindingComponent, root, localFieldCount);
        this.etInput = etInput;
        this.ivLogoHome = ivLogoHome;
        this.ivLogoAway = ivLogoAway;
        this.rbFirst = rbFirst;
        this.rbSecond = rbSecond;
        this.rgTabs = rgTabs;
        this.tvHomeName = tvHomeName;
        this.tvAwayName = tvAwayName;
        this.tvScore = tvScore;
        this.tvTime = tvTime;
        this.tvLeague = tvLeague;
    }

    /**
     * Abstract setters let callers assign both values through this type without knowing the
     * concrete binding.
     */
    public abstract void setPresenter(AttitudeReasonViewModel Presenter);

    public abstract void setBaseInfo(DataFootballMatchBaseInfoBean BaseInfo);
}
