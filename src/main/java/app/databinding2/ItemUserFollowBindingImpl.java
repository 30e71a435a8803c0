/*
 * Binds one follow-list row. The fans bean gives the avatar, the name, a time text and a follow
 * button whose text, color and background depend on its follow status. The bean is registered as
 * observed local field 0, so its change notifications reach onChangeFans and set dirty bits just
 * as setFans does. executeBindings snapshots and clears the bits under the lock and redraws only
 * the groups those bits cover. Row clicks and button clicks both arrive in onItemClick, which
 * switches on the listener id; the presenter drives no view and is read only at click time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;

public class ItemUserFollowBindingImpl extends ItemUserFollowBinding implements app.ui.listener.PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    public final android.view.View.OnClickListener mCallback17;
    /**
     * Listener ids matter: id 1 (mCallback16) goes on the row and id 2 (mCallback17) on the follow
     * button, and onItemClick switches on that id.
     */
    public final android.view.View.OnClickListener mCallback16;

    public ItemUserFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five view slots; both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemUserFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot, used for the fans bean; slots 1 and 4 become
        // imageView and textView in the base class.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new app.ui.listener.PositionClickListener(this, 2);
        mCallback16 = new app.ui.listener.PositionClickListener(this, 1);
        // Sets bit 0x10, the full-rebind bit, which replaces the all-ones start value of
        // mDirtyFlags so the first pass fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 33 selects setPresenter and id 18 selects setFans; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setPresenter((app.user.relation.FollowListViewModel) variable);
        }
        else if (18 == variableId) {
            setFans((com.ralnevan.android.bean.FansBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFans(@Nullable com.ralnevan.android.bean.FansBean Fans) {
        // Moves observed slot 0 to the new bean, so notifications from the old bean stop reaching
        // onChangeFans and those from the new bean start to.
        updateRegistration(0, Fans);
        this.fans = Fans;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings includes bit 0x2, so a new presenter redraws nothing; it is used
     * on the next click.
     */
    @Override
    public void setPresenter(@Nullable app.user.relation.FollowListViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Only slot 0 exists, and it holds the fans bean; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFans((com.ralnevan.android.bean.FansBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the bean's property ids to bits: 0 sets 0x1 like setFans, 10 sets 0x4 and 53 sets 0x8,
     * and any unknown id returns false so no rebind follows. For example, a notification for id 53
     * sets 0x8, which only the 0x19 check accepts, so only the button text is rewritten.
     */
    public final boolean onChangeFans(com.ralnevan.android.bean.FansBean Fans, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so bits set by a notification during this
        // pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showFollowStatusZero = false;
        java.lang.String fansUserName = null;
        java.lang.String fansCreateTimeShort = null;
        java.lang.String fansUserAvatar = null;
        android.graphics.drawable.Drawable followTextViewShapeDrawableResource2Drawa = null;
        java.lang.String fansFollowStatusString = null;
        com.ralnevan.android.bean.FansBean fans = this.fans;
        int followTextViewShapeDrawableResource2 = 0;
        int followTextViewColorColor3Color4 = 0;

        // 0x1d is the union of every bit that affects a view (0x1, 0x4, 0x8 and 0x10); presenter
        // bit 0x2 is left out.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Runs on a replaced bean or a full rebind; a null bean leaves the name, time and
            // avatar null.
            if ((dirtyFlags & 0x11L) != 0) {

                if (fans != null) {
                    // read fans.userName
                    fansUserName = fans.getUserName();
                    // read fans.createTimeShort
                    fansCreateTimeShort = fans.getCreateTimeShort();
                    // read fans.userAvatar
                    fansUserAvatar = fans.getUserAvatar();
                }
            }
            // The button style group runs on bit 0x4, a bean change or a full rebind, and a null
            // bean counts as follow status 0. For example, status 1 fails the equal-to-zero test
            // and picks color_B3B6CA with shape_gray_stroke_radius, while status 0 picks
            // color_accent2 with shape_3775ff_stroke_radius4.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read fans.showFollowStatus
                    showFollowStatusZero = ((fans != null) ? fans.getShowFollowStatus() : 0) == 0;
                if((dirtyFlags & 0x15L) != 0) {
                    if(showFollowStatusZero) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read showFollowStatusZero ? @color/color_accent2 : @color/color_B3B6CA
                    followTextViewColorColor3Color4 = showFollowStatusZero ? getColorFromResource(textView, R.color.color_accent2) : getColorFromResource(textView, R.color.color_B3B6CA);
                    // read showFollowStatusZero ? @drawable/shape_3775ff_stroke_radius4 : @drawable/shape_gray_stroke_radius
                    followTextViewShapeDrawableResource2 = showFollowStatusZero ? R.drawable.shape_3775ff_stroke_radius4 : R.drawable.shape_gray_stroke_radius;
                // The drawable is resolved through textView, using that view's resources.
                followTextViewShapeDrawableResource2Drawa = getDrawableFromResource(textView, followTextViewShapeDrawableResource2);
            }
            // The status text group runs on bit 0x8, a bean change or a full rebind; a null bean
            // gives null text.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read fans != null ? fans.followStatusString : null
                    fansFollowStatusString = ((fans != null) ? fans.getFollowStatusString() : null);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Passes the same default person drawable for both drawable arguments and true for the
            // last flag.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.imageView, fansUserAvatar, getDrawableFromResource(imageView, R.drawable.icon_person_login_default), getDrawableFromResource(imageView, R.drawable.icon_person_login_default), true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fansUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fansCreateTimeShort);
        }
        // The listeners never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback16);
            this.textView.setOnClickListener(mCallback17);
        }
        // Style and text use separate masks, so the button background and color can change without
        // rewriting its text, and the other way round.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView, followTextViewShapeDrawableResource2Drawa);
            this.textView.setTextColor(followTextViewColorColor3Color4);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, fansFollowStatusString);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, View view) {
        switch(position) {
            // Row click opens the profile only when both the presenter and the bean are set,
            // passing the user id read at click time.
            case 1: {
                app.user.relation.FollowListViewModel presenter = this.presenter;
                com.ralnevan.android.bean.FansBean fans = this.fans;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                // fans != null
                boolean fansJavaLangObjectNull = (fans) != (null);
                if (presenterJavaLangObjectNull && fansJavaLangObjectNull) {



                    presenter.openUserProfile(view, fans.getUserId());
                }
                break;
            }
            // Button click needs only a presenter; the fans field is passed as it is, even when it
            // is null.
            case 2: {
                app.user.relation.FollowListViewModel presenterToggleFollowFans = presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenterToggleFollowFans) != (null);
                if (presenterJavaLangObjectNull) {



                    presenterToggleFollowFans.toggleFollow(view, fans);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fans
        flag 1 (0x2L): presenter
        flag 2 (0x4L): fans property 10 (follow button style)
        flag 3 (0x8L): fans property 53 (follow status text)
        flag 4 (0x10L): null
        flag 5 (0x20L): showFollowStatus != 0 ? text color
        flag 6 (0x40L): showFollowStatus == 0 ? text color
        flag 7 (0x80L): showFollowStatus != 0 ? background
        flag 8 (0x100L): showFollowStatus == 0 ? background
    flag mapping end*/
}
