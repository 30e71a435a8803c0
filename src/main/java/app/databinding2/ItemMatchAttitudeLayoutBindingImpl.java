/*
 * Binds one match attitude card from an attitude bean, a selected flag and a presenter: an avatar,
 * a result badge, a level background, several text fields and a follow title. Setters and the
 * bean's property callbacks OR bits into dirtyFlags, and executeBindings takes those bits and
 * rewrites only the views they cover. The presenter changes no view. It is read only when one of
 * four click listeners calls onItemClick, which picks an action by the listener's id.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.match.attitude.viewmodel.MatchAttitudeViewModel;
import app.ui.listener.PositionClickListener;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.MatchAttutideBean;

public class ItemMatchAttitudeLayoutBindingImpl extends MatchAttitudeVoteBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_pic and divider are found by id rather than by binding tag, so they are mapped here to
     * slots 11 and 12; the other slots come from tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_pic, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }

    public final View.OnClickListener idClickListener;
    public final View.OnClickListener userClickListener;
    public final View.OnClickListener itemClickListener;
    public final View.OnClickListener avatarClickListener;
    public final LinearLayout rootLayout;

    /**
     * Bits: 1 attitude, 2 presenter, 4 selected, 8 bean property 62, 16 full rebind. The -1 start
     * value is replaced by 16 in the constructor.
     */
    public long dirtyFlags = -1L;
    public final ImageView ivResult;
    public final ConstraintLayout cardLayout;

    public ItemMatchAttitudeLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Thirteen slots, 0 to 12; slot 0 is the root LinearLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    public ItemMatchAttitudeLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Ten views go to the superclass and three (root, ivResult, cardLayout) are kept here; one
        // observable slot is reserved for the attitude bean.
        super(bindingComponent, view, 1, (TextView) os[4], (View) os[12], (ImageView) os[1], (ImageView) os[11], (ImageView) os[9], (TextView) os[8], (TextView) os[10], (TextView) os[6], (TextView) os[7], (TextView) os[2]);
        this.tvTitle.setTag(null);
        this.vote1.setTag(null);
        this.vote3.setTag(null);
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        this.ivResult = (ImageView) os[3];
        this.ivResult.setTag(null);
        this.cardLayout = (ConstraintLayout) os[5];
        this.cardLayout.setTag(null);
        this.voteCount.setTag(null);
        this.voteRate.setTag(null);
        this.voteSum.setTag(null);
        this.voteSumCode1.setTag(null);
        this.voteSumCode2.setTag(null);
        setRootTag(view);
        // The second argument is the id onItemClick switches on: 1 vote1, 2 voteSumCode2, 3
        // tvTitle, 4 cardLayout.
        this.idClickListener = new PositionClickListener(this, 4);
        this.userClickListener = new PositionClickListener(this, 2);
        this.itemClickListener = new PositionClickListener(this, 3);
        this.avatarClickListener = new PositionClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a setter that runs meanwhile marks
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isSelected = this.mSelected;
        MatchAttutideBean attitude = this.mAttitude;
        String isGet = null;
        String avatar = null;
        int resultVisible = 0;
        String readNum = null;
        String teamName = null;
        String time = null;
        String content = null;
        String author = null;
        boolean isResultVisible = false;
        int mainLevel = 0;
        int subLevel = 0;
        boolean isHit = false;
        Drawable drawable = null;
        int selected = 0;
        boolean follow = false;

        // Mask 0x14 is the selected bit or a full rebind.
        long temp = dirtyFlags & 0x14L;
        if (temp != 0) {
            if (temp != 0) {
                dirtyFlags |= isSelected ? 0x1000L : 0x800L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so the title shows only while selected.
            selected = isSelected ? 0 : 8;
        }
        // Mask 0x19 covers the attitude bit, property 62 and a full rebind; the inner 0x11 test
        // excludes property 62. Example: property 62 alone gives flags 8, which skips the bean
        // fields, recomputes follow and updates only tvTitle.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((0x11L & dirtyFlags) != 0) {
                // With a null attitude every value keeps its default: null texts, a hidden result
                // badge, the black result drawable and levels of 0.
                if (attitude != null) {
                    isResultVisible = attitude.isResultVisible();
                    author = attitude.getAuthor();
                    teamName = attitude.getTeamName();
                    readNum = attitude.getReadNum();
                    time = attitude.getTime();
                    mainLevel = attitude.getMainLevel();
                    avatar = attitude.getAvatar();
                    content = attitude.getAttitude();
                    isHit = attitude.isHit();
                    subLevel = attitude.getSubLevel();
                }
                if ((0x11L & dirtyFlags) != 0) {
                    dirtyFlags |= isResultVisible ? 0x100L : 0x80L;
                }
                if ((0x11L & dirtyFlags) != 0) {
                    dirtyFlags |= isHit ? 0x40L : 0x20L;
                }
                resultVisible = isResultVisible ? 0 : 8;
                drawable = isHit ? ViewDataBinding.getDrawableFromResource(this.vote3, R.drawable.ic_attttude_result_red) : ViewDataBinding.getDrawableFromResource(this.vote3, R.drawable.ic_attttude_result_black);
            }
            // follow is true only when getFollow() returns exactly 1; a null attitude counts as 0.
            if ((attitude != null ? attitude.getFollow() : 0) == 1) {
                follow = true;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // 0x400 or 0x200 records which follow string to fetch, so only the one in use is
                // read from the bean.
                if (follow) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        String followStr = ((dirtyFlags & 0x400L) != 0) && (attitude != null) ? attitude.getFollowStr() : null;
        String unFollowStr = ((dirtyFlags & 0x200L) != 0) && (attitude != null) ? attitude.getUnFollowStr() : null;

        if ((dirtyFlags & 0x19L) != 0) {
            // Inside mask 0x19 one of the two follow bits is always set, so isGet is the string
            // for the current follow state; a null attitude gives null.
            isGet = follow ? followStr : unFollowStr;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.tvTitle, follow);
            TextViewBindingAdapter.setText(this.tvTitle, isGet);
        }
        // Listeners are attached only on a full rebind.
        if ((dirtyFlags & 16L) != 0) {
            this.tvTitle.setOnClickListener(this.itemClickListener);
            this.vote1.setOnClickListener(this.avatarClickListener);
            this.cardLayout.setOnClickListener(this.idClickListener);
            this.voteSumCode2.setOnClickListener(this.userClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvTitle.setVisibility(selected);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ImageView view = this.vote1;
            // The default person drawable is passed for both placeholder arguments.
            AttitudeBindingAdapters.loadImageWithPlaceholders(view, avatar, ViewDataBinding.getDrawableFromResource(view, R.drawable.icon_person_login_default), ViewDataBinding.getDrawableFromResource(this.vote1, R.drawable.icon_person_login_default), true);
            ImageViewBindingAdapter.setImageDrawable(this.vote3, drawable);
            this.vote3.setVisibility(resultVisible);
            // The level background is chosen from the main and sub level pair; both are 0 when
            // there is no attitude.
            AttitudeBindingAdapters.setLevelBackground(this.ivResult, mainLevel, subLevel);
            // Each text view takes one bean string; a null attitude passes null and empties them
            // all.
            TextViewBindingAdapter.setText(this.voteCount, readNum);
            TextViewBindingAdapter.setText(this.voteRate, teamName);
            TextViewBindingAdapter.setText(this.voteSum, content);
            TextViewBindingAdapter.setText(this.voteSumCode1, time);
            TextViewBindingAdapter.setText(this.voteSumCode2, author);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings consumes the bits.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 16 instead of OR-ing, because 16 lies in every mask that touches a view and
            // other bits add nothing.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the attitude bean registered in setAttitude.
        if (localFieldId == 0) {
            return onChangeBean((MatchAttutideBean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBean(MatchAttutideBean MatchAttutideBean, int fieldId) {
        // fieldId 0 reports a whole-bean change, so bit 1 makes every bean-driven view be redone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        // Property 62 of the bean only re-runs the follow binding
        if (fieldId == 62) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A null value for id 72 fails when the Boolean is unboxed for setSelected; a value of the
        // wrong type throws ClassCastException.
        if (33 == variableId) {
            setPresenter((MatchAttitudeViewModel) variable);
        } else if (72 == variableId) {
            setSelected((Boolean) variable);
        } else if (18 == variableId) {
            setAttitude((MatchAttutideBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAttitude(MatchAttutideBean attitude) {
        // Registering first moves the observer from any earlier bean to this one. A null bean
        // drops the observer, and the null checks in executeBindings then empty the views.
        updateRegistration(0, attitude);
        this.mAttitude = attitude;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setPresenter(MatchAttitudeViewModel presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 2 is in no mask of executeBindings, so this queues a rebind that updates
            // nothing; the presenter is read only at click time.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            // Bit 4 drives only the title's visibility.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The ids come from the listeners built in the constructor; an id outside 1 to 4 does
        // nothing.
        MatchAttitudeViewModel presenter;
        MatchAttutideBean bean;
        switch (i) {
            case 1,2 -> {
                presenter = this.mPresenter;
                bean = this.mAttitude;
                boolean canRun = (presenter != null) && (bean != null);
                if (canRun) {
                    presenter.openUserCenter(view, bean.getUserId());
                }
            }
            case 3 -> {
                presenter = this.mPresenter;
                bean = this.mAttitude;
                boolean canRun = (presenter != null);
                if (canRun) {
                    presenter.toggleFollow(view, bean);
                }
            }
            case 4 -> {
                presenter = this.mPresenter;
                bean = this.mAttitude;
                // With both presenter and bean present, bean.getId() is passed to openAttitudeWeb;
                // if either is missing the click is ignored.
                boolean canRun = (presenter != null) && (bean != null);
                if (canRun) {
                    presenter.openAttitudeWeb(view, bean.getId());
                }
            }
        }
    }
}
