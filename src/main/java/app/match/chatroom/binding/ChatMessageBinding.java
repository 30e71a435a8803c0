/*
 * Binds one chat message row: the message's avatar, time, content and bubble style, plus the
 * nickname and action-button visibility from the view model, are written into views mapped from
 * the layout. Each setter stores its variable, ORs a bit into pendingFlags (1 view model, 2
 * activity, 4 message) and requests a rebind; invalidateAll sets bit 8 to mean everything.
 * executeBindings takes and clears the flags under the lock and updates only views whose inputs
 * changed. A click on the action button goes through PositionClickListener to onItemClick, which
 * asks the view model to show the message menu.
 */
package app.match.chatroom.binding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.chatroom.ChatRoomViewModel;
import com.ralnevan.android.module.match.detail.chatroom.bean.ChatResponseBean;

import app.databinding2.AttitudeBindingAdapters;
import app.ui.listener.PositionClickListener;

public class ChatMessageBinding extends ChatMessageBindingBase implements PositionClickListener.ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ImageButton actionButton;
    public final ImageView avatarView;
    public final LinearLayout bubbleLayout;
    public final TextView contentView;
    /**
     * Click listener for actionButton, created once with position 1 and attached only on a full
     * refresh.
     */
    public final View.OnClickListener mCallback1;
    /**
     * Dirty bits waiting for executeBindings; the setters and the binding pass touch them inside
     * synchronized(this).
     */
    public long pendingFlags;
    public final LinearLayout rootLayout;
    public final TextView timeView;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int branchFlags) {
        return false;
    }

    public ChatMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Maps 7 views from root into fixed slots: 0 root layout, 1 bubble, 2 avatar, 3 title, 4
        // time, 5 content, 6 action button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] objectArr) {
        // Slot 3 goes to the base class as titleView; the setTag(null) calls below clear the
        // layout tags that were used to find each view.
        super(bindingComponent, root, 0, (TextView) objectArr[3]);
        this.pendingFlags = -1L;
        this.rootLayout = (LinearLayout) objectArr[0];
        this.rootLayout.setTag(null);
        this.bubbleLayout = (LinearLayout) objectArr[1];
        this.bubbleLayout.setTag(null);
        this.avatarView = (ImageView) objectArr[2];
        this.avatarView.setTag(null);
        this.timeView = (TextView) objectArr[4];
        this.timeView.setTag(null);
        this.contentView = (TextView) objectArr[5];
        this.contentView.setTag(null);
        this.actionButton = (ImageButton) objectArr[6];
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        this.mCallback1 = new PositionClickListener(this, 1);
        // With pendingFlags set by invalidateAll, the first executeBindings writes every view and
        // attaches the listener.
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
            // Bit 8 is in every mask executeBindings checks (13, 12 and 8), so all views and the
            // click listener are rebound.
            this.pendingFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Ids this layout does not declare return false so the caller knows the variable was
        // ignored.
        if (33 == variableId) {
            setViewModel((ChatRoomViewModel) variable);
        } else if (42 == variableId) {
            setActivity((Activity) variable);
        } else if (5 != variableId) {
            return false;
        } else {
            setMessage((ChatResponseBean.ChatMsgBean) variable);
        }
        return true;
    }

    public void setViewModel(ChatRoomViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(42);
        // Bit 2 is in none of the masks executeBindings checks, so a new activity changes no view;
        // it is read only when the action button is clicked.
        super.requestRebind();
    }

    public void setMessage(ChatResponseBean.ChatMsgBean message) {
        this.message = message;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        ChatRoomViewModel viewModel = this.viewModel;
        ChatResponseBean.ChatMsgBean message = this.message;
        String createTime;
        Drawable bubbleBackground;
        String content;
        String nickname;
        int actionVisibility;
        String avatarUrl;
        // 13 = view model (1) + message (4) + full (8): nickname and visibility depend on both the
        // view model and the message.
        if ((13 & flags) != 0) {
            // 12 = message (4) + full (8): values read straight from the message are recomputed
            // only when the message changes or on a full refresh.
            long messageFlags = 12 & flags;
            if (messageFlags != 0) {
                long userId;
                if (message != null) {
                    content = message.getContent();
                    createTime = message.getCreateTime();
                    avatarUrl = message.getAvatarUrl();
                    userId = message.getUserId();
                } else {
                    // With no message, userId 0 selects the ordinary white bubble and the text and
                    // avatar values become null.
                    userId = 0;
                    content = null;
                    createTime = null;
                    avatarUrl = null;
                }
                // a user id of -1 gets the live-message bubble
                boolean liveStyle = userId == -1;
                if (messageFlags != 0) {
                    // Records the chosen bubble branch in the local flags, 32 for the live style
                    // and 16 otherwise.
                    flags |= liveStyle ? 32L : 16L;
                }
                bubbleBackground = ViewDataBinding.getDrawableFromResource(this.bubbleLayout, liveStyle ? R.drawable.shape_chat_live_bg_radius : R.drawable.shape_white_conner);
            } else {
                createTime = null;
                bubbleBackground = null;
                content = null;
                avatarUrl = null;
            }
            if (viewModel != null) {
                nickname = viewModel.formatNickname(message);
                actionVisibility = viewModel.getMessageVisibility(message);
            } else {
                actionVisibility = 0;
                nickname = null;
            }
        } else {
            avatarUrl = null;
            actionVisibility = 0;
            nickname = null;
            createTime = null;
            bubbleBackground = null;
            content = null;
        }
        if ((12 & flags) != 0) {
            ViewBindingAdapter.setBackground(this.bubbleLayout, bubbleBackground);
            ImageView imageView = this.avatarView;
            AttitudeBindingAdapters.loadImageWithPlaceholders(imageView, avatarUrl, ViewDataBinding.getDrawableFromResource(imageView, R.drawable.icon_person_login_default), ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.icon_person_login_default), true);
            TextViewBindingAdapter.setText(this.timeView, createTime);
            TextViewBindingAdapter.setText(this.contentView, content);
        }
        if ((flags & 8) != 0) {
            // mCallback1 never changes, so attaching it on a full refresh is enough.
            this.actionButton.setOnClickListener(this.mCallback1);
        }
        if ((13 & flags) != 0) {
            // With no view model, actionVisibility stays 0, which is View.VISIBLE, so the button
            // shows.
            this.actionButton.setVisibility(actionVisibility);
            AttitudeBindingAdapters.setFormattedText(this.titleView, nickname);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        ChatRoomViewModel viewModel = this.viewModel;
        Activity activity = this.activity;
        ChatResponseBean.ChatMsgBean message = this.message;
        // A click does nothing until a view model is set; activity and message are passed on even
        // when null.
        boolean allowed = viewModel != null;
        if (allowed) {
            viewModel.showMessageMenu(activity, view, message);
        }
    }
}
