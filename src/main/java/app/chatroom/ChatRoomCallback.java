/*
 * Turns the String-or-ErrorMessage result of a chat-room request into UI feedback through the view
 * model. Either outcome first closes the shared loading dialog. An error then shows its message as
 * a toast, and a success shows the returned text in a styled toast with a success icon.
 */
package app.chatroom;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.chatroom.ChatRoomViewModel;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.dialog.LoadingDialogHelper;
import toast.StyledToast;

public class ChatRoomCallback extends ResultCallback<String, ErrorMessage> {

    public final ChatRoomViewModel viewModel;

    public ChatRoomCallback(ChatRoomViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(ErrorMessage data) {
        LoadingDialogHelper.dismiss();
        ChatRoomViewModel.showToast(viewModel, data.getMessage());
    }

    @Override
    public void onSuccess(String responseString) {
        LoadingDialogHelper.dismiss();
        StyledToast.show(viewModel.getContext(), R.drawable.ic_send_success, responseString, 1);
    }
}
