/*
 * Fills one ranking row from a RankBean.PlayerInfo: rank, player name and total as text, and
 * player and team images loaded through AttitudeBindingAdapters with default drawables.
 * setPlayerInfo sets bit 0x1 and invalidateAll bit 0x2. executeBindings rewrites all five views
 * when either bit is set. A null PlayerInfo leaves all five values null, so the texts are set to
 * null and both images are requested with a null source.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.home.data.bean.RankBean;

public class PlayerRankBinding extends ItemDataPlayRankBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final ImageView mboundView2;
    public final TextView mboundView4;
    public final ImageView mboundView5;
    public final TextView mboundView6;

    public PlayerRankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5, with no id table; the fields below are filled from them in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PlayerRankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // From here each field number is one above its slot: mboundView4 takes slot 3, mboundView5
        // slot 4 and mboundView6 slot 5.
        this.mboundView4 = (TextView) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[5];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 forces the first pass to write every view.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int bindingClassId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 18 is the only accepted variable; any other id returns false.
        if (18 == variableId) {
            setPlayerInfo((RankBean.PlayerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerInfo(RankBean.PlayerInfo PlayerInfo) {
        this.mPlayerInfo = PlayerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a PlayerInfo set during the view
            // writes triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String playerInfoTotal = null;
        java.lang.String playerInfoPlayerIcon = null;
        java.lang.String playerInfoRank = null;
        java.lang.String playerInfoPlayerName = null;
        java.lang.String playerInfoTeamIcon = null;
        RankBean.PlayerInfo playerInfo = this.mPlayerInfo;

        // Mask 0x3 covers a new PlayerInfo and the initial pass; each getter runs once per pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (playerInfo != null) {
                    // read playerInfo.total
                    playerInfoTotal = playerInfo.getTotal();
                    // read playerInfo.playerIcon
                    playerInfoPlayerIcon = playerInfo.getPlayerIcon();
                    // read playerInfo.rank
                    playerInfoRank = playerInfo.getRank();
                    // read playerInfo.playerName
                    playerInfoPlayerName = playerInfo.getPlayerName();
                    // read playerInfo.teamIcon
                    playerInfoTeamIcon = playerInfo.getTeamIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, playerInfoRank);
            // The player image gets icon_player_default for both drawable arguments and false as
            // the last argument; both drawables are resolved against the view being loaded.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.mboundView2, playerInfoPlayerIcon, getDrawableFromResource(this.mboundView2, R.drawable.icon_player_default), getDrawableFromResource(this.mboundView2, R.drawable.icon_player_default), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, playerInfoPlayerName);
            // The team image passes null as its first drawable and icon_football_default as its
            // second.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.mboundView5, playerInfoTeamIcon, null, getDrawableFromResource(this.mboundView5, R.drawable.icon_football_default), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, playerInfoTotal);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
    flag 0 (0x1L): playerInfo
    flag 1 (0x2L): null
    flag mapping end*/
}
