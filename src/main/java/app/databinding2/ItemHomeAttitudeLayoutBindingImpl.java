/*
 * Binds an attitude card: avatar, result badge, level icon, team and match texts, and a follow
 * label whose text and selected state depend on whether the bean's follow value is 1. setBean
 * registers the bean as local field 0, so its change events come back through onFieldChange and
 * onChangeBean, which set dirty bits and trigger a rebind. executeBindings splits those bits so
 * that a change to field 62 refreshes only the follow label, while a whole-bean change refreshes
 * everything. Three clickable views report through one position click listener with source ids 1
 * to 3, and onItemClick routes each of them using the current view model and bean.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;

public class ItemHomeAttitudeLayoutBindingImpl  extends ItemHomeAttitudeLayoutBinding implements app.ui.listener.PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the view with id iv_pic gets an id-mapped slot, 14, and it is passed to the
        // superclass as the second image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 14);
    }
    // views
    public final android.widget.LinearLayout leftContainer;
    /**
     * Clicking this container calls the callback with source id 2.
     */
    public final android.widget.LinearLayout rightContainer;
    /**
     * Slot 4; it receives the level background from the bean's main and sub levels.
     */
    public final android.widget.ImageView iconImage;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    /**
     * Bits: 0x1 bean, 0x2 view model, 0x8 bean field 62, 0x10 full rebind. Bits 0x200 and 0x400
     * are added only inside executeBindings to choose the follow string.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeAttitudeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots, indices 0 to 14, one for each view named in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemHomeAttitudeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 leaves room for the single observed bean at index 0.
        super(bindingComponent, root, 1
            ,(android.widget.ImageView) bindings[2]
            ,(android.widget.ImageView) bindings[14]
            ,(android.widget.ImageView) bindings[12]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.TextView) bindings[9]
            ,(android.widget.TextView) bindings[10]
            ,(android.widget.TextView) bindings[8]
            ,(android.widget.TextView) bindings[11]
            ,(android.widget.TextView) bindings[13]
            ,(android.widget.TextView) bindings[6]
            ,(android.widget.TextView) bindings[7]
            ,(android.widget.TextView) bindings[3]
            );
        this.avatarImage.setTag(null);
        this.logoImage.setTag(null);
        this.leftContainer = (android.widget.LinearLayout) bindings[0];
        this.leftContainer.setTag(null);
        this.rightContainer = (android.widget.LinearLayout) bindings[1];
        this.rightContainer.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        this.rateText.setTag(null);
        this.winText.setTag(null);
        this.drawText.setTag(null);
        this.loseText.setTag(null);
        this.goalText.setTag(null);
        this.assistText.setTag(null);
        this.pointText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        mCallback2 = new app.ui.listener.PositionClickListener(this, 2);
        mCallback3 = new app.ui.listener.PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside the 0x11 and 0x19 masks, so a full rebind refreshes every view
                // and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 33 is the view model, 49 the text value and 18 the bean; other ids return false.
        if (33 == variableId) {
            setViewModel((com.ralnevan.android.module.home.attitude.vm.HomeAttitudeViewModel) variable);
        }
        else if (49 == variableId) {
            setTextValue((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setBean((com.ralnevan.android.bean.MatchAttutideBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(com.ralnevan.android.bean.MatchAttutideBean Bean) {
        // Registers the bean as local field 0 before the field is assigned, so later changes on it
        // arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.attitudeBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setViewModel(com.ralnevan.android.module.home.attitude.vm.HomeAttitudeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setTextValue(java.lang.String textValue) {
        // not used, ignore
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.ralnevan.android.bean.MatchAttutideBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBean(com.ralnevan.android.bean.MatchAttutideBean Bean, int fieldId) {
        // Field id 0 means the whole bean changed and flags a full bean refresh (0x1); field id 62
        // flags only 0x8, which reaches the follow computation but not the other texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String followBuyNumString = null;
        java.lang.String unFollowBuyNumString = null;
        java.lang.String beanAuthor = null;
        boolean beanIsResultVisible = false;
        boolean beanIsHit = false;
        com.ralnevan.android.bean.MatchAttutideBean bean = attitudeBean;
        boolean androidxDatabindingViewDataBindingSafeUnboxFollow5 = false;
        int beanSubLevel = 0;
        java.lang.String beanVisitTeamName = null;
        java.lang.String beanHostTeamName = null;
        int beanFollow = 0;
        java.lang.String middleNameAndTime8 = null;
        java.lang.String beanAttitude = null;
        java.lang.String beanTime = null;
        int beanMainLevel = 0;
        java.lang.String beanAvatar = null;
        java.lang.String beanTeamName = null;
        java.lang.String beanReadNum = null;
        int logoImageImgVisibility = 0;
        android.graphics.drawable.Drawable logoImageAndroidDrawableDrawable = null;

        // 0x19 is bean, field 62 or full rebind, which are the inputs to the follow label.
        if ((dirtyFlags & 0x19L) != 0) {


            // 0x11 is bean or full rebind, and every other bean-derived view waits on it; with a
            // null bean the strings stay null, the numbers 0 and the booleans false.
            if ((dirtyFlags & 0x11L) != 0) {


                    if (bean != null) {
                        // read bean.teamName
                        beanTeamName = bean.getTeamName();
                        // read bean.readNum
                        beanReadNum = bean.getReadNum();
                        // read bean.time
                        beanTime = bean.getTime();
                        // read bean.mainLevel
                        beanMainLevel = bean.getMainLevel();
                        // read bean.avatar
                        beanAvatar = bean.getAvatar();
                        // read bean.tournamentNameAndTime()
                        middleNameAndTime8 = bean.tournamentNameAndTime();
                        // read bean.attitude
                        beanAttitude = bean.getAttitude();
                        // read bean.visitTeamName
                        beanVisitTeamName = bean.getVisitTeamName();
                        // read bean.subLevel
                        beanSubLevel = bean.getSubLevel();
                        // read bean.hostTeamName
                        beanHostTeamName = bean.getHostTeamName();
                        // read bean.isResultVisible()
                        beanIsResultVisible = bean.isResultVisible();
                        // read bean.author
                        beanAuthor = bean.getAuthor();
                        // read bean.isHit()
                        beanIsHit = bean.isHit();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                    if(beanIsResultVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(beanIsHit) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read beanIsResultVisible ? View.VISIBLE : View.GONE
                    logoImageImgVisibility = ((beanIsResultVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read beanIsHit ? ic_attttude_result_red : ic_attttude_result_black
                    logoImageAndroidDrawableDrawable = beanIsHit ? androidx.databinding.ViewDataBinding.getDrawableFromResource(this.logoImage, R.drawable.ic_attttude_result_red) : androidx.databinding.ViewDataBinding.getDrawableFromResource(this.logoImage, R.drawable.ic_attttude_result_black);
            }

            // Read again outside the 0x11 block so that a field 62 change alone still refreshes
            // the follow value.
            if (bean != null) {
                // read bean.follow
                beanFollow = bean.getFollow();
            }


                // read bean.follow == 1
                androidxDatabindingViewDataBindingSafeUnboxFollow5 = (beanFollow) == (1);
            // Records which follow string to read: for example, follow 1 adds 0x400 and later
            // reads followStr, while follow 0 or a null bean adds 0x200 and later reads
            // unFollowStr.
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFollow5) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        java.lang.String nameTextFollowBuyNumStringNameTextUnFollowBuyNumString6 = null;
        if ((dirtyFlags & 0x400L) != 0) {

                if (bean != null) {
                    // read bean.followStr
                    followBuyNumString = bean.getFollowStr();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (bean != null) {
                    // read bean.unFollowStr
                    unFollowBuyNumString = bean.getUnFollowStr();
                }
        }
        // Only one of the two strings was read, so the other stays null and the choice falls on
        // the one that was filled in.
        if ((dirtyFlags & 0x19L) != 0) {

                // read bean.follow == 1 ? bean.followStr : bean.unFollowStr
                nameTextFollowBuyNumStringNameTextUnFollowBuyNumString6 = ((androidxDatabindingViewDataBindingSafeUnboxFollow5) ? (followBuyNumString) : (unFollowBuyNumString));
        }
        // These views depend only on the whole bean, so a field 62 change alone skips them. The
        // avatar uses the same default drawable in both placeholder positions.
        if ((dirtyFlags & 0x11L) != 0) {

            AttitudeBindingAdapters.loadImageWithPlaceholders(this.avatarImage, beanAvatar, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.icon_person_login_default), androidx.databinding.ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.icon_person_login_default), true);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logoImage, logoImageAndroidDrawableDrawable);
            this.logoImage.setVisibility(logoImageImgVisibility);
            AttitudeBindingAdapters.setLevelBackground(this.iconImage, beanMainLevel, beanSubLevel);
            AttitudeBindingAdapters.setFormattedText(this.scoreText, middleNameAndTime8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, beanHostTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winText, beanReadNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawText, beanVisitTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loseText, beanTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalText, beanAttitude);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assistText, beanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointText, beanAuthor);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.leftContainer.setOnClickListener(mCallback1);
            this.rightContainer.setOnClickListener(mCallback2);
            this.nameText.setOnClickListener(mCallback3);
        }
        // The name text is both selected and given its text from the same follow test.
        if ((dirtyFlags & 0x19L) != 0) {

            AttitudeBindingAdapters.setViewSelected(this.nameText, androidxDatabindingViewDataBindingSafeUnboxFollow5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextFollowBuyNumStringNameTextUnFollowBuyNumString6);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the three listeners built in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralnevan.android.module.home.attitude.vm.HomeAttitudeViewModel viewModel = this.viewModel;
                com.ralnevan.android.bean.MatchAttutideBean bean = attitudeBean;
                // The share action needs both the view model and the bean; it passes the bean's
                // id.
                if ((viewModel != null) && (bean != null)) {
                    viewModel.onShareClick(callbackArg_0, bean.getId());
                }
                break;
            }
            case 2: {
                com.ralnevan.android.bean.MatchAttutideBean bean = attitudeBean;
                if (bean != null) {
                    // Opening the user page needs only the bean, not the view model.
                    app.ui.navigation.ViewNavigator.navigateToUserPage(callbackArg_0, bean.getUserId());
                }
                break;
            }
            case 3: {
                com.ralnevan.android.module.home.attitude.vm.HomeAttitudeViewModel viewModel = this.viewModel;
                com.ralnevan.android.bean.MatchAttutideBean bean = attitudeBean;
                if ((viewModel != null) && (bean != null)) {
                    // Passes the current follow value so the view model can act on the present
                    // state.
                    viewModel.onFollowClick(callbackArg_0, bean.getUserId(), bean.getFollow());
                }
                break;
            }
        }
    }
}
