/*
 * Binds one ranking row: a single text view shows the player title and is marked selected when the
 * row position equals the count. Each of the four setters stores its value, sets its own dirty bit
 * and asks for a rebind. executeBindings then takes and clears the bits under the lock, and
 * updates only the view properties whose inputs changed. Clicks on the text view reach onItemClick
 * through a position click listener, which passes the current view model, position and player info
 * to the view model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lottery.viewmodel.RankViewModel;
import app.ui.listener.PositionClickListener;
import com.ralnevan.android.module.home.data.bean.RankBean;

public class ItemDataPlayEventBindingImpl extends RankPlayerBinding
        implements PositionClickListener.ItemClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView titleView;
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Dirty bits: 0x1 view model, 0x2 position, 0x4 player info, 0x8 count, 0x10 full rebind;
     * guarded by this object's lock.
     */
    public long mDirtyFlags;

    public ItemDataPlayEventBindingImpl(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root
    ) {
        // One binding slot is mapped, and the title text view sits at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemDataPlayEventBindingImpl(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll just below replaces this with the full rebind
        // bit.
        this.mDirtyFlags = -1L;
        this.titleView = (android.widget.TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        // Source id 1 is the id that onItemClick receives for this view.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 is part of every mask in executeBindings, so a
            // full rebind refreshes all views.
            this.mDirtyFlags = 0x10L;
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
        // The ids match those passed to notifyPropertyChanged in the setters; any other id returns
        // false and changes nothing.
        if (33 == variableId) {
            setPlayerViewModel((RankViewModel) variable);
        } else if (37 == variableId) {
            setPosition((Integer) variable);
        } else if (18 == variableId) {
            setPlayerInfo((RankBean.PlayerInfo) variable);
        } else if (12 == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayerViewModel(@Nullable RankViewModel PlayerViewModel) {
        this.playerViewModel = PlayerViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setPlayerInfo(@Nullable RankBean.PlayerInfo PlayerInfo) {
        this.playerInfo = PlayerInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        this.count = Count;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String playerInfoTitle = null;
        java.lang.Integer position = this.position;
        com.ralnevan.android.module.home.data.bean.RankBean.PlayerInfo playerInfo = this.playerInfo;
        java.lang.Integer count = this.count;
        boolean positionCount = false;

        // 0x1a is position (0x2), count (0x8) or full rebind (0x10); for example position 3 and
        // count 3 give true, position 2 and count 3 give false, and both null gives true.
        if ((dirtyFlags & 0x1aL) != 0) {
            // compare the values, not the boxed instances
            positionCount = (position == null) ? (count == null) : position.equals(count);
        }
        // 0x14 is player info (0x4) or full rebind; a null player info yields a null title.
        if ((dirtyFlags & 0x14L) != 0) {
            playerInfoTitle = ((playerInfo != null) ? playerInfo.getTitle() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.titleView, positionCount);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, playerInfoTitle);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        // Fields are read at click time, so the values used are the latest ones set. The view
        // model bit never updates a view and only matters here.
        app.lottery.viewmodel.RankViewModel playerViewModel = this.playerViewModel;
        java.lang.Integer position = this.position;
        com.ralnevan.android.module.home.data.bean.RankBean.PlayerInfo playerInfo = this.playerInfo;
        boolean playerViewModelJavaLangObjectNull = (playerViewModel != null);
        if (playerViewModelJavaLangObjectNull) {


            playerViewModel.onPlayerClick(callbackArg, position.intValue(), playerInfo);
        }
    }
}
