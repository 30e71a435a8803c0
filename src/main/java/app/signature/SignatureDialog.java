/*
 * Shows a dialog for editing a signature text, prefilled from the argument that newInstance(...)
 * stores. The lifecycle order matters: onCreate(...) reads the argument, onCreateView(...)
 * inflates the binding, and onViewCreated(...) fills the edit box and wires the buttons that use
 * it. Confirm passes non-empty text to the listener, and both buttons dismiss the dialog.
 */
package app.signature;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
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

import app.databinding2.SignatureEditBinding;
import app.ui.util.ScreenUtils;

public class SignatureDialog extends DialogFragment {

    public static String ARG_KEY = "ARGS_KEY_SIGNATURE";

    public SignatureEditBinding binding;
    public SubmitListener listener;
    public String signature;

    public static SignatureDialog newInstance(String signature) {
        SignatureDialog dialog = new SignatureDialog();

        Bundle args = new Bundle();
        args.putString(ARG_KEY, signature);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(SubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by newInstance(...); if the dialog is built with the plain
        // constructor, getArguments() is null and this line throws.
        this.signature = this.getArguments().getString(ARG_KEY);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature(...) must run before the dialog receives its content view, which is
            // set after onCreateDialog(...) returns.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Back presses and outside taps do not close the dialog; only the two buttons dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_user_signature, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null && getDialog().getWindow() != null) {
            // The width is 89% of the screen width, truncated, so a 1080 px screen gives 961 px;
            // the height follows the content.
            getDialog().getWindow().setLayout((int) (ScreenUtils.getScreenWidth(App.getInstance()) * 0.89d), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (signature != null) {
            binding.etSignature.setText(signature);
            // Puts the cursor after the last character.
            binding.etSignature.setSelection(signature.length());
        }

        binding.tvConfirm.setOnClickListener(v -> {
            if (listener != null){
                String message = binding.etSignature.getText().toString();
                // Empty text is not sent, but the dialog still closes below; with no listener set,
                // the text is not read at all.
                if (!TextUtils.isEmpty(message)) listener.onSubmit(message);
            }
            dismissAllowingStateLoss();
        });

        binding.tvCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
    }

    public interface SubmitListener {
        void onSubmit(String signature);
    }

}
