/*
 * Fragment page showing attack and defence statistics as two non-scrolling vertical lists built
 * from the same item layout, with the view model bound to the page layout. initView creates the
 * fragment-scoped view model and then both adapters; a parent pushes data in through bindSkill,
 * which stores the skill bean in the view model and fills the two lists. bindSkill does nothing
 * while the view model is still null, so data delivered before initView is dropped.
 */
package app.match.detail.skill;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.skill.AttAndDefViewModel;
import com.ralnevan.android.module.match.detail.skill.bean.SkillBean;
import com.ralnevan.android.module.match.detail.skill.bean.SkillStatsBean;

import app.base.BaseFragment;
import app.databinding2.AttAndDefBinding;
import app.signature.recycler.BindingListAdapter;
import app.signature.recycler.RecyclerItemConfig;

public class AttAndDefFragment extends BaseFragment<AttAndDefBinding> {

    public AttAndDefViewModel viewModel;
    public BindingListAdapter<SkillStatsBean> defAdapter;
    public BindingListAdapter<SkillStatsBean> attAdapter;
    /**
     * Set in onAttach and used as the context for each list's layout manager.
     */
    public Context context;

    public static AttAndDefFragment newInstance() {
        Bundle args = new Bundle();
        AttAndDefFragment fragment = new AttAndDefFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a list adapter for one RecyclerView from an item layout and a map of binding variable
     * ids to values, installs it with a layout manager and a spacing decoration, and returns it
     * for later setItems calls.
     */
    public final <T> BindingListAdapter<T> initRecyclerView(RecyclerView recyclerView,
                                                       int layout, SparseArray<Object> bindingVariables) {
        // Vertical scrolling is switched off, so this list never scrolls on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        BindingListAdapter<T> adapter = new BindingListAdapter<>(new RecyclerItemConfig(layout, bindingVariables));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first row gets dp_8 of top spacing and the last row dp_8 of bottom spacing;
                // with a single row both apply to the same view.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = (int) getResources().getDimension(R.dimen.dp_8);
                }
                if (position == adapter.getItemCount() - 1) {
                    outRect.bottom = (int) getResources().getDimension(R.dimen.dp_8);
                }
            }
        });

        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_match_detail_skill_att_and_def;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initView() {
        // The view model must be assigned before setupAdapters runs, because both adapters'
        // binding maps capture it.
        viewModel = ViewModelProviders.of(this).get(AttAndDefViewModel.class);
        getLifecycle().addObserver(viewModel);
        getDataBinding().setViewModel(viewModel);
        setupObservers();
        setupAdapters();
    }

    public final void setupObservers() {

    }

    /**
     * Each list gets its own SparseArray, though both hold the same single entry and use the same
     * item layout.
     */
    public final void setupAdapters() {
        // 33: data binding variable id that receives the view model
        SparseArray<Object> attVariables = new SparseArray<>();
        attVariables.put(33, viewModel);
        attAdapter = initRecyclerView(getDataBinding().pointsAttRecyclerView, R.layout.item_skill_att_def, attVariables);

        SparseArray<Object> defVariables = new SparseArray<>();
        defVariables.put(33, viewModel);
        defAdapter = initRecyclerView(getDataBinding().pointsDefRecyclerView, R.layout.item_skill_att_def, defVariables);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Fills the page from a skill bean; ignored if the view model is still null. Each section is
     * applied only when non-null, so a missing section leaves the previous stats or rows in place.
     */
    public void bindSkill(SkillBean skillBean) {
        if (viewModel != null) {
            viewModel.skillData.setValue(skillBean);
            if (skillBean.getAttDefStats() != null) {
                viewModel.statsBean.set(skillBean.getAttDefStats());
            }
            if (skillBean.getAttDefFeatures() != null) {
                // getAttDefFeatures feeds attAdapter and getHalfFullFeatures feeds defAdapter.
                attAdapter.setItems(skillBean.getAttDefFeatures());
            }
            if (skillBean.getHalfFullFeatures() != null) {
                defAdapter.setItems(skillBean.getHalfFullFeatures());
            }
        }
    }
}
