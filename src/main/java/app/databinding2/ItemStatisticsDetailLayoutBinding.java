/*
 * Abstract data-binding base for a statistics detail row. It stores four text views passed in by a
 * subclass and holds the view model and match-info values in public fields. Both setters are left
 * for a subclass to implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.match.statistics.viewmodel.StatisticsViewModel;

import com.ralnevan.android.module.match.detail.statistics.bean.StatisticsBean;

public abstract class ItemStatisticsDetailLayoutBinding extends ViewDataBinding {

  public final TextView titleText;
  public final TextView awayScoreText;
  public final TextView homeScoreText;
  public final TextView timeText;
  public StatisticsViewModel statisticsViewModel;
  public StatisticsBean.MatchInfo matchInfo;

  public ItemStatisticsDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView leagueNameText, TextView homeScoreText,
      TextView awayScoreText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.awayScoreText = awayScoreText;
    this.homeScoreText = homeScoreText;
    this.timeText = timeText;
  }

  /**
   * The base class only declares these setters; each implementation decides how storing a value
   * triggers a rebind.
   */
  public abstract void setStatisticsViewModel(StatisticsViewModel statisticsViewModel);

  public abstract void setMatchInfo(StatisticsBean.MatchInfo matchInfo);
}
