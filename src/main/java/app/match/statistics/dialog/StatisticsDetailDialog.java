/*
 * Dialog that lists one team's match entries under a title. newInstance packs the title, team id
 * and entry list into the arguments. initData unpacks them into a dialog-scoped
 * StatisticsViewModel and the matchList field. initView then builds a MatchInfoAdapter from both
 * fields, so initData has to run first. The team id stored in the view model is what
 * StatisticsViewModel.isTeam compares against for each row.
 */
package app.match.statistics.dialog;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.statistics.bean.StatisticsBean;

import app.base.BaseDialogFragment;
import app.databinding2.TitleListBinding;
import app.match.statistics.adapter.MatchInfoAdapter;
import app.match.statistics.viewmodel.StatisticsViewModel;

import java.util.ArrayList;
import java.util.List;

public class StatisticsDetailDialog extends BaseDialogFragment<TitleListBinding> {

    /**
     * Obtained per dialog in initData and shared with every row of the adapter.
     */
    public StatisticsViewModel viewModel;
    /**
     * Null if the arguments hold no list under arg_data; MatchInfoAdapter needs it non-null.
     */
    public List<StatisticsBean.MatchInfo> matchList;

    /**
     * Values travel in the arguments Bundle so they survive the fragment being recreated. initData
     * reads them back under the same keys.
     */
    public static StatisticsDetailDialog newInstance(String dialogTitle, String teamId, ArrayList<StatisticsBean.MatchInfo> list) {
        StatisticsDetailDialog dialog = new StatisticsDetailDialog();
        Bundle bundle = new Bundle();
        bundle.putString("arg_title", dialogTitle);
        bundle.putString("arg_team_id", teamId);
        bundle.putParcelableArrayList("arg_data", list);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // ViewModelProviders.of(this) scopes the view model to this dialog, so the teamId set
        // below belongs to this dialog alone.
        viewModel = ViewModelProviders.of(this).get(StatisticsViewModel.class);

        Bundle bundle = getArguments();
        // Without arguments nothing below runs, which leaves teamId, matchList and the title
        // unset.
        if (bundle != null) {
            String title = bundle.getString("arg_title");
            String teamId = bundle.getString("arg_team_id");
            viewModel.teamId = teamId;
            matchList = bundle.getParcelableArrayList("arg_data");
            binding.setTitle(title);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_statistics_detail;
    }

    @Override
    public void initView() {
        // Either can be null before the dialog has a window. The transparent resource removes the
        // window's default background so that only the layout is drawn.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        MatchInfoAdapter adapter = new MatchInfoAdapter(viewModel, matchList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // dismissAllowingStateLoss closes the dialog even after the host's state has been saved, a
        // case in which dismiss() would throw.
        binding.ivLogo.setOnClickListener(view -> dismissAllowingStateLoss());
    }
}
