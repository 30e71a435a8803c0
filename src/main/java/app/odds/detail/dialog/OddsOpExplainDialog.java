/*
 * Shows an explanation dialog built from a fixed layout, and tapping its icon dismisses it.
 * Nothing is set up beyond that click listener, and newInstance takes no arguments.
 */
package app.odds.detail.dialog;

import android.os.Bundle;

import com.ddyc.lotterytool.R;

import app.base.BaseDialogFragment;
import app.databinding2.BaseIconBinding;

public class OddsOpExplainDialog extends BaseDialogFragment<BaseIconBinding> {

    public static OddsOpExplainDialog newInstance() {
        return new OddsOpExplainDialog();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        // The layout's binding must expose icon, since setListener attaches the dismiss click to
        // it.
        return R.layout.dialog_odds_op_explain_layout;
    }

    @Override
    public void setListener() {
        binding.icon.setOnClickListener(v -> dismiss());
    }

    @Override
    public void initView() {

    }
}
