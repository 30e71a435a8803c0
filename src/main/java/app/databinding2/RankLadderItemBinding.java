/*
 * Binds one ranking row: a RankLadderListBean supplies rank, points, levels and user info, and an
 * AttitudeRankModel formats the match text and picks the rank icon. setBean marks bit 1, setModel
 * bit 2 and invalidateAll bit 4; executeBindings reads and clears them and updates only the views
 * tied to marked inputs. Neither variable is observed, so edits inside a bean show only after
 * setBean is called again.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.listener.PositionClickListener;
import app.ui.navigation.ViewNavigator;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.home.attitude.bean.RankLadderListBean;
import com.ralnevan.android.module.home.attitude.bean.RankUserInfoBean;
import com.ralnevan.android.module.home.attitude.vm.AttitudeRankModel;

public class RankLadderItemBinding extends ItemRankBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds;

    public final FrameLayout container;

    public final View.OnClickListener clickListener;

    // Bits of the bindings that still have to be refreshed
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // These two views are found by id at indices 8 and 9 of the ten-slot array; the others are
        // found by binding tags.
        sparseIntArray.put(R.id.cl_container, 8);
        sparseIntArray.put(R.id.lfl_content, 9);
    }

    public RankLadderItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, includedLayouts, viewsWithIds));
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The source id is not checked. Navigation needs the bean and its user info; the numeric
        // user id is passed as a String.
        RankLadderListBean rankLadderListBean = this.rankLadder;
        boolean hasUserInfo = true;
        if (rankLadderListBean != null) {
            RankUserInfoBean userInfo = rankLadderListBean.getUserInfo();
            if (userInfo == null) {
                hasUserInfo = false;
            }
            if (hasUserInfo) {
                ViewNavigator.navigateToUserPage(view, String.valueOf(userInfo.getUserId()));
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copy and clear the bits in one locked step so bits set meanwhile stay pending for the
        // next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RankLadderListBean rankLadderListBean = this.rankLadder;
        AttitudeRankModel attitudeRankModel = this.rankModel;
        String rankText;
        int rankTextColor;
        String nickName;
        Drawable rankIcon;
        String goodAtMatch;
        int mainLvel;
        String pointText;
        int rankIconVisibility;
        int subLevel;
        String faceUrl;
        // Mask 7 (1|2|4) means any input changed, mask 5 (1|4) the bean replaced or a full
        // invalidation. The rank icon and match text use both inputs, the rest only the bean.
        if ((flags & 7L) != 0L) {
            // A null bean gives rank 0; the model may be asked to format a null bean.
            int rank = rankLadderListBean != null ? rankLadderListBean.getRank() : 0;
            goodAtMatch = attitudeRankModel != null ? attitudeRankModel.formatGoodAtMatch(rankLadderListBean) : null;
            if ((flags & 5L) != 0L) {
                rankText = String.valueOf(rank);
                // Ranks up to 3, including 0 from a missing bean, count as top. Example: rank 2
                // gives white text and visibility 0 (View.VISIBLE) for vRankDivider; rank 7 gives
                // color_813100 and 4 (View.INVISIBLE).
                boolean topThree = rank <= 3;
                if ((flags & 5L) != 0L) {
                    flags |= topThree ? 16L : 8L;
                    flags |= topThree ? 64L : 32L;
                }
                rankTextColor = topThree ? ViewDataBinding.getColorFromResource(this.tvRankTime, R.color.white) : ViewDataBinding.getColorFromResource(this.tvRankTime, R.color.color_813100);
                rankIconVisibility = topThree ? 0 : 4;
            } else {
                rankIconVisibility = 0;
                rankText = null;
                rankTextColor = 0;
            }
            // Picked by the model from the rank and used as vRankDivider's background; null
            // without a model.
            rankIcon = attitudeRankModel != null ? attitudeRankModel.getRankIcon(rank) : null;
            if ((flags & 5L) != 0L) {
                // A missing bean or user info leaves points and levels at 0 and the name and
                // avatar URL null.
                int point = rankLadderListBean != null ? rankLadderListBean.getPoint() : 0;
                RankUserInfoBean userInfo = rankLadderListBean != null ? rankLadderListBean.getUserInfo() : null;
                mainLvel = rankLadderListBean != null ? rankLadderListBean.getMainLvel() : 0;
                subLevel = rankLadderListBean != null ? rankLadderListBean.getSubLevel() : 0;
                pointText = String.valueOf(point);
                if (userInfo != null) {
                    faceUrl = userInfo.getFaceUrl();
                    nickName = userInfo.getNickName();
                } else {
                    faceUrl = null;
                    nickName = null;
                }
            } else {
                faceUrl = null;
                mainLvel = 0;
                subLevel = 0;
                nickName = null;
                pointText = null;
            }
        } else {
            faceUrl = null;
            mainLvel = 0;
            subLevel = 0;
            rankIconVisibility = 0;
            nickName = null;
            pointText = null;
            rankText = null;
            rankTextColor = 0;
            rankIcon = null;
            goodAtMatch = null;
        }
        // Writes reuse the read masks. Example: setModel alone gives flags 2, which matches 7 but
        // not 5, so only the divider background and level text change and the defaults above are
        // never written.
        if ((5L & flags) != 0L) {
            ImageView avatarView = this.ivRankAvatar;
            AttitudeBindingAdapters.loadImageWithPlaceholders(avatarView, faceUrl, ViewDataBinding.getDrawableFromResource(avatarView, R.drawable.icon_person_login_default), ViewDataBinding.getDrawableFromResource(this.ivRankAvatar, R.drawable.icon_person_login_default), true);
            AttitudeBindingAdapters.setLevelBackground(this.ivRankIcon, mainLvel, subLevel);
            this.vRankDivider.setVisibility(rankIconVisibility);
            TextViewBindingAdapter.setText(this.tvRankName, nickName);
            TextViewBindingAdapter.setText(this.tvRankScore, pointText);
            TextViewBindingAdapter.setText(this.tvRankTime, rankText);
            this.tvRankTime.setTextColor(rankTextColor);
        }
        if ((7L & flags) != 0L) {
            ViewBindingAdapter.setBackground(this.vRankDivider, rankIcon);
            TextViewBindingAdapter.setText(this.tvRankLevel, goodAtMatch);
        }
        // Bit 4 comes only from invalidateAll, which the constructor calls, so the listener and
        // number-bold font are set on the first bind and on full invalidations.
        if ((flags & 4L) != 0L) {
            this.container.setOnClickListener(this.clickListener);
            AttitudeBindingAdapters.setFontAsset(this.tvRankScore, "number-bold");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 4, so the next pass refreshes every view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (21 == variableId) {
            setBean((RankLadderListBean) variable);
        } else {
            if (33 != variableId) {
                return false;
            }
            setModel((AttitudeRankModel) variable);
        }
        return true;
    }

    public RankLadderItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // No observed local fields. The superclass gets nine views by fixed array index; the
        // FrameLayout root at 0 stays here.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[8], (ImageView) bindings[3], (ImageView) bindings[7], (View) bindings[1], (LinearLayout) bindings[9], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[5]);
        // All bits set until invalidateAll below narrows them to 4 and schedules the first bind.
        this.dirtyFlags = -1L;
        this.ivRankAvatar.setTag(null);
        this.ivRankIcon.setTag(null);
        this.vRankDivider.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.tvRankName.setTag(null);
        this.tvRankScore.setTag(null);
        this.tvRankTime.setTag(null);
        this.tvRankLevel.setTag(null);
        setRootTag(view);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setBean(RankLadderListBean rankLadderListBean) {
        // Stores the reference without registering it for change events; only this call marks bit
        // 1.
        this.rankLadder = rankLadderListBean;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setModel(AttitudeRankModel attitudeRankModel) {
        // Bit 2 reaches only mask 7, so only the rank icon and match text refresh.
        this.rankModel = attitudeRankModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
}
