/*
 * Abstract binding for a row that shows one SeasonBean in a single title view. It declares the
 * mSeason field and leaves setSeason to a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.bean.SeasonBean;

public abstract class SeasonBinding extends ViewDataBinding {
  public SeasonBean mSeason;

  public final TextView titleView;

  public SeasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setSeason(SeasonBean season);
}
