/*
 * Binds one points-ranking row: a team logo, team name, bracketed tournament name, rank and
 * win/draw/lose strip inside a root LinearLayout. setChildBean sets dirty bit 0x1 and setViewModel
 * sets 0x2, and invalidateAll sets 0x4. executeBindings takes and clears the flags under the lock.
 * It reads bean text when a bit in 0x5 is set and asks the view model for the logo source and team
 * color whenever any bit is set, then applies each group under the same mask.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnevan.android.customView.winDrawLoseView.WinDrawLoseView;
import com.ralnevan.android.module.match.detail.analysis.bean.PointsRankChildBean;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.PointsRanViewModel;

public class ItemAnalysisMatchItemPointsRankCommon2BindingImpl extends ItemAnalysisMatchItemPointsRankCommon2Binding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final ImageView logoView;

  public final TextView rankView;

  public final LinearLayout rootLayout;

  public final TextView teamView;

  public final TextView tournamentView;

  public final WinDrawLoseView winDrawLoseView;

  public long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    // No id table is given, so none of the six slots is looked up by view id.
    sViewsWithIds = null;
  }

  public ItemAnalysisMatchItemPointsRankCommon2BindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root at 0, the logo at 1, the team at 2, the tournament at 3, the rank at 4
    // and the win/draw/lose view at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemAnalysisMatchItemPointsRankCommon2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With zero local fields, no observable is registered, and onFieldChange returns false.
    super(bindingComponent, root, 0
        );
    this.logoView = (ImageView) bindings[1];
    this.logoView.setTag(null);
    this.rankView = (TextView) bindings[4];
    this.rankView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.teamView = (TextView) bindings[2];
    this.teamView.setTag(null);
    this.tournamentView = (TextView) bindings[3];
    this.tournamentView.setTag(null);
    this.winDrawLoseView = (WinDrawLoseView) bindings[5];
    this.winDrawLoseView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x4 matches both the 0x7 and 0x5 masks, so a full invalidation recomputes and writes
          // every view.
          mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 21 routes to the bean setter and 33 to the view model setter; any other id returns false.
    if (21 == variableId) {
      setChildBean((PointsRankChildBean) variable);
    }
    else if (33 == variableId) {
      setViewModel((PointsRanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setChildBean(PointsRankChildBean ChildBean) {
    this.bean = ChildBean;
    synchronized(this) {
      // Bit 0x1 makes both the bean-text block and the view-model block run, since each view model
      // call takes the bean.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  public void setViewModel(PointsRanViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 alone refreshes only the logo and the text colors, because 0x2 is outside the 0x5
      // mask.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen together under the lock, so a setter call during the pass
      // leaves bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PointsRankChildBean bean = this.bean;
    int viewModelGetTeamColorBeanInt0 = 0;
    java.lang.String viewModelFormatTeamLabelBean = null;
    java.lang.String beanHisResults = null;
    java.lang.String beanRank = null;
    java.lang.String tournamentNameTeam = null;
    int beanIsEmptyTournamentNameTarget = 0;
    java.lang.String tournamentNameValue = null;
    java.lang.String beanTeamName = null;
    PointsRanViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {
      // 0x5 is bean or full invalidation. With only 0x2 set, the bean strings stay null, but they
      // are never written, because the applying block uses the same mask.
      if ((dirtyFlags & 0x5L) != 0) {

            if (bean != null) {
              // read bean.tournamentName
              tournamentNameValue = bean.getTournamentName();
              // read bean.currentRanking
              beanRank = bean.getCurrentRanking();
              // read bean.teamName
              beanTeamName = bean.getTeamName();
              // read bean.currentHisResult
              beanHisResults = bean.getCurrentHisResult();
            }


            // read "（" + (tournamentName)
            tournamentNameTeam = ("（") + (tournamentNameValue);


            // read TextUtils.isEmpty(tournamentName)
            boolean tournamentNameEmpty = TextUtils.isEmpty(tournamentNameValue);
        if((dirtyFlags & 0x5L) != 0) {
            if(tournamentNameEmpty) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }


            // read "（" + (tournamentName) + "）"
            tournamentNameTeam = (tournamentNameTeam) + ("）");


            // read TextUtils.isEmpty(tournamentName) ? View.GONE : View.VISIBLE
            beanIsEmptyTournamentNameTarget = ((tournamentNameEmpty) ? (View.GONE) : (View.VISIBLE));
      }




            // Both calls receive the bean, which may be null. With no view model, the logo source
            // stays null and the text color stays 0.
            if (viewModel != null) {
              // read viewModel.formatTeamLabel(bean)
              viewModelFormatTeamLabelBean = viewModel.formatTeamLabel(bean);
              // read viewModel.getTeamColor(bean)
              viewModelGetTeamColorBeanInt0 = viewModel.getTeamColor(bean);
            }
    }
    // batch finished
      if ((dirtyFlags & 0x7L) != 0) {

      // The view model's formatTeamLabel result is used as the logo image source, with no
      // placeholder images.
      AttitudeBindingAdapters.loadImageWithPlaceholders(this.logoView, viewModelFormatTeamLabelBean, null, null, false);
      // The rank and team name share one color from getTeamColor.
      this.rankView.setTextColor(viewModelGetTeamColorBeanInt0);
      this.teamView.setTextColor(viewModelGetTeamColorBeanInt0);
    }
      if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.rankView, beanRank);
      this.tournamentView.setVisibility(beanIsEmptyTournamentNameTarget);
      TextViewBindingAdapter.setText(this.tournamentView, tournamentNameTeam);
      TextViewBindingAdapter.setText(this.teamView, beanTeamName);
      // The win/draw/lose strip is fed the raw currentHisResult string.
      AttitudeBindingAdapters.setWinDrawLoseData(this.winDrawLoseView, beanHisResults);
    }
  }
}
