/*
 * Data binding for one player row. setPlayer stores the player and marks it dirty. executeBindings
 * later turns the player's name, shirt number, missed-game reason and start, substitute, red-card
 * and yellow-card counts into text, and hides each card count that is zero. Dirty bits are changed
 * under this object's lock: setPlayer and invalidateAll set them and executeBindings clears them.
 * setVariable routes id 52 to setPlayer and rejects every other id.
 */
package app.match.battle.api;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnevan.android.module.match.detail.battlearray.BattleArrayBean;

/**
 * Layout: module_match_detail_battlearray_item_player.xml
 */
public class BattleArrayPlayerBinding extends PlayerItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  /**
   * Root of the row, taken from objs[0].
   */
  public final ConstraintLayout containerLayout;

  // bit 0x1: player changed, bit 0x2: invalidate all
  public long mDirtyFlags = -1L;

  public BattleArrayPlayerBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the row's 8 bound views into objs, which the next constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public BattleArrayPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
    // objs[1] to objs[7] become the parent's seven text views in the order its constructor takes
    // them.
    super(bindingComponent, root, 0, (TextView) objs[6], (TextView) objs[7], (TextView) objs[1], (TextView) objs[2], (TextView) objs[3], (TextView) objs[5], (TextView) objs[4]);

    this.containerLayout = (ConstraintLayout) objs[0];
    // The tags used to locate the views are cleared once the views are found.
    this.containerLayout.setTag(null);

    this.redCardText.setTag(null);
    this.yellowCardText.setTag(null);
    this.shirtNumberText.setTag(null);
    this.playerNameText.setTag(null);
    this.startCountText.setTag(null);
    this.missReasonText.setTag(null);
    this.substituteCountText.setTag(null);

    setRootTag(root);
    // Starts with the invalidate-all bit, so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Flags are read and cleared under the lock, so a setPlayer during binding sets a fresh bit
    // and causes another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    BattleArrayBean.PlayerBean player = this.player;

    String stringYellowCard = null;
    // Mask 3 keeps the player-changed and invalidate-all bits, and either bit means the views must
    // be refreshed.
    long playerDirtyFlags = dirtyFlags & 3L;
    String playerNameString;
    String playerShirtNumberString;
    String playerMissReasonString;
    String stringStartCount;
    String stringSubstituteCount;
    String stringRedCard;
    int yellCardVisibility;
    int redCardVisibility;

    if (playerDirtyFlags != 0L) {
      int viewStartCount;
      int viewSubstituteCount;
      int countRedCard;
      int countYellowCard;
      // A null player is shown as empty text and zero counts.
      if (player != null) {
        viewStartCount = player.getStartCount();
        viewSubstituteCount = player.getSubstituteCount();
        countRedCard = player.getRedCardCount();
        playerNameString = player.getPlayerName();
        countYellowCard = player.getYellowCardCount();
        playerShirtNumberString = player.getShirtNumber();
        playerMissReasonString = player.getMissReason();
      } else {
        playerMissReasonString = null;
        playerNameString = null;
        playerShirtNumberString = null;
        viewStartCount = 0;
        viewSubstituteCount = 0;
        countRedCard = 0;
        countYellowCard = 0;
      }

      stringStartCount = "" + viewStartCount;

      stringSubstituteCount = "" + viewSubstituteCount;

      stringRedCard = "" + countRedCard;
      boolean hasRedCard = countRedCard > 0;

      stringYellowCard = "" + countYellowCard;
      boolean hasYellowCard = countYellowCard > 0;

      if (playerDirtyFlags != 0L) {
        dirtyFlags |= hasRedCard ? 32L : 16L;
      }
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= hasYellowCard ? 8L : 4L;
      }
      yellCardVisibility = View.GONE;
      // A card count above zero shows its text and zero hides it; for example, red 2 and yellow 0
      // show "2" and hide the yellow "0".
      redCardVisibility = hasRedCard ? View.VISIBLE : View.GONE;
      if (hasYellowCard) {
        yellCardVisibility = View.VISIBLE;
      }
    } else {
      // These placeholders are never applied, because the update block below checks the same mask.
      playerMissReasonString = null;
      stringRedCard = null;
      stringStartCount = null;
      stringSubstituteCount = null;
      playerNameString = null;
      playerShirtNumberString = null;
      redCardVisibility = 0;
      yellCardVisibility = 0;
    }

    if ((dirtyFlags & 3L) != 0L) {

      TextViewBindingAdapter.setText(this.redCardText, stringRedCard);

      this.redCardText.setVisibility(redCardVisibility);

      TextViewBindingAdapter.setText(this.yellowCardText, stringYellowCard);

      this.yellowCardText.setVisibility(yellCardVisibility);

      TextViewBindingAdapter.setText(this.shirtNumberText, playerShirtNumberString);

      TextViewBindingAdapter.setText(this.playerNameText, playerNameString);

      TextViewBindingAdapter.setText(this.startCountText, stringStartCount);

      TextViewBindingAdapter.setText(this.missReasonText, playerMissReasonString);

      TextViewBindingAdapter.setText(this.substituteCountText, stringSubstituteCount);
    }
  }

  @Override
  public void setPlayer(BattleArrayBean.PlayerBean player) {
    this.player = player;
    synchronized(this) {
      // Bit 0x1 marks the player as changed, and the rebind request then schedules
      // executeBindings.
      mDirtyFlags |= 0x1;
    }
    // Notifies listeners with the same id that setVariable accepts for the player.
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial invalidate-all bit, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (52 == variableId) {
      setPlayer((BattleArrayBean.PlayerBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with the invalidate-all bit rather than adding to them.
      mDirtyFlags = 0x2;
    }
    requestRebind();
  }

}
