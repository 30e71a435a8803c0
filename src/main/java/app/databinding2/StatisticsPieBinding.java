/*
 * Abstract data-binding base for a pair of statistics pie views, one home and one away. Its
 * variables hold the statistics info and whether to show the pies, and both are set through
 * abstract setters.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.statistics.bean.StatisticsBean;
import com.ralnevan.android.module.match.detail.statistics.widget.MatchStatisticsPieView;

public abstract class StatisticsPieBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so besides true or false it can be null, which is its starting value.
   */
  public Boolean mShowPie;

  public StatisticsBean.StatisticsInfo mStatisticsInfo;

  @NonNull
  public final MatchStatisticsPieView homePieView;

  @NonNull
  public final MatchStatisticsPieView awayPieView;

  public StatisticsPieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MatchStatisticsPieView homePieView, MatchStatisticsPieView awayPieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePieView = homePieView;
    this.awayPieView = awayPieView;
  }

  public abstract void setStatisticsInfo(@Nullable StatisticsBean.StatisticsInfo statisticsInfo);

  public abstract void setShowPie(@Nullable Boolean showPie);
}
