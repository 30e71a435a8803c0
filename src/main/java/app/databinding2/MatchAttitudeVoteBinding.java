/*
 * Abstract binding for an attitude voting row. It holds the title, the three vote icons and the
 * count, rate and sum text views. It declares setters for the attitude bean, the presenter and a
 * selected flag, and a concrete subclass must implement all three.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.match.attitude.viewmodel.MatchAttitudeViewModel;
import com.ralnevan.android.bean.MatchAttutideBean;

public abstract class MatchAttitudeVoteBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public final ImageView vote1;
    public final ImageView vote2;
    public final ImageView vote3;
    public final TextView voteCount;
    public final TextView voteRate;
    public final TextView voteSum;
    public final TextView voteSumCode1;
    public final TextView voteSumCode2;

    public MatchAttitudeViewModel mPresenter;
    public MatchAttutideBean mAttitude;
    /**
     * Starts false. The three m-prefixed fields are the values that the abstract setters exist to
     * supply.
     */
    public boolean mSelected;

    public MatchAttitudeVoteBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle, View vLine, ImageView vote1, ImageView vote2, ImageView vote3, TextView voteCount, TextView voteRate, TextView voteSum, TextView voteSumCode1, TextView voteSumCode2) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.vote1 = vote1;
        this.vote2 = vote2;
        this.vote3 = vote3;
        this.voteCount = voteCount;
        this.voteRate = voteRate;
        this.voteSum = voteSum;
        this.voteSumCode1 = voteSumCode1;
        this.voteSumCode2 = voteSumCode2;
    }

    public abstract void setAttitude(MatchAttutideBean attitude);

    public abstract void setPresenter(MatchAttitudeViewModel presenter);

    public abstract void setSelected(boolean selected);
}
