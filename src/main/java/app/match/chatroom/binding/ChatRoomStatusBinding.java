/*
 * Binds the chat room status bar: the title text follows the view model's hintText both ways, and
 * the action view's visibility follows reconnectVisible. setViewModel sets bit 4, changes to the
 * two observed fields set bits 1 and 2 through onFieldChange, and invalidateAll sets bit 16 for
 * everything. executeBindings clears the flags, re-registers the observable fields it reads and
 * updates only the affected views. A click on the action view calls the view model's reconnect.
 */
package app.match.chatroom.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnevan.android.module.match.detail.chatroom.ChatRoomViewModel;

import app.ui.listener.PositionClickListener;

public class ChatRoomStatusBinding extends ChatRoomBindingBase implements PositionClickListener.ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView actionView;
    /**
     * Reverse half of the title binding: edits in titleView are copied into hintText, skipped when
     * the view model or its field is null.
     */
    public InverseBindingListener titleCallback;
    public final View.OnClickListener mCallback6;
    public long pendingFlags;
    public final LinearLayout rootLayout;
    public final TextView titleView;

    public ChatRoomStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Maps 3 views: slot 0 root layout, 1 title, 2 action view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ChatRoomStatusBinding(DataBindingComponent bindingComponent, View root, Object[] objectArr) {
        // Index 2 reserves two observable slots, 0 for hintText and 1 for reconnectVisible,
        // matching the updateRegistration calls and onFieldChange.
        super(bindingComponent, root, 2);
        // writes text edited in the title view back to the view model's hint text
        this.titleCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String txt = TextViewBindingAdapter.getTextString(ChatRoomStatusBinding.this.titleView);
                ChatRoomViewModel viewModel = ChatRoomStatusBinding.this.viewModel;
                boolean allowed = viewModel != null;
                if (allowed) {
                    ObservableField<String> observableField = viewModel.hintText;
                    boolean allowed2 = observableField != null;
                    if (allowed2) {
                        observableField.set(txt);
                    }
                }
            }
        };
        this.pendingFlags = -1L;
        this.rootLayout = (LinearLayout) objectArr[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) objectArr[1];
        this.titleView.setTag(null);
        this.actionView = (TextView) objectArr[2];
        this.actionView.setTag(null);
        setRootTag(root);
        this.mCallback6 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-refresh bit and appears in every mask checked while binding (23, 21,
            // 16 and 22).
            this.pendingFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 33 and 42 are accepted; any other id returns false.
        if (33 == variableId) {
            setViewModel((ChatRoomViewModel) variable);
        } else if (42 != variableId) {
            return false;
        } else {
            setActivity((Activity) variable);
        }
        return true;
    }

    public void setViewModel(ChatRoomViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // A new view model invalidates both derived values, since masks 21 and 22 both contain
            // 4.
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setActivity(Activity activity) {
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        ChatRoomViewModel chatRoomViewModel = this.viewModel;
        int visibility = 0;
        boolean visible = false;
        Boolean visibleValue = null;
        String hint;
        // 23 = 16 + 4 + 2 + 1: any change to the view model or to either observed field.
        if ((flags & 23) != 0) {
            // 21 = 16 + 4 + 1: the title depends on a full refresh, the view model or hintText.
            if ((flags & 21) != 0) {
                ObservableField<String> hintField = chatRoomViewModel != null ? chatRoomViewModel.hintText : null;
                // Registering in slot 0 replaces the earlier hintText subscription, so after a
                // view model swap only the new field drives the title.
                updateRegistration(0, hintField);
                hint = hintField != null ? hintField.get() : null;
            } else {
                hint = null;
            }
            if ((flags & 22) != 0) {
                ObservableField<Boolean> visibleField = chatRoomViewModel != null ? chatRoomViewModel.reconnectVisible : null;
                updateRegistration(1, visibleField);
                if (visibleField != null) {
                    visibleValue = visibleField.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing field or value hides the
                // action view.
                visible = ViewDataBinding.safeUnbox(visibleValue);
                if ((flags & 22) != 0) {
                    flags |= visible ? 64L : 32L;
                }
            }
        } else {
            hint = null;
        }
        if ((21 & flags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, hint);
        }
        if ((flags & 16) != 0) {
            // The text watcher and click listener never change, so they are attached only on a
            // full refresh.
            TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, this.titleCallback);
            this.actionView.setOnClickListener(this.mCallback6);
        }
        if ((22 & flags) != 0) {
            TextView textView = this.actionView;
            // 8 is View.GONE: when reconnectVisible is false or unset the action view leaves the
            // layout; otherwise it stays at 0, View.VISIBLE.
            if (!visible) {
                visibility = 8;
            }
            textView.setVisibility(visibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int branchFlags) {
        if (localFieldId == 0) {
            return onChangeViewModelTitle((ObservableField) object, branchFlags);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelVisible((ObservableField) object, branchFlags);
    }

    public final boolean onChangeViewModelTitle(ObservableField<String> observableField, int branchFlags) {
        // Only direct changes (branchFlags 0) mark the title dirty; any other branch is reported
        // as unhandled.
        if (branchFlags != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelVisible(ObservableField<Boolean> observableField, int branchFlags) {
        // Same rule as for the title, marking bit 2 for the visibility.
        if (branchFlags != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        return true;
    }

    @Override
    public final void onItemClick(int position, View view) {
        ChatRoomViewModel viewModel = this.viewModel;
        boolean allowed = viewModel != null;
        if (allowed) {
            // The clicked view is passed on; nothing happens before a view model is set.
            viewModel.reconnect(view);
        }
    }
}
