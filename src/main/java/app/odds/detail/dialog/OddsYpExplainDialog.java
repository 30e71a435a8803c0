/*
 * Shows an explanation dialog built from a fixed layout, and tapping its image dismisses it.
 * Nothing is set up beyond that click listener, and newInstance takes no arguments.
 */
package app.odds.detail.dialog;

import android.os.Bundle;

import com.ddyc.lotterytool.R;

import app.base.BaseDialogFragment;
import app.databinding2.ImageBinding;

public class OddsYpExplainDialog extends BaseDialogFragment<ImageBinding> {

    public static OddsYpExplainDialog newInstance() {
        return new OddsYpExplainDialog();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        // The layout's binding must expose imageView, since setListener attaches the dismiss click
        // to it.
        return R.layout.dialog_odds_yp_explain_layout;
    }

    @Override
    public void setListener() {
        binding.imageView.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void initView() {

    }
}
