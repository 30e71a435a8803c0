/*
 * Binds one formation player to two image views and four text views inside a constraint container.
 * setPlayer stores the player, marks flag bit 0x1 and requests a rebind, while invalidateAll
 * replaces the flags with 0x2. executeBindings snapshots and clears the flags; on either bit it
 * reads the player once, derives texts, visibilities and drawables from its fields and pushes them
 * into the views, and it applies the constant position font only on bit 0x2. No observable fields
 * are tracked, so changes inside a player object appear only after setPlayer or invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.battlearray.formation.FormationPlayerBean;

public class PlayerItemBinding extends FormationPlayerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final ConstraintLayout container;

    public long dirtyFlags = -1L;

    public PlayerItemBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View view) {

        // Seven slots: the root container at 0 and six child views at 1 through 6, which the next
        // constructor hands to the parent binding in its own parameter order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes,
                viewsWithIds));
    }

    public PlayerItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[1]
        );
        this.ivAvatar.setTag(null);
        this.ivBadge.setTag(null);
        this.tvName.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.tvNumber.setTag(null);
        this.tvRating.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(view);
        // Replaces the initial all-ones flags with 2, so the first executeBindings does a full
        // pass that includes the font.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a concurrent setPlayer either
        // lands in this snapshot or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads the field once; every value derived below comes from this local, even if setPlayer
        // replaces the field meanwhile.
        com.ralnevan.android.module.match.detail.battlearray.formation.FormationPlayerBean player = this.player;

        java.lang.String playerChangePlayerTime = null;
        // Kept boxed so a missing card can be told from card type 0; safeUnbox later turns null
        // into 0.
        java.lang.Integer playerCardType = null;
        java.lang.String playerGoalNum = null;
        java.lang.String playerChangePlayerShirtNum = null;
        int playerHomeOrAway = 0;
        int playerPNum = 0;
        int playerCardTypeCh01 = 0;
        int playerBattleArrayIds = 0;
        int pieViewCardYellowDrawable = 0;

        boolean changed = false;
        // Example: changePlayerTime "75" gives "75'" with tvRating VISIBLE; null gives the text
        // "null'", but the view is INVISIBLE.
        java.lang.String rating = null;
        boolean yellow = false;
        boolean exist = false;
        boolean nameExist = false;
        boolean numberExist = false;
        boolean changedNull = false;
        java.lang.String pNum = null;
        android.graphics.drawable.Drawable vectorDrawableCompatGetDrawableIdContextIvAvatarGe = null;
        int changedAndroidVisibleVISIBLEChangedAndroidVisibleINVISIBLE = 0;
        int nameExistAndroidVisibleVISIBLENameExistAndroidVisibleGONE = 0;
        int numberExistAndroidVisibleVISIBLENumberExistAndroidVisibleGONE = 0;
        int changedNullAndroidVisibleINVISIBLEChangedNullAndroidVisibleVISIBLE = 0;
        android.graphics.drawable.Drawable vectorDrawableCompatGetDrawableContextTvPositionGetCo2 = null;


        // Bit 1 (player set) or bit 2 (full invalidation) recomputes everything; a null player
        // leaves every local at its default above, e.g. homeOrAway 0 and pNum 0.
        if ((dirtyFlags & 3L) != 0) {


            if (player != null) {
                // read player.changePlayerTime
                playerChangePlayerTime = player.getChangePlayerTime();
                // read player.homeOrAway
                playerHomeOrAway = player.getHomeOrAway();
                // read player.cardType
                playerCardType = player.getCardType();
                // read player.goalNum
                playerGoalNum = player.getGoalNum();
                // read player.pNum
                playerPNum = player.getPNum();
                // read player.changePlayerShirtNum
                playerChangePlayerShirtNum = player.getChangePlayerShirtNum();
            }

            // read (player.changePlayerTime) != (null)
            changed = (playerChangePlayerTime) != (null);
            // read player.changePlayerTime + "'"
            rating = (playerChangePlayerTime) + ("'");
            // read (player.homeOrAway) == (1)
            exist = (playerHomeOrAway) == (1);
            // read (player.cardType) != (null)
            nameExist = (playerCardType) != (null);
            // read player.cardType
            playerCardTypeCh01 = ViewDataBinding.safeUnbox(playerCardType);

            // read (player.goalNum) != (null)
            numberExist = (playerGoalNum) != (null);
            // read String.valueOf(player.pNum)
            pNum = java.lang.String.valueOf(playerPNum);
            // read (player.changePlayerShirtNum) == (null)
            changedNull = (playerChangePlayerShirtNum) == (null);
            // These blocks record only in the local flag copy which side of each condition was
            // taken: 0x10/0x20 substitution time, 0x800/0x400 home side, 0x40/0x80 card, 0x4/0x8
            // goals, 0x200/0x100 missing shirt number.
            if ((dirtyFlags & 3L) != 0) {
                if (changed) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // homeOrAway 1 picks the home number background for the position text; any other
            // value, including 0 from a null player, picks the away one.
            if ((dirtyFlags & 3L) != 0) {
                if (exist) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (nameExist) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (numberExist) {
                    dirtyFlags |= 0x4L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (changedNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // changed ? View.VISIBLE : View.INVISIBLE
            changedAndroidVisibleVISIBLEChangedAndroidVisibleINVISIBLE = changed ? View.VISIBLE : View.INVISIBLE;
            // nameExist ? View.VISIBLE : View.GONE
            nameExistAndroidVisibleVISIBLENameExistAndroidVisibleGONE = nameExist ? View.VISIBLE : View.GONE;
            // numberExist ? View.VISIBLE : View.GONE
            numberExistAndroidVisibleVISIBLENumberExistAndroidVisibleGONE = numberExist ? View.VISIBLE : View.GONE;
            // changedNull ? View.INVISIBLE : View.VISIBLE
            changedNullAndroidVisibleINVISIBLEChangedNullAndroidVisibleVISIBLE = changedNull ? View.INVISIBLE : View.VISIBLE;

            // read (player.cardType) == (1)
            yellow = (playerCardTypeCh01) == (1);
            // cardType 1 selects the yellow icon and any other value the red one; e.g. 2 shows
            // red, while null unboxes to 0 and selects red, but the avatar view is GONE because
            // nameExist is false.
            if ((dirtyFlags & 3L) != 0) {
                if (yellow) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // exist ? R.drawable.bg_match_detail_battlearray_home_player_num : R.drawable.bg_match_detail_battlearray_away_player_num
            playerBattleArrayIds = exist ? R.drawable.bg_match_detail_battlearray_home_player_num : R.drawable.bg_match_detail_battlearray_away_player_num;

            // yellow ? R.drawable.icon_card_yellow_small : R.drawable.icon_card_red_small
            pieViewCardYellowDrawable = yellow ? R.drawable.icon_card_yellow_small : R.drawable.icon_card_red_small;


            // Loads both chosen resource ids through the target views; the results are applied
            // below under the same flag test.
            vectorDrawableCompatGetDrawableIdContextIvAvatarGe = ViewDataBinding.getDrawableFromResource(
                    this.ivAvatar,
                    pieViewCardYellowDrawable);
            vectorDrawableCompatGetDrawableContextTvPositionGetCo2 = ViewDataBinding.getDrawableFromResource(
                    this.tvPosition, playerBattleArrayIds);
        }
        if ((dirtyFlags & 3L) != 0) {
            this.ivAvatar.setVisibility(nameExistAndroidVisibleVISIBLENameExistAndroidVisibleGONE);
            ImageViewBindingAdapter.setImageDrawable(this.ivAvatar, vectorDrawableCompatGetDrawableIdContextIvAvatarGe);
            // A null goalNum hides the badge and the name text with GONE, which removes them from
            // layout.
            this.ivBadge.setVisibility(numberExistAndroidVisibleVISIBLENumberExistAndroidVisibleGONE);
            this.tvName.setVisibility(numberExistAndroidVisibleVISIBLENumberExistAndroidVisibleGONE);
            TextViewBindingAdapter.setText(this.tvName, playerGoalNum);
            // A null changePlayerShirtNum makes the number text INVISIBLE, so it still takes its
            // space.
            this.tvNumber.setVisibility(changedNullAndroidVisibleINVISIBLEChangedNullAndroidVisibleVISIBLE);
            TextViewBindingAdapter.setText(this.tvNumber, playerChangePlayerShirtNum);
            this.tvRating.setVisibility(changedAndroidVisibleVISIBLEChangedAndroidVisibleINVISIBLE);
            TextViewBindingAdapter.setText(this.tvRating, rating);
            // Always set, e.g. pNum 9 shows "9", and a null player shows "0".
            TextViewBindingAdapter.setText(this.tvPosition, pNum);
            ViewBindingAdapter.setBackground(this.tvPosition, vectorDrawableCompatGetDrawableContextTvPositionGetCo2);
        }
        // Bit 2 comes only from invalidateAll, so the fixed font is set on the first bind and
        // after full invalidations, not on each setPlayer.
        if ((dirtyFlags & 2L) != 0) {
            AttitudeBindingAdapters.setFontAsset(this.tvPosition, "number-bold");
        }
    }

    @Override
    public void setPlayer(@Nullable FormationPlayerBean Player) {
        this.player = Player;
        synchronized (this) {
            // ORs bit 0x1 in, so a pending full invalidation is kept.
            dirtyFlags |= 0x1L;
        }
        // 21 is the same id that setVariable maps to the player.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted; any other id returns false and changes nothing.
        if (21 == variableId) {
            setPlayer((FormationPlayerBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 2 already forces a full recompute from the
            // player.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never cause a rebind.
        return false;
    }

}
