/*
 * Binds one account row. Avatar, cover image and title come from the item, and a text line is
 * formatted by the view model. A click listener on the row root opens the item's detail through
 * the view model. Setters record what changed in mDirtyFlags and request a rebind. executeBindings
 * reads and clears the flags under a lock, then updates only the views whose inputs changed. A tap
 * reads the fields as they are at tap time, not as they were at the last bind.
 */
package app.home.find.saiku;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.home.find.saiku.SaiKuAccountBean;
import com.ralnevan.android.module.home.find.saiku.SaiKuAccountViewModel;

import app.databinding2.AttitudeBindingAdapters;
import app.ui.listener.PositionClickListener;

public class SaiKuAccountItemBindingImpl extends SaiKuAccountItemBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * This is the text view that shows the view model's formatted line; the base class does not
     * expose it.
     */
    public final TextView mboundView4;
    /**
     * The listener is created once in the constructor and attached to the root layout on a full
     * invalidate; it forwards taps to onItemClick with id 1.
     */
    public final View.OnClickListener mCallback1;

    public SaiKuAccountItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SaiKuAccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.avatarView.setTag(null);
        this.coverView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset inside the lock, so a setter that runs during binding leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaiKuAccountBean item = mItem;
        String itemAuthorAvatar = null;
        String itemFirstImage = null;
        String itemTitle = null;
        SaiKuAccountViewModel viewModel = mViewModel;
        String viewModelFormatItemText = null;

        // Mask 0x7 matches any change; 0x5 matches an item change or a full invalidate. Example:
        // after setViewModel alone the flags are 0x2, so only the formatted text is recomputed and
        // the images and title are left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0 && item != null) {
                itemTitle = item.getTitle();
                itemAuthorAvatar = item.getAuthorAvatar();
                itemFirstImage = item.getFirstImage();
            }
            if (viewModel != null) {
                // The formatted text depends on both the item and the view model, so it is
                // recomputed on any flag. A null view model leaves the text null, even with a null
                // item.
                viewModelFormatItemText = viewModel.formatItemText(item);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same default person icon is passed to both placeholder parameters of the avatar
            // load.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.avatarView, itemAuthorAvatar,
                    getDrawableFromResource(this.avatarView, R.drawable.icon_person_login_default),
                    getDrawableFromResource(this.avatarView, R.drawable.icon_person_login_default), true);
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.coverView, itemFirstImage, null, null, false);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        // The listener object never changes, so it is attached only on a full invalidate, which
        // the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelFormatItemText);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 instead of OR-ing drops any pending item or view model bits. That is
            // harmless because both masks 0x5 and 0x7 include 0x4, so every view is rewritten
            // anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only these two variable ids are accepted; any other id returns false so the caller knows
        // nothing was set.
        if (21 == variableId) {
            setItem((SaiKuAccountBean) variable);
        }
        else if (33 == variableId) {
            setViewModel((SaiKuAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(SaiKuAccountBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear of the new item first, then requestRebind schedules
        // executeBindings to apply it.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(SaiKuAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * The tap goes to openNewsDetail with whatever item is bound at that moment, null included,
     * and does nothing while no view model is set.
     */
    @Override
    public final void onItemClick(int index, View view) {
        SaiKuAccountViewModel viewModel = mViewModel;
        SaiKuAccountBean item = mItem;

        if (viewModel != null) {
            viewModel.openNewsDetail(view, item);
        }
    }

    // dirty flags: 0x1 item, 0x2 viewModel, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
