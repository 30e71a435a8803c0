/*
 * Holds the chat room views and the two variables that ChatRoomBinding reads during binding and
 * clicks. The constructor passes the binding component, root view and observed-field count to
 * ViewDataBinding and keeps the input box, send layout, send button and message list. The subclass
 * assigns the activity and view model through its setters.
 */
package app.match.detail.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevan.android.module.match.detail.chatroom.ChatRoomViewModel;

public abstract class ChatRoomBaseBinding extends ViewDataBinding {

    public Activity activity;

    public ChatRoomViewModel viewModel;
    public final AppCompatEditText inputEdit;
    public final LinearLayout sendLayout;
    public final Button sendButton;
    public final RecyclerView chatRecycler;

    public ChatRoomBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatEditText inputEdit
            , RecyclerView chatRecycler
            , LinearLayout sendLayout
            , Button sendButton
            , LinearLayout sentBottom
            , TextView unreadMsgCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.sendLayout = sendLayout;
        this.sendButton = sendButton;
        this.chatRecycler = chatRecycler;
    }

}
