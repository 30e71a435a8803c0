/*
 * Abstract data-binding base for a layout with an image view and a text view, both exposed as
 * final fields. It holds a MiriNoAdBean and a MatchAttitudeViewModel as bindable variables, and
 * subclasses implement the abstract setters for the ad, a Fragment and the presenter.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.match.attitude.viewmodel.MatchAttitudeViewModel;
import com.ralnevan.android.bean.MiriNoAdBean;

public abstract class MiriNoAdBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView textView;

    public MiriNoAdBean ad;

    public MatchAttitudeViewModel presenter;

    public MiriNoAdBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setAd(MiriNoAdBean miriNoAdBean);

    public abstract void setFragment(Fragment fragment);

    public abstract void setPresenter(MatchAttitudeViewModel matchAttitudeViewModel);
}
