/*
 * Binds one hot-master list entry: the avatar, the nickname, a follow label whose text and
 * selected state come from the item's follow value, and two click handlers. The item is registered
 * as an observed local field, so its own property changes come back through onFieldChange and
 * onChangeItem, set dirty bits and rebind only the affected views. Clicks reach onItemClick
 * through PositionClickListener with source id 1 (root, which opens the user page) or 2 (name
 * label, which follows).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.home.attitude.bean.HomeAttitudeGodBean;
import com.ralnevan.android.module.home.attitude.vm.HomeAttitudeViewModel;
import app.ui.listener.PositionClickListener;
import app.ui.navigation.ViewNavigator;

public class ItemAttitudeHotMasterItemBindingImpl extends AttitudeGodItemBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    public final View.OnClickListener mFollowClickListener;
    public final View.OnClickListener mAvatarClickListener;

    public ItemAttitudeHotMasterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAttitudeHotMasterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed item that setItem registers.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.clRoot.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvName.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // listeners
        mFollowClickListener = new PositionClickListener(this, 2);
        mAvatarClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it is the only bit that re-attaches the click
                // listeners.
                mDirtyFlags = 0x8L;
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
        // Id 21 sets the item and id 33 sets the view model; any other id returns false.
        if (21 == variableId) {
            setItem((HomeAttitudeGodBean.HotMasterListBean) variable);
        }
        else if (33 == variableId) {
            setViewModel((HomeAttitudeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(HomeAttitudeGodBean.HotMasterListBean Item) {
        // Registers the new item as local field 0 for change callbacks before it is stored,
        // replacing the registration of any earlier item.
        updateRegistration(0, Item);
        this.mHotMaster = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setViewModel(HomeAttitudeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in no mask that executeBindings checks, so a new view model updates no views;
            // the view model is only read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((HomeAttitudeGodBean.HotMasterListBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(HomeAttitudeGodBean.HotMasterListBean Item, int fieldId) {
        // Field id 0 means the whole item changed and is handled like setItem (0x1). Id 62 sets
        // only 0x4. Any other id returns false and causes no rebind.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        String userFace = null;
        String followText = null;
        boolean followed = false;
        HomeAttitudeGodBean.HotMasterListBean item = null;
        String nickName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        item = this.mHotMaster;
        // Mask 0xd covers item, follow-state change and full rebind; a change to the view model
        // alone (0x2) skips all view work.
        if ((dirtyFlags & 0xdL) != 0) {

                if (((dirtyFlags & 0x9L) != 0) && (item != null)) {
                    userFace = item.getUserFace();
                    nickName = item.getNickName();
                }

                // a follow state of 1 means the user is already followed
                followed = (item != null ? item.getFollow() : 0) == 1;
                dirtyFlags |= followed ? 0x20L : 0x10L;

                // The label text is picked from the same boolean that drives the selected state,
                // so the two always agree. A null item counts as follow value 0, which gives the
                // not-followed text.
                followText = followed ? "\u5df2\u5173\u6ce8" : "+\u5173\u6ce8";
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.clRoot.setOnClickListener(mAvatarClickListener);
            this.tvName.setOnClickListener(mFollowClickListener);
        }
        // Example: a follow-state change alone leaves 0x4. Since 0x4 & 0x9 is zero the avatar and
        // nickname are left as they were, and since 0x4 & 0xd is non-zero the name label is
        // re-rendered.
        if ((dirtyFlags & 0x9L) != 0) {

            // The same default person drawable is passed for both placeholder arguments.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivAvatar, userFace, ViewDataBinding.getDrawableFromResource(ivAvatar, R.drawable.icon_person_login_default), ViewDataBinding.getDrawableFromResource(this.ivAvatar, R.drawable.icon_person_login_default), true);
            TextViewBindingAdapter.setText(this.tvDesc, nickName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            AttitudeBindingAdapters.setViewSelected(this.tvName, followed);
            TextViewBindingAdapter.setText(this.tvName, followText);
        }
    }
    @Override
    public final void onItemClick(int sourceId , View view) {
        HomeAttitudeViewModel viewModel = null;
        HomeAttitudeGodBean.HotMasterListBean item = null;

        // A follow click (2) needs both the view model and the item, and passes the user id as a
        // string together with the current follow value. If either is null, the click does
        // nothing.
        switch(sourceId) {
            case 2: {
                viewModel = this.mViewModel;
                item = this.mHotMaster;

                if (viewModel != null) {
                    if (item != null) {
                        viewModel.onFollowClick(view, String.valueOf(item.getUserId()), item.getFollow());
                    }
                }
                break;
            }
            // A root click (1) needs only the item and opens that user's page.
            case 1: {
                item = this.mHotMaster;

                if (item != null) {
                    ViewNavigator.navigateToUserPage(view, String.valueOf(item.getUserId()));
                }
                break;
            }
        }
    }
    // dirty flag; 0x1 item, 0x2 viewModel, 0x4 item follow state, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
