/*
 * A DialogFragment that shows the user-info layout with a confirm button and a close button, and
 * reports the result through ProfileEditListener. onCreateDialog removes the title and background
 * and blocks cancelling by back or outside touch. onCreateView inflates the binding that
 * onViewCreated wires to the buttons. onStart sizes the window to 89% of the screen width. Confirm
 * calls onConfirm and then onCancel, so the listener gets onCancel after either button.
 */
package app.signature;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;

import app.databinding2.DialogBaseBinding;
import app.ui.util.ScreenUtils;

/**
 * 描述:修改用户信息
 */
public class ProfileEditDialog extends DialogFragment {

    /**
     * May stay null. Each use checks it first.
     */
    public ProfileEditListener listener;
    public DialogBaseBinding binding;

    public static ProfileEditDialog newInstance() {
        return new ProfileEditDialog();
    }

    public void setListener(ProfileEditListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature has to run before any content is set, and the view from onCreateView
            // is attached later.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the layout's own background show through.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Neither back nor outside touches can close the dialog; a back press only calls onCancel.
        // The key listener sees both the down and the up event, so onCancel runs only on the up
        // event.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
            return false;
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The field set here is read by onViewCreated, which runs after this method.
        binding = (DialogBaseBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_set_user_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The width is set here because the dialog's window exists by onStart. For a screen
            // 1080 px wide, 1080 * 0.89 = 961.2 is cast to 961, and the height wraps the content.
            getDialog().getWindow().setLayout((int) (ScreenUtils.getScreenWidth(App.getInstance()) * 0.89), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no listener, a confirm tap does nothing and the dialog stays open. Close, below,
        // always dismisses.
        binding.tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
                listener.onCancel();
                dismissAllowingStateLoss();
            }
        });
        binding.ivClose.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismissAllowingStateLoss();
        });
    }

    public interface ProfileEditListener {
        void onConfirm();

        void onCancel();
    }

}
