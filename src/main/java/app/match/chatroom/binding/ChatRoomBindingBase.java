/*
 * Base for chat room bindings, holding the view model that subclasses set and read while binding.
 */
package app.match.chatroom.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.chatroom.ChatRoomViewModel;

public abstract class ChatRoomBindingBase extends ViewDataBinding {
    public ChatRoomViewModel viewModel;

    public ChatRoomBindingBase(Object dataBindingComponent, View root, int index) {
        super(dataBindingComponent, root, index);
    }
}
