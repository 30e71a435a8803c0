/*
 * Concrete binding for an attitude list item: it copies values from the bound bean and the
 * presenter into the item's views, and it routes two click sources back to the presenter. Setters
 * and observable change callbacks set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the view groups whose mask
 * overlaps them. Bit 0x1 stands for the bean, 0x2 for the presenter, 0x4 for one observed field of
 * the bean and 0x8 for a full invalidation, which every mask includes.
 */
package app.attitude.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.attitude.tournament.AttitudePresenter;
import app.ui.listener.PositionClickListener;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.attitude.tournament.AttitudeBean;

public class ItemAttitudeBindingImpl extends ItemAttitudeBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 15 to 17 in the array
        // filled by mapBindings. Slots 0 to 14 hold the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_bottom_ly, 15);
        sViewsWithIds.put(R.id.ly_match_info, 16);
        sViewsWithIds.put(R.id.tv_vs, 17);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x8,
     * which on its own already triggers every group in executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both listeners are created once, with source ids 2 and 1, so that onItemClick can tell the
     * follow button from the whole row. They are attached only on a full invalidation.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemAttitudeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an array of 18 slots: one per tagged view
        // plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemAttitudeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only the bean is registered, under id 0.
        // Slots 15, 16 and 17 go to the base constructor for the barrier, the match-info container
        // and the versus label.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding tags set in the layout, so each view's tag starts as null for other
        // uses.
        this.iconAvatar.setTag(null);
        this.iconLength.setTag(null);
        this.iconLevel.setTag(null);
        this.iconTip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAttitude.setTag(null);
        this.tvChoiceDesc.setTag(null);
        this.tvFollow.setTag(null);
        this.tvHostName.setTag(null);
        this.tvMatchScore.setTag(null);
        this.tvName.setTag(null);
        this.tvReadCount.setTag(null);
        this.tvTip.setTag(null);
        this.tvTournamentName.setTag(null);
        this.tvVisitName.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock. A setter that runs while bindings execute
        // sets fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AttitudeBeanVisitTeamName = null;
        android.graphics.drawable.Drawable tvFollowJavaLangObjectNullViewDaggerUtilDynamicDrawableTvFollowAndroidDrawableBgBtnRectRoundGrayStrokeTvFollowAndroidDrawableBgBtnRectRoundAccentStroke = null;
        android.graphics.drawable.Drawable tvSpfWinOrLosesJavaLangObjectNullViewDaggerUtilDynamicDrawableTvSpfWinOrLosesAndroidDrawableIcAttttudeResultBlackTvSpfWinOrLosesAndroidDrawableIcAttttudeResultRed = null;
        java.lang.String AttitudeBeanHostTeamName = null;
        // The presenter and, a few lines below, the bean are each read once into locals. The whole
        // pass therefore works from one consistent pair even if a setter runs meanwhile.
        AttitudePresenter handler = mHandler;
        java.lang.String AttitudeBeanTournamentName = null;
        int tvFollowAndroidColorAccentTvFollowAndroidColorColor_B4B6CA = 0;
        java.lang.String AttitudeBeanSpfResultStatusInfo = null;
        java.lang.String iconAvatarJavaLangObjectNull = null;
        int tvSpfWinOrLosesVISIBLEGONE = 0;
        java.lang.String AttitudeBeanReadCount = null;
        java.lang.String readCountText = null;
        java.lang.String AttitudeBeanFollowOne2TvFollowAndroidStringFollowAlreadyTvFollowAndroidStringFollowAdd = null;
        int AttitudeBeanMainLevel = 0;
        com.ralnevan.android.module.attitude.tournament.AttitudeBean attitude = mAttitude;
        int AttitudeBeanSubLevel = 0;
        java.lang.String optionInfoTvInfoFormated = null;
        java.lang.String matchScoreText = null;
        java.lang.String AttitudeBeanAttitude = null;
        java.lang.String AttitudeBeanAuthor = null;
        int handleroptionIconIconAvatarJavaLangObjectNullViewDaggerUtilDynamicDrawableIconAvatarAndroidDrawableIconPersonLoginDefault = 0;
        boolean handleroptionCorrectBooleanTrueBooleanFalse = false;
        boolean handlerspfResultShowVISIBLEGONE = false;

        // 0xf covers every input bit, and the inner checks narrow it. Example: after only
        // setHandler the flags are 0x2; 0x2 & 0x9 and 0x2 & 0xd are zero, so only the
        // presenter-driven group (mask 0xb) is recomputed and reapplied.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null bean every text stays null and both levels stay 0, and those
                // defaults are still written to the views below.
                if (attitude != null) {
                    iconAvatarJavaLangObjectNull = attitude.getAvatar();
                    AttitudeBeanHostTeamName = attitude.getHostTeamName();
                    AttitudeBeanMainLevel = attitude.getMainLevel();
                    AttitudeBeanTournamentName = attitude.getTournamentName();
                    AttitudeBeanAttitude = attitude.getAttitude();
                    AttitudeBeanReadCount = attitude.getReadCount();
                    AttitudeBeanSubLevel = attitude.getSubLevel();
                    AttitudeBeanAuthor = attitude.getAuthor();
                    AttitudeBeanVisitTeamName = attitude.getVisitTeamName();
                }
                // A fixed prefix is joined to the read count. Java string concatenation writes
                // null as the text "null", so a null bean or null count yields the prefix followed
                // by null.
                readCountText = "\u9605\u8bfb" + AttitudeBeanReadCount;
            }

            if ((dirtyFlags & 0xdL) != 0) {
                // A null bean counts as follow value 0, so the button shows the not-followed
                // state. Only an exact 1 means followed.
                final boolean AttitudeBeanFollowOne = ((attitude != null) ? attitude.getFollow() : 0) == 1;
                if((dirtyFlags & 0xdL) != 0) {
                    // These bits record the chosen follow branch in the local copy of the flags
                    // only; mDirtyFlags is not touched.
                    if(AttitudeBeanFollowOne) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // Followed gives the already-followed text, the gray stroke background and the
                // b4b6ca color. Not followed gives the add text, the accent stroke and the accent
                // color. All three resources are resolved through tvFollow.
                AttitudeBeanFollowOne2TvFollowAndroidStringFollowAlreadyTvFollowAndroidStringFollowAdd = ((AttitudeBeanFollowOne) ? (tvFollow.getResources().getString(R.string.follow_already)) : (tvFollow.getResources().getString(R.string.follow_add)));
                tvFollowJavaLangObjectNullViewDaggerUtilDynamicDrawableTvFollowAndroidDrawableBgBtnRectRoundGrayStrokeTvFollowAndroidDrawableBgBtnRectRoundAccentStroke = ViewDataBinding.getDrawableFromResource(tvFollow, (AttitudeBeanFollowOne) ? (R.drawable.bg_btn_rect_round_gray_stroke) : (R.drawable.bg_btn_rect_round_accent_stroke));
                tvFollowAndroidColorAccentTvFollowAndroidColorColor_B4B6CA = ViewDataBinding.getColorFromResource(tvFollow, (AttitudeBeanFollowOne) ? (R.color.color_b4b6ca) : (R.color.color_accent));
            }
        }


        // Presenter-derived values depend on both variables, because every presenter call receives
        // the current bean, which may itself be null.
        if ((dirtyFlags & 0xbL) != 0) {

                // With no presenter the values stay false, false, null, null, null and 0. The tip
                // icon then gets the black drawable and is hidden, and the three texts are
                // cleared.
                if (handler != null) {
                    handleroptionCorrectBooleanTrueBooleanFalse = handler.isOptionCorrect(attitude);
                    handlerspfResultShowVISIBLEGONE = handler.hasSpfResult(attitude);
                    AttitudeBeanSpfResultStatusInfo = handler.getOptionTeam(attitude);
                    matchScoreText = handler.formatMatchStartTime(attitude);
                    optionInfoTvInfoFormated = handler.formatCreateTime(attitude);
                    handleroptionIconIconAvatarJavaLangObjectNullViewDaggerUtilDynamicDrawableIconAvatarAndroidDrawableIconPersonLoginDefault = handler.getOptionIcon(attitude);
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(handleroptionCorrectBooleanTrueBooleanFalse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(handlerspfResultShowVISIBLEGONE) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // red icon when the option was correct, black otherwise
                tvSpfWinOrLosesJavaLangObjectNullViewDaggerUtilDynamicDrawableTvSpfWinOrLosesAndroidDrawableIcAttttudeResultBlackTvSpfWinOrLosesAndroidDrawableIcAttttudeResultRed = ((handleroptionCorrectBooleanTrueBooleanFalse) ? (ViewDataBinding.getDrawableFromResource(iconTip, R.drawable.ic_attttude_result_red)) : (ViewDataBinding.getDrawableFromResource(iconTip, R.drawable.ic_attttude_result_black)));
                // Whether the result tip is shown comes only from hasSpfResult and does not depend
                // on whether the option was correct.
                tvSpfWinOrLosesVISIBLEGONE = ((handlerspfResultShowVISIBLEGONE) ? View.VISIBLE : View.GONE);

        }

        // Bean-only views. This block runs on 0x1 or 0x8 but not on 0x4, so a change of field 62
        // alone leaves these views untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            // Both drawable arguments are the same default person icon, loaded through
            // iconAvatar's resources.
            app.databinding2.AttitudeBindingAdapters.loadImageWithPlaceholders(this.iconAvatar, iconAvatarJavaLangObjectNull, ViewDataBinding.getDrawableFromResource(this.iconAvatar, R.drawable.icon_person_login_default), ViewDataBinding.getDrawableFromResource(this.iconAvatar, R.drawable.icon_person_login_default), true);
            app.databinding2.AttitudeBindingAdapters.setLevelBackground(this.iconLevel, AttitudeBeanMainLevel, AttitudeBeanSubLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttitude, AttitudeBeanAttitude);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHostName, AttitudeBeanHostTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, AttitudeBeanAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadCount, readCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTournamentName, AttitudeBeanTournamentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitName, AttitudeBeanVisitTeamName);
        }
        // Listeners are attached only on a full invalidation (0x8). They never need replacing,
        // because they read the current bean and presenter when clicked.
        if((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.tvFollow.setOnClickListener(mCallback2);
        }
        // Applies the presenter-derived values computed above. iconLength receives the resource id
        // from getOptionIcon, and iconTip receives both its background and its visibility.
        if ((dirtyFlags & 0xbL) != 0) {

            app.databinding2.AttitudeBindingAdapters.setImageRes(this.iconLength, handleroptionIconIconAvatarJavaLangObjectNullViewDaggerUtilDynamicDrawableIconAvatarAndroidDrawableIconPersonLoginDefault);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconTip, tvSpfWinOrLosesJavaLangObjectNullViewDaggerUtilDynamicDrawableTvSpfWinOrLosesAndroidDrawableIcAttttudeResultBlackTvSpfWinOrLosesAndroidDrawableIcAttttudeResultRed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoiceDesc, AttitudeBeanSpfResultStatusInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatchScore, matchScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, optionInfoTvInfoFormated);
            this.iconTip.setVisibility(tvSpfWinOrLosesVISIBLEGONE);
        }
        // Follow button refresh. It runs on 0x1, 0x4 or 0x8, so a change of field 62 of the bean
        // touches only this button.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollow, tvFollowJavaLangObjectNullViewDaggerUtilDynamicDrawableTvFollowAndroidDrawableBgBtnRectRoundGrayStrokeTvFollowAndroidDrawableBgBtnRectRoundAccentStroke);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, AttitudeBeanFollowOne2TvFollowAndroidStringFollowAlreadyTvFollowAndroidStringFollowAdd);
            this.tvFollow.setTextColor(tvFollowAndroidColorAccentTvFollowAndroidColorColor_B4B6CA);
        }
    }

    // 1: whole item clicked, 2: follow button clicked
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read mHandler and mAttitude at click time, so clicks use the latest bound
        // values. With no presenter the click is ignored, while a null bean is still passed on.
        switch (sourceId) {
            case 1: {
                AttitudePresenter handler = mHandler;
                AttitudeBean attitude = mAttitude;
                if (handler != null) {
                    handler.openDetail(callbackArg_0, attitude);
                }
                break;
            }
            case 2: {
                AttitudePresenter handler = mHandler;
                AttitudeBean attitude = mAttitude;
                if (handler != null) {
                    handler.toggleFollow(callbackArg_0, attitude);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (21 == variableId) {
                setAttitude((com.ralnevan.android.module.attitude.tournament.AttitudeBean) variable);
            }
            else if (33 == variableId) {
                setHandler((AttitudePresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAttitude(@Nullable com.ralnevan.android.module.attitude.tournament.AttitudeBean Attitude) {
        // Moves the change listener under local id 0 to the new bean, so that its property changes
        // reach onFieldChange.
        updateRegistration(0, Attitude);
        this.mAttitude = Attitude;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells outer observers of this binding that the variable changed. requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable AttitudePresenter Handler) {
        // The presenter is not observed, so only a new call to this setter refreshes the
        // presenter-derived views.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAttitude((com.ralnevan.android.module.attitude.tournament.AttitudeBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAttitude(com.ralnevan.android.module.attitude.tournament.AttitudeBean Attitude, int fieldId) {
        // Field id 0 means the whole bean changed and marks 0x1, a full bean refresh. Field 62
        // marks 0x4, which only the follow button group reads. Returning true makes the library
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is waiting, including the -1 that is present before the
        // constructor's first invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // This assigns 0x8 rather than ORing it. No pending work is lost, because 0x8 lies inside
        // every mask used in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
