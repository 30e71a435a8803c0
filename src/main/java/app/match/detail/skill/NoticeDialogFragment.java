/*
 * Dialog showing a title passed through newInstance and dismissed by its close button. initData
 * reads the title from arguments and initView puts it on the title view, so initData has to run
 * first for the title to appear.
 */
package app.match.detail.skill;

import android.os.Bundle;

import com.ddyc.lotterytool.R;

import app.base.BaseDialogFragment;
import app.databinding2.TitleCloseBinding;

public class NoticeDialogFragment extends BaseDialogFragment<TitleCloseBinding> {

    public String title;

    public static NoticeDialogFragment newInstance(String title) {
        NoticeDialogFragment dialogFragment = new NoticeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_title", title);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // An absent key yields an empty string; title stays null only when there are no
            // arguments at all, and then initView leaves the layout's own text.
            title = getArguments().getString("extra_title", "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_match_notice;
    }

    @Override
    public void setListener() {
        getDataBinding().closeButton.setOnClickListener((v) -> dismiss());
    }

    @Override
    public void initView() {
        if (title != null) {
            getDataBinding().titleView.setText(title);
        }
    }
}
