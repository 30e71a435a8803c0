/*
 * Opens a screen that lists statistics categories for a match or for one team. start() puts a
 * type, a team id and the category list into the intent. initData reads them back and stores the
 * team id on an activity-scoped view model. That view model goes to the list adapter along with
 * the categories, and the type picks the toolbar title. When no category list arrived, the
 * binding's position is set to 1 and no list is built.
 */
package com.ralnevan.android.module.match.detail.statistics.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.base.BaseActivity;
import com.ralnevan.android.module.match.detail.statistics.bean.StatisticsBean;

import app.databinding2.RecyclerBinding;
import app.match.statistics.adapter.StatisticsListAdapter;
import app.match.statistics.viewmodel.StatisticsItemViewModel;
import app.ui.util.StatusBarUtils;

import java.util.ArrayList;

public class StatisticsListActivity extends BaseActivity<RecyclerBinding> {

    /**
     * The extra keys here must match the ones read in initData. A null categories list is allowed
     * and sends the screen down its no-list branch.
     */
    public static void start(Context context, int type, String teamId, ArrayList<StatisticsBean.StatisticsInfo> categories) {
        Intent intent = new Intent(context, StatisticsListActivity.class);
        intent.putExtra("extra_type", type);
        intent.putParcelableArrayListExtra("extra_data", categories);
        intent.putExtra("extra_team_id", teamId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistics_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The view model is scoped to this activity, so the instance whose teamId is set below is
        // the same one passed to the adapter.
        StatisticsItemViewModel statisticsItemViewModel = ViewModelProviders.of(this).get(StatisticsItemViewModel.class);
        ArrayList<StatisticsBean.StatisticsInfo> categories = getIntent().getParcelableArrayListExtra("extra_data");
        statisticsItemViewModel.teamId = getIntent().getStringExtra("extra_team_id");
        // A missing type falls back to 0, which gives the first title.
        setupToolbar(getIntent().getIntExtra("extra_type", 0));

        // The list extra is null only when it is absent. An empty list still takes this branch and
        // builds an adapter with nothing in it.
        if (null != categories) {
            binding.setPosition(0);
            binding.rvList.setLayoutManager(new LinearLayoutManager(this));
            StatisticsListAdapter statisticsListAdapter = new StatisticsListAdapter(statisticsItemViewModel, categories);
            binding.rvList.setAdapter(statisticsListAdapter);
        } else {
            binding.setPosition(1);
        }
    }

    /**
     * Colours the status bar and toolbar and makes the back icon finish this activity. Index 0, 1
     * or 2 picks one of three fixed titles, and any other value leaves the title unset.
     */
    public final void setupToolbar(int index) {
        StatusBarUtils.setStatusBarColor(this, R.color.color_191D51);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setBackgroundResource(R.color.color_191D51);
        toolbar.setTitleTextAppearance(this, R.style.ToolbarTitleStyle);
        toolbar.setNavigationIcon(R.drawable.icon_toolbar_back_gray);
        toolbar.setNavigationOnClickListener(v -> finish());
        switch (index) {
            case 0:
                toolbar.setTitle("比赛统计");
                break;
            case 1:
                toolbar.setTitle("主队统计");
                break;
            case 2:
                toolbar.setTitle("客队统计");
                break;
            default:
                break;
        }
    }
}
