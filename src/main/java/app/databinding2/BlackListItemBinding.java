/*
 * Binds one blacklist row: an avatar image, a name text and a clickable description text, fed from
 * a BlackListBean plus a listener and a row position. Setters store a value, set a bit in
 * mDirtyFlags (0x1 item, 0x2 listener, 0x4 position, 0x8 full invalidate) and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views they cover. A click
 * on the description goes through PositionClickListener back to onItemClick, which reads the
 * current listener, position and item at that moment.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.PositionClickListener;
import app.user.relation.BlackListViewModel;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.BlackListBean;

/**
 * 黑名单
 */
@SuppressLint("RestrictedApi")
public class BlackListItemBinding extends BlackListBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    @SuppressLint("RestrictedApi")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the divider view id binding slot 4 so mapBindings finds it even though no expression
     * uses it.
     */
    @Nullable
    @SuppressLint("RestrictedApi")
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 4);
    }
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDesc;
    // listeners
    public final View.OnClickListener clickCallback;

    public BlackListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 avatar, 2 name, 3 description, 4 divider, matching the casts in
        // the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BlackListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because only the item is observed, in slot 0 (see updateRegistration
        // and onFieldChange).
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (View) bindings[4]
        );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.ivAvatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvDesc = (TextView) bindings[3];
        this.tvDesc.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new PositionClickListener(this, 1);
        // Replaces the initial -1 with just 0x8, which still refreshes the item views because
        // executeBindings tests 0x9, and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during binding sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralnevan.android.bean.BlackListBean blackListItem = mBlackListItem;
        java.lang.String blackListItemUserName = null;
        java.lang.String blackListItemAvatar = null;

        // Bit 0x1 (item changed) or 0x8 (full invalidate). With a null item, name and avatar stay
        // null and null is handed to both adapters.
        if ((dirtyFlags & 0x9L) != 0) {



                // read blackListItem != null
                boolean blackListItemJavaLangObjectNull = (blackListItem) != (null);
                if (blackListItemJavaLangObjectNull) {



                    // read blackListItem.getUserName()
                    blackListItemUserName = blackListItem.getUserName();
                    // read blackListItem.getAvatar()
                    blackListItemAvatar = blackListItem.getAvatar();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // The same default person drawable is passed as both drawable arguments.
                AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivAvatar, blackListItemAvatar, getDrawableFromResource(ivAvatar, R.drawable.icon_person_default), getDrawableFromResource(this.ivAvatar, R.drawable.icon_person_default), true);

                TextViewBindingAdapter.setText(this.tvName, blackListItemUserName);
        }
        // Only a full invalidate attaches the listener; listener (0x2) and position (0x4) changes
        // need no view work since onItemClick reads them at click time.
        if ((dirtyFlags & 0x8L) != 0) {

                this.tvDesc.setOnClickListener(clickCallback);
        }
    }

    public void setItem(@Nullable com.ralnevan.android.bean.BlackListBean Item) {
        // Observing the item in slot 0 routes its change notifications to onFieldChange.
        updateRegistration(0, Item);
        this.mBlackListItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setListener(@Nullable app.user.relation.BlackListViewModel Listener) {
        this.mItemModel = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setListener((app.user.relation.BlackListViewModel) variable);
        }
        else if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (18 == variableId) {
            setItem((com.ralnevan.android.bean.BlackListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public final boolean onChangeItem(com.ralnevan.android.bean.BlackListBean Item, int fieldId) {
        // Field id 0 means the whole object changed; any other property id returns false and marks
        // nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    public void setPosition(@Nullable java.lang.Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.ralnevan.android.bean.BlackListBean) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // listener
        app.user.relation.BlackListViewModel listener = mItemModel;
        // position
        java.lang.Integer position1 = mPosition;
        // item
        com.ralnevan.android.bean.BlackListBean item = mBlackListItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onUnblockClick(view, item, ViewDataBinding.safeUnbox(position1));
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, so other pending bits are dropped; 0x8 alone still makes
            // the next pass refresh every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
