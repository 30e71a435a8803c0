/*
 * Abstract binding with three TextViews and three string fields, plus one abstract setter per
 * string for a concrete subclass. The constructor receives four views and keeps the second, third
 * and fourth as firstView, secondView and thirdView.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StringTripleBinding extends ViewDataBinding {
  public String mFirstText;

  public String mSecondText;

  public String mThirdText;

  public final TextView firstView;

  public final TextView secondView;

  public final TextView thirdView;

  public StringTripleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstView, TextView firstView2, TextView secondView, TextView thirdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView2;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  /**
   * Each setter is implemented in a subclass, which decides how mFirstText, mSecondText and
   * mThirdText reach the views.
   */
  public abstract void setFirstText(String firstText);

  public abstract void setSecondText(String secondText);

  public abstract void setThirdText(String thirdText);
}
