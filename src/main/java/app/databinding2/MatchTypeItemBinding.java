/*
 * Binds one match-type list item: the title's text, color and selected state, an icon, and click
 * and long-click on the container. Five setters and one observable edit-mode flag raise bits in
 * mDirtyFlags under the object lock; executeBindings takes and clears the bits and recomputes only
 * the values they affect. Click handlers read the current fields at click time and forward the
 * view, position, index, selected bean and a fixation flag to the view model.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ddyc.lotterytool.R;
import app.home.find.ChannelStyleProvider;
import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionLongClickListener;
import app.ui.picker.MultiSelectViewModel;
import com.ralnevan.android.bean.MatchTypeBean;

public class MatchTypeItemBinding extends MatchTypeBinding implements
        PositionLongClickListener.ItemLongClickCallback,
        PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView iconView;
    @Nullable
    public final View.OnLongClickListener longClickListener;
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Bit layout: 0x1 editMode observable, 0x2 matchType, 0x4 selectedType, 0x8 position, 0x10
     * index, 0x20 style provider, 0x40 full pass.
     */
    public long mDirtyFlags;

    public MatchTypeItemBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root
    ) {
        // Three slots: 0 the frame, 1 the title, 2 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MatchTypeItemBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root, @NonNull Object[] bindings) {
        // One observable field can be registered, local id 0, which carries editMode.
        super(bindingComponent, root, 1

                , (android.widget.TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 tell the two listeners apart, but each handler here ignores the id because
        // only one listener of each kind exists.
        this.longClickListener = new PositionLongClickListener(this, 1);
        this.clickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so this bit refreshes everything and
            // reattaches the listeners.
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Five variable ids are accepted; any other returns false.
        if (32 == variableId) {
            setMatchType((MatchTypeBean) variable);
        } else if (21 == variableId) {
            setSelectedMatchType((MatchTypeBean) variable);
        } else if (37 == variableId) {
            setPosition((Integer) variable);
        } else if (46 == variableId) {
            setIndex((Integer) variable);
        } else if (33 == variableId) {
            setStyleProvider((app.home.find.ChannelStyleProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMatchType(@Nullable MatchTypeBean MatchType) {
        this.matchType = MatchType;
        synchronized (this) {
            // 0x2 feeds only the selection comparison and title color, mask 0x46.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public void setSelectedMatchType(@Nullable MatchTypeBean SelectedMatchType) {
        this.selectedType = SelectedMatchType;
        synchronized (this) {
            // 0x4 feeds the comparison, the title text and the icon, since selectedType is used in
            // all three.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {
        this.selectedId = Position;
        synchronized (this) {
            // No mask in executeBindings contains 0x8, so a new position updates no view and is
            // only read by the click handlers.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setIndex(@Nullable Integer Index) {
        this.matchTypeId = Index;
        synchronized (this) {
            // 0x10 affects only the icon, mask 0x75.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setStyleProvider(@Nullable app.home.find.ChannelStyleProvider StyleProvider) {
        this.viewModel = StyleProvider;
        synchronized (this) {
            // 0x20 makes the icon recompute and moves the editMode registration to the new
            // provider.
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public final boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean viewModelIsSelected, int fieldId) {
        // An ObservableBoolean set() arrives with field id 0; returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.ralnevan.android.bean.MatchTypeBean matchType = this.matchType;
        com.ralnevan.android.bean.MatchTypeBean selectedType = this.selectedType;
        java.lang.Integer index = this.matchTypeId;
        app.home.find.ChannelStyleProvider viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelCategoryIcon = null;
        boolean viewModelIsSelectedGet = false;
        boolean matchTypeIsSelectedType;
        int titleTextColor;
        java.lang.String selectedTypeChannelName;

        // The outer mask 0x77 covers every bit except 0x8, the position bit.
        if ((dirtyFlags & 0x77L) != 0) {
            if ((dirtyFlags & 0x46L) != 0) {
                // Compares references, not equals: two distinct beans with equal content count as
                // not selected.
                matchTypeIsSelectedType = (matchType) == (selectedType);
                if ((dirtyFlags & 0x46L) != 0) {
                    if (matchTypeIsSelectedType) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Picks one of two color resources resolved against the title view's context; 0 is
                // kept when the block is skipped, but then the apply step is skipped as well.
                titleTextColor = ViewDataBinding.getColorFromResource(tvTitle, matchTypeIsSelectedType ? R.color.color_F84948 : R.color.selector_item_find_category);
            } else {
                matchTypeIsSelectedType = false;
                titleTextColor = 0;
            }
            // The title text comes from selectedType's channel name and is null when selectedType
            // is null, which clears the text.
            selectedTypeChannelName = ((dirtyFlags & 0x44L) != 0 && selectedType != null) ? selectedType.getChannelName() : null;
        } else {
            selectedTypeChannelName = null;
            matchTypeIsSelectedType = false;
            titleTextColor = 0;
        }
        // 0x75 covers full pass, provider, index, selectedType and editMode.
        if ((dirtyFlags & 0x75L) != 0) {
            // safeUnbox turns a null index into 0.
            int indexValue = ViewDataBinding.safeUnbox(index);
            ObservableBoolean viewModelIsSelected = (viewModel != null) ? viewModel.editMode : null;
            // Registers editMode under local id 0; a null provider leaves nothing registered, and
            // the flag is then read as false.
            updateRegistration(0, viewModelIsSelected);
            if (viewModelIsSelected != null) {
                viewModelIsSelectedGet = viewModelIsSelected.get();
            }
            if (viewModel != null) {
                // With no provider the drawable stays null, and the apply step below clears the
                // icon.
                viewModelCategoryIcon = viewModel.getCategoryIcon(viewModelIsSelectedGet, indexValue, selectedType);
            }
        }
        // Both listeners are final, so attaching them only on a full pass is enough.
        if ((dirtyFlags & 0x40L) != 0) {
            AttitudeBindingAdapters.setLongClickListener(this.frameContainer, this.longClickListener);
            this.frameContainer.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x75L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModelCategoryIcon);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.tvTitle, matchTypeIsSelectedType);
            this.tvTitle.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, selectedTypeChannelName);
        }
    }

    // Listener Stub Implementations
    @Override
    public final boolean onItemLongClick(int sourceId, android.view.View callbackArg) {
        // Fields are read at click time, so the latest values set by the setters are used.
        java.lang.Integer index = this.matchTypeId;
        app.ui.picker.MultiSelectViewModel viewModel = this.viewModel;
        com.ralnevan.android.bean.MatchTypeBean selectedType = this.selectedType;
        java.lang.Integer position = this.selectedId;

        boolean handled = false;
        // Nothing happens without a view model and a selected bean; when both exist, position and
        // index must already be non-null because they are unboxed directly.
        if (viewModel != null && selectedType != null) {
            // The flag passed on is true only when getFixation() returns exactly 1.
            boolean selectedTypeGetFixation11 = selectedType.getFixation() == 1;
            // The view model's answer becomes the long-click result, so false when it is skipped.
            handled = viewModel.onItemLongPress(callbackArg, position.intValue(), selectedType, index.intValue(), selectedTypeGetFixation11);
        }
        return handled;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        java.lang.Integer index = this.matchTypeId;
        app.ui.picker.MultiSelectViewModel viewModel = this.viewModel;
        com.ralnevan.android.bean.MatchTypeBean selectedType = this.selectedType;
        java.lang.Integer position = this.selectedId;

        // Same guards and arguments as the long-click handler, but the toggle result is not
        // returned.
        if (viewModel != null && selectedType != null) {
            boolean selectedTypeGetFixation11 = selectedType.getFixation() == 1;
            viewModel.onItemToggle(callbackArg, position.intValue(), selectedType, index.intValue(), selectedTypeGetFixation11);
        }
    }
}
