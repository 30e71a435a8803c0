/*
 * Binds the attitude list header to a HomeAttitudeViewModel: tvLike's selected state follows
 * followOnly, and tvCount shows getSortText for the current sortType. Taps on either view call
 * back into the model. setViewModel, invalidateAll and the observable callbacks record changes as
 * bits in mDirtyFlags. executeBindings consumes those bits and refreshes only the views whose
 * inputs changed. The two observables occupy registration slots 0 and 1, and onFieldChange maps
 * their notifications back to their bits.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnevan.android.module.home.attitude.vm.HomeAttitudeViewModel;

import app.ui.listener.PositionClickListener;

public class AttitudeHeadBinding extends ItemAttitudeCommonHeadBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Both are null because the three views are found by their binding tags, with no includes or
     * id lookups.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout layoutRoot;

    public final TextView tvLike;
    public final TextView tvCount;
    public final View.OnClickListener callbackCount;
    public final View.OnClickListener callbackLike;
    /**
     * Bits: 1 means sortType changed, 2 followOnly changed, 4 view model set, 8 full refresh. The
     * field is read and written under synchronized(this).
     */
    public long mDirtyFlags;

    public AttitudeHeadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AttitudeHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        );
        // All bits stay set until invalidateAll below narrows them to the full-refresh bit 8.
        this.mDirtyFlags = -1L;
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);

        this.tvLike = (TextView) bindings[1];
        this.tvLike.setTag(null);
        this.tvCount = (TextView) bindings[2];
        this.tvCount.setTag(null);
        setRootTag(root);
        this.callbackCount = new PositionClickListener(this, 2);
        this.callbackLike = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlagsLocal;
        // Copying and clearing under the lock means a change arriving mid-pass sets new bits for
        // the next pass instead of being lost.
        synchronized(this) {
            mDirtyFlagsLocal = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HomeAttitudeViewModel viewModelLocal = this.viewModel;
         String viewModel_getSortTextSortTypeValue = null;
         int viewModel_sortTypeGet = 0;
        boolean viewModel_followOnlyGet = false;
        // 13 is 8|4|1 and 14 is 8|4|2. Example: a sortType change sets only bit 1, so 13 matches
        // and 14 does not, and only tvCount is refreshed.
        if ((15L & mDirtyFlagsLocal) != 0L) {
            if ((13L & mDirtyFlagsLocal) != 0L) {
                ObservableInt viewModelSortType = null;
                if (viewModelLocal != null) {
                    viewModelSortType = viewModelLocal.sortType;
                }

                // Registering slot 0 replaces any earlier observable, so after a model swap the
                // old sortType stops triggering rebinds; null unregisters it.
                this.updateRegistration(0, viewModelSortType);

                if (viewModelSortType != null) {
                    viewModel_sortTypeGet = viewModelSortType.get();
                }

                if (viewModelLocal != null) {
                    viewModel_getSortTextSortTypeValue = viewModelLocal.getSortText(viewModel_sortTypeGet);
                }
            }

            if ((14L & mDirtyFlagsLocal) != 0L) {
                ObservableBoolean viewModelFollowOnly = null;
                if (viewModelLocal != null) {
                    viewModelFollowOnly = viewModelLocal.followOnly;
                }

                this.updateRegistration(1, viewModelFollowOnly);

                if (viewModelFollowOnly != null) {
                    viewModel_followOnlyGet = viewModelFollowOnly.get();
                }
            }
        }

        if ((14L & mDirtyFlagsLocal) != 0L) {
            AttitudeBindingAdapters.setViewSelected(this.tvLike, viewModel_followOnlyGet);
        }

        // Listeners never change after construction, so they are attached only on a full refresh.
        if ((8L & mDirtyFlagsLocal) != 0L) {
            this.tvLike.setOnClickListener(this.callbackLike);
            this.tvCount.setOnClickListener(this.callbackCount);
        }

        if ((13L & mDirtyFlagsLocal) != 0L) {
            TextViewBindingAdapter.setText(this.tvCount, viewModel_getSortTextSortTypeValue);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only id 33 is known, and its value is cast to HomeAttitudeViewModel; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            this.setViewModel((HomeAttitudeViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 4 reruns both the sort text and the followOnly branches.
     */
    public void setViewModel(HomeAttitudeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Handles slot 0, the sortType observable; fieldId 0 means its whole value changed, and other
     * ids are ignored.
     */
    public final boolean onChangeCount(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same for slot 1, the followOnly observable, setting bit 2.
     */
    public final boolean onChangeLiked(ObservableBoolean observableLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeCount((ObservableInt) object, fieldId);
            case 1:
                return this.onChangeLiked((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Source 1 comes from tvLike and toggles followOnly; source 2 comes from tvCount and passes
     * the tapped view to onSortClick. Taps do nothing while no model is set.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean hasViewModel;
        HomeAttitudeViewModel viewModelLocal;
        switch(sourceId) {
            case 1:
                viewModelLocal = this.viewModel;
                hasViewModel = viewModelLocal != null;
                if (hasViewModel) {
                    viewModelLocal.toggleFollowOnly();
                }
                break;
            case 2:
                viewModelLocal = this.viewModel;
                hasViewModel = viewModelLocal != null;
                if (hasViewModel) {
                    viewModelLocal.onSortClick(view);
                }
        }

    }
}
