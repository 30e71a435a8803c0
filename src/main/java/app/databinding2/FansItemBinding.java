/*
 * Binds one fan entry: a FansBean supplies avatar, name, creation time and follow label, and a
 * FansListViewModel handles clicks on the row and on the follow label. Setters and bean property
 * changes set bits in dirtyFlags and request a rebind; executeBindings reads and clears those bits
 * and updates only the views tied to them. The bean is observed in local field slot 0.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.listener.PositionClickListener;
import app.user.relation.FansListViewModel;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.FansBean;

public class FansItemBinding extends FansBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds = null;

    public final RelativeLayout container;

    // Bits of the bindings that still have to be refreshed
    public long dirtyFlags;

    public final TextView tvUserName;

    public final TextView tvCreateTime;

    /**
     * Created once in the constructor; each reports its source id (1 or 2) to onItemClick.
     */
    public final View.OnClickListener userClickListener;

    public final View.OnClickListener followClickListener;

    public FansItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    // Source 1: the item was clicked, source 2: the follow button was clicked
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Opening the user page needs both the view model and the bean, since the user id comes
        // from the bean; otherwise the click does nothing.
        if (sourceId == 1) {
            FansListViewModel fansListViewModel = this.fansViewModel;
            FansBean fansBean = this.fans;
            boolean hasViewModel = fansListViewModel != null;
            boolean hasFans = fansBean != null;
            if (hasViewModel && hasFans) {
                fansListViewModel.openUserCenter(view, fansBean.getUserId());
            }
            return;
        }
        if (sourceId != 2) {
            return;
        }
        FansListViewModel fansListViewModel = this.fansViewModel;
        FansBean fansBean = this.fans;
        // Only the view model is checked; a missing bean is passed on as null to toggleFollow.
        if (fansListViewModel != null) {
            fansListViewModel.toggleFollow(view, fansBean);
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copy and clear the bits in one locked step so bits set meanwhile by a setter stay
        // pending for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FansBean fansBean = this.fans;
        int followTextColor = 0;
        String userName;
        String userAvatar;
        Drawable followBackground;
        String followStatus;
        String createTimeShort;
        // Bits: 1 bean replaced, 4 and 8 observed bean properties, 16 full invalidation. Mask 29
        // is 1|4|8|16; bit 2, the view model, is in no mask.
        if ((29L & flags) != 0L) {
            // Mask 17 (1|16): name, avatar and time are read only when the bean was replaced or
            // everything was invalidated.
            if ((flags & 17L) != 0L && fansBean != null) {
                userName = fansBean.getUserName();
                userAvatar = fansBean.getUserAvatar();
                createTimeShort = fansBean.getCreateTimeShort();
            } else {
                userName = null;
                userAvatar = null;
                createTimeShort = null;
            }
            // Mask 21 (1|4|16) covers the follow styling. A missing bean counts as status 0.
            // Example: status 0 picks the 3775ff stroke and color_accent2, status 1 the gray
            // stroke and color_B3B6CA.
            if ((flags & 21L) != 0L) {
                boolean noFollowStatus = (fansBean != null ? fansBean.getShowFollowStatus() : 0) == 0;
                if ((flags & 21L) != 0L) {
                    flags = noFollowStatus ? flags | 64L | 256L : flags | 32L | 128L;
                }
                followBackground = ViewDataBinding.getDrawableFromResource(this.tvFansName, noFollowStatus ? R.drawable.shape_3775ff_stroke_radius4 : R.drawable.shape_gray_stroke_radius);
                followTextColor = ViewDataBinding.getColorFromResource(this.tvFansName, noFollowStatus ? R.color.color_accent2 : R.color.color_B3B6CA);
            } else {
                followBackground = null;
            }
            // Mask 25 (1|8|16): the label text follows bean replacement or the property that
            // onChangeFans maps to bit 8.
            followStatus = (flags & 25L) != 0L && fansBean != null ? fansBean.getFollowStatusString() : null;
        } else {
            createTimeShort = null;
            userName = null;
            userAvatar = null;
            followBackground = null;
            followStatus = null;
        }
        // Writes reuse the read masks, so a pass caused only by bit 4 never writes the null name
        // and time computed above.
        if ((17L & flags) != 0L) {
            ImageView avatarView = this.ivAvatar;
            AttitudeBindingAdapters.loadImageWithPlaceholders(avatarView, userAvatar, ViewDataBinding.getDrawableFromResource(avatarView, R.drawable.icon_person_login_default), ViewDataBinding.getDrawableFromResource(this.ivAvatar, R.drawable.icon_person_login_default), true);
            TextViewBindingAdapter.setText(this.tvUserName, userName);
            TextViewBindingAdapter.setText(this.tvCreateTime, createTimeShort);
        }
        // Bit 16 comes only from invalidateAll, so listeners are attached on the first bind and on
        // full invalidations.
        if ((16L & flags) != 0L) {
            this.container.setOnClickListener(this.userClickListener);
            this.tvFansName.setOnClickListener(this.followClickListener);
        }
        if ((flags & 21L) != 0L) {
            ViewBindingAdapter.setBackground(this.tvFansName, followBackground);
            this.tvFansName.setTextColor(followTextColor);
        }
        if ((flags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.tvFansName, followStatus);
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
            // Every mask in executeBindings includes 16, so the next pass refreshes every view.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (33 == variableId) {
            setFansViewModel((FansListViewModel) variable);
        } else {
            if (18 != variableId) {
                return false;
            }
            setFans((FansBean) variable);
        }
        return true;
    }

    public FansItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One observed local field, the bean. Views 1 and 4 go to the superclass; 0, 2 and 3 are
        // kept here.
        super(dataBindingComponent, view, 1, (ImageView) bindings[1], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.ivAvatar.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.tvUserName = (TextView) bindings[2];
        this.tvUserName.setTag(null);
        this.tvCreateTime = (TextView) bindings[3];
        this.tvCreateTime.setTag(null);
        this.tvFansName.setTag(null);
        setRootTag(view);
        this.userClickListener = new PositionClickListener(this, 1);
        this.followClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Maps bean property ids to bits: 0 (all properties) to 1, 10 to 4, 53 to 8; other ids return
     * false.
     */
    public final boolean onChangeFans(FansBean fansBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (fieldId == 10) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        if (fieldId != 53) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeFans((FansBean) object, fieldId);
    }

    @Override
    public void setFans(FansBean fansBean) {
        // Moves the slot-0 observer to the new bean so its property changes reach onFieldChange.
        updateRegistration(0, fansBean);
        this.fans = fansBean;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setFansViewModel(FansListViewModel fansListViewModel) {
        // Not observed, and bit 2 triggers no view update; the model is only read when a click
        // arrives.
        this.fansViewModel = fansListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
}
