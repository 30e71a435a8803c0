/*
 * Holds the views of an odds change row so they can be reached without lookups: three columns,
 * each with an icon, a container layout and an odds text, plus one update time text. The view
 * fields are final and filled once, while the bean is a plain mutable field set through an
 * abstract setter, which a concrete subclass must supply because the class is abstract.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.odds.bean.OddsChangeBean;

/**
 * Base of an odds change row: the win, draw and loss columns (icon, layout, odds text) and the
 * update time, with the change bean as its variable.
 */
public abstract class OddsChangeBindingBase extends ViewDataBinding {
    public final ImageView drawIcon;
    public final ImageView lossIcon;
    public final ImageView winIcon;
    public final LinearLayout llD;
    public final LinearLayout llL;
    public final LinearLayout llW;
    public final TextView drawOddsText;
    public final TextView lossOddsText;
    public final TextView updateTimeText;
    public final TextView winOddsText;

    /**
     * Null until a subclass setter stores a bean; nothing in this base reads it.
     */
    public OddsChangeBean oddsChangeBean;

    /**
     * The row's views are passed in already found and stored as given; localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected OddsChangeBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    ImageView drawIcon, ImageView lossIcon, ImageView winIcon,
                                    LinearLayout llD, LinearLayout llL, LinearLayout llW,
                                    TextView drawOddsText, TextView lossOddsText, TextView updateTimeText, TextView winOddsText) {
        super(bindingComponent, root, localFieldCount);
        this.drawIcon = drawIcon;
        this.lossIcon = lossIcon;
        this.winIcon = winIcon;
        this.llD = llD;
        this.llL = llL;
        this.llW = llW;
        this.drawOddsText = drawOddsText;
        this.lossOddsText = lossOddsText;
        this.updateTimeText = updateTimeText;
        this.winOddsText = winOddsText;
    }

    /**
     * Each concrete binding decides how a new bean reaches the views; this base only declares the
     * entry point.
     */
    public abstract void setOddsChangeBean(OddsChangeBean oddsChangeBean);
}
