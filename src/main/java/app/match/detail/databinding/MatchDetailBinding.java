/*
 * Pushes a DataMatchDetailHead and a MatchDetailViewModel into the match detail header views,
 * using bits in dirtyFlags to track what changed. setHead, setViewModel and the field-change
 * callbacks set bits under a lock and request a rebind. executeBindings takes and clears the bits,
 * reads only the values whose bits are set and writes them to the views. Taps on four views go
 * through PositionClickListener, with ids 1 to 4, into onItemClick, which forwards them to the
 * view model. invalidateAll sets bit 0x2000, which every mask in executeBindings includes, so it
 * forces a full refresh.
 */
package app.match.detail.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ddyc.lotterytool.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MyCollapsingToolbarLayout;
import com.ralrarix.base.ui.widget.MTabLayout;
import com.ralnevan.android.customView.LollipopFixedWebView;
import com.ralnevan.android.module.match.detail.DataMatchDetailHead;
import com.ralnevan.android.module.match.detail.MatchDetailViewModel;
import com.ralnevan.android.module.match.detail.MatchMinutesView;

import app.ui.listener.PositionClickListener;
import app.databinding2.AttitudeBindingAdapters;

public class MatchDetailBinding extends ModuleMatchDetailActivityBinding implements PositionClickListener.ItemClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 15 to 34 of the array built by mapBindings; the constructor reads each
   * slot by index, so an entry here and the cast there must agree.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.app_bar_layout, 15);
    sViewsWithIds.put(R.id.collapsing_toolbar_layout, 16);
    sViewsWithIds.put(R.id.ly_head_info, 17);
    sViewsWithIds.put(R.id.view_status_bar_place_holder, 18);
    sViewsWithIds.put(R.id.view_toolbar_place_holder, 19);
    sViewsWithIds.put(R.id.ly_match_base_info, 20);
    sViewsWithIds.put(R.id.ly_home_icon, 21);
    sViewsWithIds.put(R.id.ly_away_icon, 22);
    sViewsWithIds.put(R.id.tv_minutes_unit, 23);
    sViewsWithIds.put(R.id.ly_web_view_cartoon_live, 24);
    sViewsWithIds.put(R.id.web_view_cartoon_live, 25);
    sViewsWithIds.put(R.id.ly_cartoon_live_bottom, 26);
    sViewsWithIds.put(R.id.tv_open_complete_cartoon_live, 27);
    sViewsWithIds.put(R.id.tv_close_complete_cartoon_live, 28);
    sViewsWithIds.put(R.id.player_container, 29);
    sViewsWithIds.put(R.id.toolbar, 30);
    sViewsWithIds.put(R.id.scroll_bottom, 31);
    sViewsWithIds.put(R.id.tab_layout, 32);
    sViewsWithIds.put(R.id.view_pager, 33);
    sViewsWithIds.put(R.id.player_container_land, 34);
  }

  // views
  public final CoordinatorLayout coordinatorLayout;

  public final LinearLayout lyLeftContainer;

  public final LinearLayout lyRightContainer;

  public final ImageView actionIcon;

  // listeners
  public final View.OnClickListener leftContainerClickListener;

  public final View.OnClickListener rightContainerClickListener;

  public final View.OnClickListener actionIconClickListener;

  public final View.OnClickListener headerImageClickListener;

  /**
   * Starts with all bits set but is replaced by 0x2000 when the constructor calls invalidateAll.
   * Bit 0x1 is a new head or a whole-head change, 0x2 a liveIcon change, 0x4 a new view model, 0x8
   * to 0x1000 single head properties, and 0x2000 a full refresh.
   */
  public long dirtyFlags = -1L;

  public MatchDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Builds a 35-slot array of the views under root, using sViewsWithIds for slots 15 and above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  public MatchDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed slots: slot 0 for the head and slot 1 for the view model's
    // liveIcon.
    super(bindingComponent, root, 2, (AppBarLayout) bindings[15], (MyCollapsingToolbarLayout) bindings[16], (ImageView) bindings[10], (ImageView) bindings[3], (ImageView) bindings[1], (FrameLayout) bindings[22], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[17], (FrameLayout) bindings[21], (ConstraintLayout) bindings[20], (FrameLayout) bindings[24], (FrameLayout) bindings[29], (FrameLayout) bindings[34], (LinearLayout) bindings[31], (MTabLayout) bindings[32], (Toolbar) bindings[30], (TextView) bindings[4], (TextView) bindings[28], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[5], (MatchMinutesView) bindings[23], (TextView) bindings[27], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[13], (ViewPager) bindings[33], (View) bindings[18], (View) bindings[19], (LollipopFixedWebView) bindings[25]);

    // Each view that executeBindings writes to has its tag reset to null once it has been looked
    // up.
    this.homeTeamImg.setTag(null);
    this.awayTeamImg.setTag(null);
    this.ivRefresh.setTag(null);

    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    coordinatorLayout.setTag(null);
    this.lyLeftContainer = (LinearLayout) bindings[11];
    lyLeftContainer.setTag(null);
    this.lyRightContainer = (LinearLayout) bindings[12];
    lyRightContainer.setTag(null);
    this.actionIcon = (ImageView) bindings[14];
    actionIcon.setTag(null);
    this.toolbarMatchNum.setTag(null);
    this.tvDataMatchHome.setTag(null);
    this.tvDataMatchAway.setTag(null);
    this.tvAwayScore.setTag(null);
    this.tvDataMatchSpare.setTag(null);
    this.tvDataMatchTime.setTag(null);
    this.tvDataMatchLeague.setTag(null);
    this.tvDataMatchTitle.setTag(null);

    setRootTag(root);
    // listeners
    leftContainerClickListener = new PositionClickListener(this, 2);
    // The ids passed to PositionClickListener select the case in onItemClick: 1 is the header
    // image, 2 the left container, 3 the right container and 4 the action icon.
    rightContainerClickListener = new PositionClickListener(this, 3);
    actionIconClickListener = new PositionClickListener(this, 4);
    headerImageClickListener = new PositionClickListener(this, 1);

    // Runs last so that the first binding pass also attaches the click listeners built above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x2000 is part of every mask in executeBindings, so it already
      // covers any earlier bits.
      dirtyFlags = 8192;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit, including the per-field ones, counts as work still waiting for
    // executeBindings.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 33 is the view model and 30 the head; any other id is rejected with false.
    if (33 == variableId) {
      setViewModel((MatchDetailViewModel) variable);
    }
    else if (30 == variableId) {
      setHead((DataMatchDetailHead) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHead(DataMatchDetailHead head) {
    // Moves observation of slot 0 to the new head, so its property changes reach onFieldChange
    // with localFieldId 0.
    updateRegistration(0, head);
    this.mHead = head;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Announces the head change under property id 30, the same id setVariable uses for it.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setViewModel(MatchDetailViewModel viewModel) {
    // The view model itself is not observed; only its liveIcon is, and executeBindings registers
    // that in slot 1 when bit 0x4 is set.
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  public final boolean onChangeModelStatus(ObservableInt ModelStatus, int fieldId) {
    // Field id 0 stands for a change of the whole ObservableInt value; it marks bit 0x2 so the
    // live icon is read again.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Maps each head property id to its own bit so executeBindings refreshes just that view; id 0
   * marks bit 0x1, which every head mask contains. For example, id 27 sets 0x200, and only the
   * 0x2201 check (matchTime into tvDataMatchAway) passes. An unknown id returns false and sets no
   * bit.
   */
  public final boolean onChangeHeadField(DataMatchDetailHead HeadField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 11) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 73) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 29) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 35) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 24) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 71) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 27) {
      synchronized(this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 13) {
      synchronized(this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == 36) {
      synchronized(this) {
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == 45) {
      synchronized(this) {
        dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the head, registered in setHead, and slot 1 is the view model's liveIcon,
    // registered in executeBindings; returning true marks the change as needing a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeHeadField((DataMatchDetailHead) object, fieldId);
      case 1 :
        return onChangeModelStatus((ObservableInt) object, fieldId);
    }
    return false;
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    // Each case reads the current fields at tap time and does nothing while the view model is
    // null, or, for case 1, while the head is also null.
    switch(sourceId) {
      case 1: {
        MatchDetailViewModel viewModel = this.mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != null;
        DataMatchDetailHead head = this.mHead;
        final boolean headJavaLangObjectNull = (head) != null;
        if (viewModelJavaLangObjectNull&&headJavaLangObjectNull) {
          // Case 1 is the only one that also needs the head, to pass its current status.
          viewModel.onLiveTypeClick(view, head.getStatus());
        }
        break;
      }
      case 2: {
        MatchDetailViewModel viewModel = this.mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {
          viewModel.onLiveClick(view);
        }
        break;
      }
      case 3: {
        MatchDetailViewModel viewModel = this.mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {
          viewModel.onSelectionClearClick(view);
        }
        break;
      }
      case 4: {
        MatchDetailViewModel viewModel = this.mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {
          viewModel.onFinishClick(view);
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock, so changes that arrive while views are being
    // written set fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MatchDetailViewModel viewModel = this.mViewModel;
    // The locals keep their defaults when a source is null: texts become null, visibilities fall
    // to View.GONE because TextUtils.isEmpty(null) is true, and the icon resource stays 0.
    int viewModelLiveIconGet = 0;
    int headMinutesVisibility = 0;
    int headMatchTimeVisibility = 0;
    int headScoreVisibility = 0;
    int headStatusTextVisibility = 0;
    int headScoreHalfVisibility = 0;
    DataMatchDetailHead head = this.mHead;
    ObservableInt viewModelLiveIcon = null;
    String headHomeTeamName = null;
    CharSequence headTitleGet = null;
    String headHomeTeamIconGet = null;
    CharSequence headStatusTextGet = null;
    String headMinutesGet = null;
    String headAwayTeamNameGet = null;
    String headMatchTimeGet = null;
    String headAwayTeamIconGet = null;
    String headScoreGet = null;
    String headScoreHalfGet = null;

    // Mask 0x2006 covers a full refresh, a new view model or a liveIcon change; all three need the
    // icon read again.
    if ((dirtyFlags & 0x2006) != 0) {

        if (viewModel != null) {
          // read viewModel.liveIcon
          viewModelLiveIcon = viewModel.getLiveIcon();
        }
        // Re-registered on each pass that reads it, so slot 1 follows the liveIcon of the current
        // view model, or nothing when that is null.
        updateRegistration(1, viewModelLiveIcon);

        if (viewModelLiveIcon != null) {
          // read viewModel.liveIcon.get()
          viewModelLiveIconGet = viewModelLiveIcon.get();
        }
    }
    // Mask 0x3ff9 joins bit 0x1, bits 0x8 to 0x1000 and 0x2000, so it passes on any head-related
    // change and skips the per-field checks when only the view model changed.
    if ((dirtyFlags & 0x3ff9) != 0) {

        // Each per-field mask pairs that field's bit with 0x1 and 0x2000, so a new head or a full
        // refresh reads every field, while a single property change reads only its own.
        if (((dirtyFlags & 0x2041) != 0)) {
          if (head != null) {
            // read head.awayTeamName
            headAwayTeamNameGet = head.getAwayTeamName();
          }
        }

        if (((dirtyFlags & 0x3001) != 0)) {
          if (head != null) {
            // read head.title
            headTitleGet = head.getTitle();
          }
        }

        if (((dirtyFlags & 0x2081) != 0)) {
            if (head != null) {
              // read head.minutes
              headMinutesGet = head.getMinutes();
            }
            // An empty or null minutes value hides tvAwayScore; for example, an empty string gives
            // View.GONE and "45" gives View.VISIBLE.
            boolean headMinutesGetEmpty = TextUtils.isEmpty(headMinutesGet);
            if((dirtyFlags & 0x2081) != 0) {
              if(headMinutesGetEmpty) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // read TextUtils.isEmpty(head.minutes) ? View.GONE : View.VISIBLE
            headMinutesVisibility = headMinutesGetEmpty ? View.GONE : View.VISIBLE;
        }

        if (((dirtyFlags & 0x2201) != 0)) {
            if (head != null) {
              // read head.matchTime
              headMatchTimeGet = head.getMatchTime();
            }
            // tvDataMatchAway shows matchTime and is hidden when it is null or empty.
            boolean headMatchTimeGetEmpty = TextUtils.isEmpty(headMatchTimeGet);
            if((dirtyFlags & 0x2201) != 0) {
              if(headMatchTimeGetEmpty) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // read TextUtils.isEmpty(head.matchTime) ? View.GONE : View.VISIBLE
            headMatchTimeVisibility = headMatchTimeGetEmpty ? View.GONE : View.VISIBLE;
        }

        if (((dirtyFlags & 0x2009) != 0)) {
          if (head != null) {
            // read head.homeTeamIcon
            headHomeTeamIconGet = head.getHomeTeamIcon();
          }
        }

        if (((dirtyFlags & 0x2021) != 0)) {
          if (head != null) {
            // read head.awayTeamIcon
            headAwayTeamIconGet = head.getAwayTeamIcon();
          }
        }

        if (((dirtyFlags & 0x2401) != 0)) {
            if (head != null) {
              // read head.score
              headScoreGet = head.getScore();
            }
            // Drives tvDataMatchSpare: the score text is shown, and the view is hidden when the
            // score is empty.
            boolean headScoreGetEmpty = TextUtils.isEmpty(headScoreGet);
            if((dirtyFlags & 0x2401) != 0) {
              if(headScoreGetEmpty) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // read TextUtils.isEmpty(head.score) ? View.GONE : View.VISIBLE
            headScoreVisibility = headScoreGetEmpty ? View.GONE : View.VISIBLE;
        }

        if (((dirtyFlags & 0x2101) != 0)) {
            if (head != null) {
              // read head.statusText
              headStatusTextGet = head.getStatusText();
            }
            boolean headStatusTextGetEmpty = TextUtils.isEmpty(headStatusTextGet);
            if((dirtyFlags & 0x2101) != 0) {
              if(headStatusTextGetEmpty) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // read TextUtils.isEmpty(head.statusText) ? View.GONE : View.VISIBLE
            headStatusTextVisibility = headStatusTextGetEmpty ? View.GONE : View.VISIBLE;
        }

        if (((dirtyFlags & 0x2011) != 0)) {
          if (head != null) {
            // read head.homeTeamName
            headHomeTeamName = head.getHomeTeamName();
          }
        }

        if (((dirtyFlags & 0x2801) != 0)) {
            if (head != null) {
              // read head.scoreHalf
              headScoreHalfGet = head.getScoreHalf();
            }
            boolean headScoreHalfGetEmpty = TextUtils.isEmpty(headScoreHalfGet);
            if((dirtyFlags & 0x2801) != 0) {
              if(headScoreHalfGetEmpty) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // read TextUtils.isEmpty(head.scoreHalf) ? View.GONE : View.VISIBLE
            headScoreHalfVisibility = headScoreHalfGetEmpty ? View.GONE : View.VISIBLE;
        }
    }
    if ((dirtyFlags & 0x2006) != 0) {
      // homeTeamImg shows the live icon resource, not a team image.
      AttitudeBindingAdapters.setImageRes(this.homeTeamImg, viewModelLiveIconGet);
    }
    // Listeners are attached only on a full refresh, since they never change after construction.
    if ((dirtyFlags & 0x2000) != 0) {
      this.homeTeamImg.setOnClickListener(headerImageClickListener);
      this.lyLeftContainer.setOnClickListener(leftContainerClickListener);
      this.lyRightContainer.setOnClickListener(rightContainerClickListener);
      this.actionIcon.setOnClickListener(actionIconClickListener);
    }
    if ((dirtyFlags & 0x2021) != 0) {
      // awayTeamImg gets the away team icon, while ivRefresh gets the home team icon.
      AttitudeBindingAdapters.loadImageWithPlaceholders(this.awayTeamImg, headAwayTeamIconGet, null, null, false);
    }
    if ((dirtyFlags & 0x2009) != 0) {
      AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivRefresh, headHomeTeamIconGet, null, null, false);
    }
    if ((dirtyFlags & 0x2041) != 0) {
      // toolbarMatchNum shows the away team name, and tvDataMatchTitle shows head.title.
      TextViewBindingAdapter.setText(this.toolbarMatchNum, headAwayTeamNameGet);
    }
    if ((dirtyFlags & 0x2011) != 0) {
      TextViewBindingAdapter.setText(this.tvDataMatchHome, headHomeTeamName);
    }
    // Text and visibility are written together, so a hidden view also holds the empty value.
    if ((dirtyFlags & 0x2201) != 0) {
      TextViewBindingAdapter.setText(this.tvDataMatchAway, headMatchTimeGet);
      this.tvDataMatchAway.setVisibility(headMatchTimeVisibility);
    }
    if ((dirtyFlags & 0x2081) != 0) {
      TextViewBindingAdapter.setText(this.tvAwayScore, headMinutesGet);
      this.tvAwayScore.setVisibility(headMinutesVisibility);
    }
    if ((dirtyFlags & 0x2401) != 0) {
      TextViewBindingAdapter.setText(this.tvDataMatchSpare, headScoreGet);
      this.tvDataMatchSpare.setVisibility(headScoreVisibility);
    }
    if ((dirtyFlags & 0x2801) != 0) {
      TextViewBindingAdapter.setText(this.tvDataMatchTime, headScoreHalfGet);
      this.tvDataMatchTime.setVisibility(headScoreHalfVisibility);
    }
    if ((dirtyFlags & 0x2101) != 0) {
      TextViewBindingAdapter.setText(this.tvDataMatchLeague, headStatusTextGet);
      this.tvDataMatchLeague.setVisibility(headStatusTextVisibility);
    }
    // Only a title change (0x1000), a new head or a full refresh reaches this write.
    if ((dirtyFlags & 0x3001) != 0) {
      TextViewBindingAdapter.setText(this.tvDataMatchTitle, headTitleGet);
    }
  }
}
