/*
 * A dialog fragment offering two share choices and a cancel button, which passes the chosen code
 * to ShareChooserListener. getLayoutId names the layout to inflate. initView makes the window
 * background transparent and wires each button through getBinding().
 */
package share;

import android.os.Bundle;

import com.ddyc.lotterytool.R;

import app.base.BaseDialogFragment;
import app.databinding2.ShareBaseBinding;

/**
 * 描述:选择分享平台
 */
public class ShareChooserDialog extends BaseDialogFragment<ShareBaseBinding> {

    /**
     * Set through setListener before a choice is tapped. While it is null, both choice buttons do
     * nothing.
     */
    public ShareChooserListener listener;

    public static ShareChooserDialog newInstance() {
        return new ShareChooserDialog();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    public void setListener(ShareChooserListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_share;
    }

    @Override
    public void initView() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        getBinding().tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        // The choice codes are 1 for this button and 2 for tvFriends. If no listener is set, the
        // tap does nothing and the dialog stays open. Cancel always closes it.
        getBinding().tvWechat.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChoose(1);
                dismissAllowingStateLoss();
            }
        });
        getBinding().tvFriends.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChoose(2);
                dismissAllowingStateLoss();
            }
        });
    }

    public interface ShareChooserListener {
        void onChoose(int type);
    }

}
