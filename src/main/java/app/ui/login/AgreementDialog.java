/*
 * Shows a consent dialog with four tappable texts: two open the user agreement or privacy policy
 * page through WebPageActivity, one dismisses, and one calls the registered AgreementListener and
 * then dismisses. The listener is optional, so a dialog with no listener set simply closes on
 * agree.
 */
package app.ui.login;

import android.content.DialogInterface;
import android.os.Bundle;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.wab.WebPageActivity;

import app.base.BaseDialogFragment;
import app.databinding2.AgreementDialogBinding;
import app.api.HelpUrls;

public class AgreementDialog extends BaseDialogFragment<AgreementDialogBinding> {

    public AgreementListener listener;

    public static AgreementDialog newInstance() {
        return new AgreementDialog();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public interface AgreementListener {
        void onAgree();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_argeement;
    }

    @Override
    public void initView() {

        // dismissAllowingStateLoss lets the dialog close even after the host activity has saved
        // its state, where plain dismiss would throw.
        getBinding().tvDisagree.setOnClickListener(v -> dismissAllowingStateLoss());

        getBinding().tvAgreementUser.setOnClickListener(v -> {
            WebPageActivity.openInNavigator("用户协议", HelpUrls.userAgreementUrl);
        });

        getBinding().tvAgreementPrivacy.setOnClickListener(v -> {
            WebPageActivity.openInNavigator("隐私协议", HelpUrls.privacyPolicyUrl);
        });

        getBinding().tvAgree.setOnClickListener(v -> {
            // The listener is checked before dismissing, so the callback runs while the dialog is
            // still attached.
            if (listener != null) {
                listener.onAgree();
            }
            dismissAllowingStateLoss();
        });

    }


    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
