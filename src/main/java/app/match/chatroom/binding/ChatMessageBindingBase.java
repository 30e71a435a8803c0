/*
 * Holds the variables a chat message row binds (activity, view model, message) and the title view
 * mapped from the layout, so the subclass's setters, binding pass and click handler share them.
 */
package app.match.chatroom.binding;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.chatroom.ChatRoomViewModel;
import com.ralnevan.android.module.match.detail.chatroom.bean.ChatResponseBean;

public abstract class ChatMessageBindingBase extends ViewDataBinding {
    public Activity activity;
    public ChatRoomViewModel viewModel;
    public ChatResponseBean.ChatMsgBean message;
    public final TextView titleView;

    public ChatMessageBindingBase(Object dataBindingComponent, View root, int index, TextView titleView) {
        super(dataBindingComponent, root, index);
        this.titleView = titleView;
    }
}
