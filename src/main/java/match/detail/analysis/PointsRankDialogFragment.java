/*
 * Shows a tournament's points table as one flat RecyclerView list. newInstance copies the caller's
 * arguments. initData gets the view model, makes it a lifecycle observer and subscribes to
 * pointsRank. initView builds the adapter. Each PointsRankBean the view model emits is flattened
 * by getRows into rows whose itemType serves as both view type and layout resource. The observer
 * uses adapter, which only initView assigns.
 */
package match.detail.analysis;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.analysis.bean.PointsRankBean;
import com.ralnevan.android.module.match.detail.analysis.bean.PointsRankChildBean;
import com.ralnevan.android.module.match.detail.analysis.bean.PointsRankGroupBean;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.PointsRanViewModel;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseDialogFragment;
import app.match.detail.databinding.PointsRanBinding;
import app.signature.recycler.BindingListAdapter;
import app.signature.recycler.BindingViewHolder;
import app.signature.recycler.RecyclerItemConfig;

/**
 * The full points table of a match's tournament, opened from the analysis page's points summary.
 * PointsRanViewModel reads the analysis page's arguments (same keys) and loads the table; each row
 * is drawn with the layout its itemType names.
 */
public class PointsRankDialogFragment extends BaseDialogFragment<PointsRanBinding> {

    public PointsRanViewModel viewModel;
    public BindingListAdapter<PointsRankChildBean> adapter;

    public static PointsRankDialogFragment newInstance(Bundle analysisArguments) {
        PointsRankDialogFragment dialogFragment = new PointsRankDialogFragment();
        // Copies the bundle, so later changes to the caller's bundle do not reach this dialog's
        // arguments.
        dialogFragment.setArguments(new Bundle(analysisArguments));
        return dialogFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_analysis_score_rank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(PointsRanViewModel.class);
        // Added while this fragment is already created, so onCreate (the load) runs at once.
        getLifecycle().addObserver(viewModel);
        // Each emission replaces the whole list. It is never merged with the rows already shown.
        viewModel.pointsRank.observe(this, it -> adapter.setItems(getRows(it)));
    }

    @Override
    public void initView() {
        SparseArray<Object> binds = new SparseArray<>();
        binds.put(33, viewModel);
        adapter = new BindingListAdapter<PointsRankChildBean>(new RecyclerItemConfig(0, binds)) {
            @Override
            public int getItemViewType(int position) {
                // The view type is the row's itemType, and getRows sets it to a layout resource
                // id. Rows from sub1, sub2 and sub3 keep the itemType they arrived with, so those
                // beans must already carry a valid layout id.
                return items.get(position).getItemType();
            }

            @NonNull
            @Override
            public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // viewType is inflated directly as a layout id, with no lookup table. attachToRoot
                // is false because the RecyclerView attaches the row itself.
                return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
            }
        };
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        getBinding().ivClose.setOnClickListener(v -> dismiss());
    }

    /**
     * The table's rows in order: the plain table, the named group, the home and away groups (each
     * group under a head row with its name), then the FIFA ranking rows.
     */
    public static List<PointsRankChildBean> getRows(PointsRankBean bean) {
        // Only bean's parts are null-checked, so bean itself must be non-null. Example: sub1 with
        // 2 rows, sub2 with 3 rows, sub3 null and sub4 with 1 FIFA row gives 2 + (1 head + 3) + 1
        // = 7 rows.
        List<PointsRankChildBean> rows = new ArrayList<>();
        if (bean.getSub1Bo() != null && bean.getSub1Bo().getRankingBoList() != null) {
            rows.addAll(bean.getSub1Bo().getRankingBoList());
        }
        addGroup(rows, bean.getSub2Bo());
        // Home and away groups are added only when sub3 exists. Each still gets its own head row.
        if (bean.getSub3Bo() != null) {
            addGroup(rows, bean.getSub3Bo().getHomeRankingBo());
            addGroup(rows, bean.getSub3Bo().getAwayRankingBo());
        }
        if (bean.getSub4Bo() != null && bean.getSub4Bo().getFifaBoList() != null) {
            for (PointsRankChildBean row : bean.getSub4Bo().getFifaBoList()) {
                // This changes the source beans in place. The same FIFA objects keep this itemType
                // after getRows returns.
                row.setItemType(R.layout.item_analysis_match_item_points_rank_common_2);
                rows.add(row);
            }
        }
        return rows;
    }

    public static void addGroup(List<PointsRankChildBean> rows, PointsRankGroupBean group) {
        // A null group or null list adds nothing, not even the head. An empty list adds a lone
        // head row.
        if (group == null || group.getRankingBoList() == null) {
            return;
        }
        PointsRankChildBean head = new PointsRankChildBean();
        head.setGroupName(group.getGroupName());
        head.setItemType(R.layout.item_analysis_match_item_points_rank_head_1);
        rows.add(head);
        rows.addAll(group.getRankingBoList());
    }
}
