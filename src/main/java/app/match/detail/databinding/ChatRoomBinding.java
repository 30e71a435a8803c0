/*
 * Binds the chat room layout to a ChatRoomViewModel in both directions. The constructor pulls the
 * views out of the inflated tree, clears their binding tags, creates two click listeners and calls
 * invalidateAll(), so the first pass attaches the text watchers and click listeners. Setters and
 * observed-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings()
 * later takes those bits, re-reads lastMessageText and inputText, and writes them into the
 * unread-count view and the input box. Edits in those views flow back through the inverse
 * listeners, and clicks reach onItemClick() with source ids 1 and 2.
 */
package app.match.detail.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.chatroom.ChatRoomViewModel;

import app.ui.listener.PositionClickListener;

public class ChatRoomBinding extends ChatRoomBaseBinding implements PositionClickListener.ItemClickCallback {

public static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Maps view ids to slots of the bindings array. The constructor also reads slots 0 to 4, which
 * come from the layout's binding tags.
 */
public static final SparseIntArray sViewsWithIds = new SparseIntArray();
static {
        sViewsWithIds.put(R.id.chat_recycler, 5);
        sViewsWithIds.put(R.id.unread_msg_count, 6);
        sViewsWithIds.put(R.id.sent_bottom, 7);
        }
// views
public final RelativeLayout rootLayout;
public final TextView unreadCountView;
// inverse binding listeners writing the edited text back to the view model
public InverseBindingListener inputTextWatcher = new InverseBindingListener() { @Override public void onChange() { java.lang.String GetJava = TextViewBindingAdapter.getTextString(ChatRoomBinding.this.inputEdit); ChatRoomViewModel viewModel = ChatRoomBinding.this.viewModel; if ((viewModel != null ? 1 : 0) != 0) { ObservableField<String> inputField = viewModel.inputText; if ((inputField == null ? 0 : 1) != 0) { inputField.set(GetJava); } } } };
/**
 * Copies the unread-count view's text into viewModel.lastMessageText in the same way, reaching the
 * view through getUnreadCountView().
 */
public InverseBindingListener unreadCountWatcher = new InverseBindingListener() { @Override public void onChange() { java.lang.String InputTextTextViewUnreadCountAttrChanged = TextViewBindingAdapter.getTextString(ChatRoomBinding.getUnreadCountView(ChatRoomBinding.this)); ChatRoomViewModel viewModel = ChatRoomBinding.this.viewModel; if ((viewModel != null ? 1 : 0) != 0) { ObservableField<String> sendText = viewModel.lastMessageText; if ((sendText == null ? 0 : 1) != 0) { sendText.set(InputTextTextViewUnreadCountAttrChanged); } } } };

public ChatRoomBinding(DataBindingComponent bindingComponent, View root) {
    // Collects 8 views into one array, in the slot order that the casts in the next constructor
    // expect.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
}
public ChatRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: id 0 is lastMessageText and id 1 is inputText, matching onFieldChange().
    super(bindingComponent, root, 2
            , (AppCompatEditText) bindings[3]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[1]
            , (Button) bindings[4]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            );
    // Clears the binding tags that mapBindings() used to find these views, now that the references
    // are held directly.
    this.inputEdit.setTag(null);
    this.sendLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.unreadCountView = (TextView) bindings[2];
    this.unreadCountView.setTag(null);
    this.sendButton.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    sendClickListener = new PositionClickListener(this, 1);
    backClickListener = new PositionClickListener(this, 2);
    // Sets only the 0x10 bit. The masks 0x15 and 0x16 both contain 0x10, so the first
    // executeBindings() attaches the listeners and also reads both observed fields.
    invalidateAll();
}

public static TextView getUnreadCountView(ChatRoomBinding binding) {
    return binding.unreadCountView;
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Replaces the flags rather than ORing them, because 0x10 alone already forces every
            // section of executeBindings() to run.
            mDirtyFlags = 0x10L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any change is still waiting for executeBindings().
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        // Ids 42 and 33 select the activity and the view model. Any other id is left unhandled and
        // reported as false.
        if (42 == variableId) {
            setActivity((Activity) variable);
        }
        else if (33 == variableId) {
            setViewModel((ChatRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
}

/**
 * No section of executeBindings() tests bit 0x8, so a new activity changes no view. It is read when the next
 * click arrives.
 */
public void setActivity(Activity Activity) {
    this.activity = Activity;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
}
/**
 * Sets 0x4, which both 0x15 and 0x16 contain, so the next pass re-reads and re-registers both
 * observable fields of the new view model.
 */
public void setViewModel(ChatRoomViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells ViewDataBinding that a rebind is needed. An unknown slot returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeSendText((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeInputField((ObservableField<String>) object, fieldId);
    }
    return false;
}
public final boolean onChangeSendText(ObservableField<String> ViewModelSendText, int fieldId) {
    // ObservableField reports a new value with field id 0, so other field ids mark nothing.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}
public final boolean onChangeInputField(ObservableField<String> ViewModelInputField, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
}

@Override
public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes the pending bits and zeroes them under the lock. A change that arrives during this
        // pass sets fresh bits and is handled by a later pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelSendText = null;
    ChatRoomViewModel viewModel = this.viewModel;
    java.lang.String viewModelInputField = null;

    // 0x17 joins the field bits 0x1 and 0x2, the view-model bit 0x4 and the full-rebind bit 0x10.
    // A pass caused only by setActivity() (0x8) skips every read.
    if ((dirtyFlags & 0x17L) != 0) {
        // 0x15 covers the lastMessageText path. For example, if only inputText changed, dirtyFlags
        // is 0x2, 0x2 & 0x15 is 0, and the unread-count view keeps its text.
        if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<String> viewModelLastMessageText = null;
                if (viewModel != null) {
                    // read viewModel.lastMessageText
                    viewModelLastMessageText = viewModel.lastMessageText;
                }
                // Registers the field as local field 0, so its later set() calls reach
                // onFieldChange() as bit 0x1.
                updateRegistration(0, viewModelLastMessageText);
                if (viewModelLastMessageText != null) {
                    viewModelSendText = viewModelLastMessageText.get();
                }
        }
        // 0x16 covers the inputText path and runs for a change to inputText, for a new view model,
        // or for a full rebind.
        if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<String> viewModelInputText = null;
                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.inputText;
                }
                updateRegistration(1, viewModelInputText);
                if (viewModelInputText != null) {
                    viewModelInputField = viewModelInputText.get();
                }
        }
    }
    if ((dirtyFlags & 0x16L) != 0) {
        TextViewBindingAdapter.setText(this.inputEdit, viewModelInputField);
    }
    // Only a full rebind attaches the watchers and click listeners. After the constructor this
    // happens again only when invalidateAll() is called.
    if ((dirtyFlags & 0x10L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inputTextWatcher);
        this.sendLayout.setOnClickListener(sendClickListener);
        TextViewBindingAdapter.setTextWatcher(this.unreadCountView, null, null, null, unreadCountWatcher);
        // sendButton gets backClickListener, whose source id 2 leads to sendComment() in
        // onItemClick().
        this.sendButton.setOnClickListener(backClickListener);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        TextViewBindingAdapter.setText(this.unreadCountView, viewModelSendText);
    }
}
@Override
public final void onItemClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    ChatRoomViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // activity
    Activity activity = this.activity;
    // sourceId is the number given to PositionClickListener in the constructor. An unknown id does
    // nothing.
    switch(sourceId) {
        case 1: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A click that arrives before a view model is set is ignored.
            if (viewModelJavaLangObjectNull) {
                viewModel.openLiveWebPage(callbackArg_0);
            }
            break;
        }
        case 2: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // The activity is passed as it stands and stays null if setActivity() was never
                // called.
                viewModel.sendComment(activity);
            }
            break;
        }
    }
}
    /**
     * Both listeners are created once in the constructor and attached on the first full rebind.
     */
    public final View.OnClickListener sendClickListener;
    public final View.OnClickListener backClickListener;
    // dirty flag: 0x1 and 0x2 observed fields, 0x4 view model, 0x8 activity, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
