/*
 * Centered dialog that confirms account cancellation. The first button works only when the
 * checkbox is ticked: it then dismisses the dialog and starts UserLogoutActivity; otherwise it
 * shows a toast and the dialog stays open. The second button only dismisses.
 */
package app.user.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.user.usercenter.UserLogoutActivity;

import app.databinding2.CheckBoxItemBinding;
import app.ui.dialog.CenteredDialog;

/**
 * app 注销弹窗
 **/
public class LogoutDialog extends CenteredDialog {

    public LogoutDialog(Activity activity, int dialogWidth) {
        super(activity, dialogWidth);
    }

    @Override
    public View createContentView(Activity activity) {
        // Inflated with no parent, and the root is returned for the base class to place.
        CheckBoxItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_user_logout, null, false);
        binding.tvFirst.setOnClickListener(v->{
            // With the box unticked, the method returns after the toast and nothing else happens.
            if (!binding.cbSelect.isChecked()) {
                Toast.makeText(activity, "请勾选注销风险说明", Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog is dismissed before the next activity starts.
            dismiss();
            UserLogoutActivity.start(activity);
        });
        binding.tvSecond.setOnClickListener(v -> dismiss());

        return binding.getRoot();
    }

    @Override
    public void show() {
        // Only delegates to the base class.
        super.show();
    }

}
