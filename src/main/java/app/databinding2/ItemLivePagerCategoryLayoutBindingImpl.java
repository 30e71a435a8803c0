/*
 * Binds one category tab item: a frame container, an icon and a title text, driven by a current
 * tab, a selected tab, two indices and a category view model. Each setter stores its value, ORs
 * one dirty bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The view model's editMode flag is
 * observed, so toggling it redraws the icon alone. Clicks and long clicks on the container come
 * back to this class through position listeners and are then forwarded to the view model.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.live.home.TabCategoryViewModel;
import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionLongClickListener;
import app.ui.picker.MultiSelectViewModel;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.TabBean;

public class ItemLivePagerCategoryLayoutBindingImpl extends TabItemBinding implements PositionClickListener.ItemClickCallback, PositionLongClickListener.ItemLongClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final FrameLayout frameContainer;
    public final ImageView imageView;
    // listeners
    public final View.OnClickListener itemClickListener;
    public final View.OnLongClickListener itemLongClickListener;

    public ItemLivePagerCategoryLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills three slots: 0 is the frame container, 1 the title text handed to the
        // superclass, and 2 the icon.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    public ItemLivePagerCategoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; slot 0 later holds the view model's editMode flag,
        // which executeBindings registers.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
        );
        this.frameContainer = (FrameLayout) bindings[0];
        // The tags were only needed to locate the views, so they are cleared once the references
        // are kept.
        this.frameContainer.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new PositionClickListener(this, 1);
        this.itemLongClickListener = new PositionLongClickListener(this, 2);
        // Sets only the 0x40 bit, so the first executeBindings runs every branch, including the
        // one that attaches the listeners.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setTabBean((TabBean) variable);
        }
        else if (21 == variableId) {
            setSelectedTab((TabBean) variable);
        }
        else if (37 == variableId) {
            setIndex((Integer) variable);
        }
        else if (46 == variableId) {
            setPosition((Integer) variable);
        }
        else if (33 == variableId) {
            setViewModel((TabCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before its bit is set, so a rebind that sees the bit also sees the new
     * value; the four setters below follow the same pattern.
     */
    public void setTabBean(TabBean TabBean) {
        this.currentTab = TabBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setSelectedTab(TabBean SelectedTab) {
        this.selectedTab = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setIndex(Integer Index) {
        this.currentTabIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        this.selectedTabIndex = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setViewModel(TabCategoryViewModel ViewModel) {
        this.tabViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x40 lies inside every mask in executeBindings and
            // any other pending bit adds nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectedState(ObservableBoolean SelectedState, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports on set. Bit 0x1 falls
        // only in masks 0x77 and 0x75, so a toggle recomputes the icon and leaves the title text
        // and color untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setter that runs during this method
            // marks bits for the next pass instead of losing them. The fields are then read
            // outside the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabBean currentTab = this.currentTab;
        TabBean selectedTab = this.selectedTab;
        Integer position = selectedTabIndex;
        TabCategoryViewModel viewModel = tabViewModel;
        // tab bean or selected tab changed
        long selectionFlags = dirtyFlags & 0x46L;
        Drawable drawable = null;
        boolean selectedStateGet = false;
        boolean isSelectedTab;
        int textColor;
        String selectedTabChannelName;
        if ((dirtyFlags & 0x77L) != 0) {
            if (selectionFlags != 0) {
                // Reference comparison, not equals: two distinct but equal beans count as
                // unselected, and two nulls count as selected.
                if (currentTab == selectedTab) {
                    isSelectedTab = true;
                } else {
                    isSelectedTab = false;
                }
                if (selectionFlags != 0) {
                    dirtyFlags |= isSelectedTab ? 0x100L : 0x80L;
                }
                // Selected tabs use the fixed color resource and others the selector resource;
                // textColor is applied only under mask 0x46, the same bits that reach this branch.
                textColor = getColorFromResource(this.titleText, isSelectedTab ? R.color.color_f84948 : R.color.selector_item_find_category);
            } else {
                isSelectedTab = false;
                textColor = 0;
            }
            // Computed only under 0x44 (selected tab or full rebind), the same mask that guards
            // setText, so a null here from a missing selected tab clears the title instead of
            // being skipped.
            selectedTabChannelName = (dirtyFlags & 0x44L) != 0 && selectedTab != null ? selectedTab.getChannelName() : null;
        } else {
            selectedTabChannelName = null;
            isSelectedTab = false;
            textColor = 0;
        }
        // icon depends on position, selected tab, view model and its selected state
        long iconFlags = dirtyFlags & 0x75L;
        if (iconFlags != 0) {
            // safeUnbox turns a null position into 0.
            int positionValue = safeUnbox(position);
            ObservableBoolean selectedState;
            if (viewModel != null) {
                selectedState = viewModel.editMode;
            } else {
                selectedState = null;
            }
            // Registering on every icon pass moves the observer to the current view model's
            // editMode; with no view model the slot gets null, which drops any earlier observer.
            updateRegistration(0, selectedState);
            if (selectedState != null) {
                selectedStateGet = selectedState.get();
            }
            if (viewModel != null) {
                // Without a view model, drawable stays null and the icon is cleared below.
                drawable = viewModel.getCategoryIcon(selectedStateGet, positionValue, selectedTab);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full rebind, which invalidateAll guarantees right
            // after construction.
            this.frameContainer.setOnClickListener(itemClickListener);
            AttitudeBindingAdapters.setLongClickListener(this.frameContainer, itemLongClickListener);
        }
        if (iconFlags != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, drawable);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.titleText, isSelectedTab);
            this.titleText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, selectedTabChannelName);
        }
    }
    // callback impls
    @Override
    public final boolean onItemLongClick(int adapterIndex, View view) {
        // Acts only when both the view model and the selected tab are set; otherwise it returns
        // false and the long press is not consumed. index and position are unboxed directly, so
        // both must already be set. Example: getFixation() of 1 passes fixation as true.
        Integer position = selectedTabIndex;
        MultiSelectViewModel picker = tabViewModel;
        TabBean selectedTab = this.selectedTab;
        Integer index = currentTabIndex;
        boolean handled = false;
        if (picker != null && selectedTab != null) {
            boolean fixation = selectedTab.getFixation() == 1;
            handled = picker.onItemLongPress(view, index.intValue(), selectedTab, position.intValue(), fixation);
        }
        return handled;
    }
    @Override
    public final void onItemClick(int adapterIndex, View view) {
        // Uses the same inputs and guard as the long click, but forwards to onItemToggle and
        // reports nothing back.
        Integer position = selectedTabIndex;
        MultiSelectViewModel picker = tabViewModel;
        TabBean selectedTab = this.selectedTab;
        Integer index = currentTabIndex;
        if (picker != null && selectedTab != null) {
            boolean fixation = selectedTab.getFixation() == 1;
            picker.onItemToggle(view, index.intValue(), selectedTab, position.intValue(), fixation);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
