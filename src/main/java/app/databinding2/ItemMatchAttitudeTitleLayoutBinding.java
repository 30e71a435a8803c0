/*
 * Declares the views and variables a match attitude title row exposes, and leaves each setter
 * abstract so the concrete binding decides how an assignment is tracked and applied.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.match.attitude.MatchAttitudeFragment;
import app.match.attitude.viewmodel.MatchAttitudeViewModel;

import com.ralnevan.android.bean.MatchAttutideBean;

public abstract class ItemMatchAttitudeTitleLayoutBinding extends ViewDataBinding {
    public final TextView content;

    public final TextView title;

    /**
     * These fields hold the last values passed to the setters, and the subclass reads them when it
     * rebinds or handles a click.
     */
    public MatchAttutideBean attitude;

    public MatchAttitudeFragment headPresenter;

    public MatchAttitudeViewModel model;

    public ItemMatchAttitudeTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgIcon, View line, TextView content, TextView title, TextView unit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.title = title;
    }

    public abstract void setAttitude(MatchAttutideBean attitude);

    public abstract void setHeadPresenter(MatchAttitudeFragment headPresenter);

    public abstract void setModel(MatchAttitudeViewModel model);
}
