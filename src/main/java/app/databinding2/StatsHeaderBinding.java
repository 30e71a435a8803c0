/*
 * Abstract data-binding base for a layout with an image view and three text views, exposed as
 * final fields. Its viewModel variable has the type AttitudeBottomSelectDialog and is supplied
 * through the abstract setViewModel that subclasses implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import e.k.a.r.b.attitude.AttitudeBottomSelectDialog;

public abstract class StatsHeaderBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public AttitudeBottomSelectDialog viewModel;

    public StatsHeaderBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView firstTextView, TextView secondTextView, TextView thirdTextView, LinearLayout linearLayout) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    public abstract void setViewModel(AttitudeBottomSelectDialog attitudeBottomSelectDialog);
}
