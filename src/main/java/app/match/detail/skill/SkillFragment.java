/*
 * Match page hosting two child fragments, attack/defence and formation, switched by a two-tab
 * layout. initView obtains the SkillViewModel and wires observers, reuses child fragments the
 * child fragment manager already holds under their tags or creates new ones, and then builds the
 * tabs. Tab selection goes through dispatchTabSelect to showTab, which adds or shows the chosen
 * child and hides the other in one transaction. Skill data is forwarded to the attack/defence
 * child and the radar and ratio views; formation data goes to the formation child and, for the
 * current match, selects the second tab.
 */
package app.match.detail.skill;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.MTabLayout;
import com.ralnevan.android.App;
import com.ralnevan.android.module.match.detail.DataFootballMatchBaseInfoBean;
import com.ralnevan.android.module.match.detail.skill.SkillViewModel;
import com.ralnevan.android.module.match.detail.skill.bean.SkillRadarBean;

import app.base.BaseFragment;
import app.databinding2.SkillBinding;
import app.match.battle.api.BattleArrayFragment;
import app.util.HtmlUtils;

public class SkillFragment extends BaseFragment<SkillBinding> {

    public BattleArrayFragment battleArrayFragment;
    public SkillViewModel viewModel;
    public AttAndDefFragment attAndDefFragment;

    public static SkillFragment newInstance(String matchId, String lotteryId, DataFootballMatchBaseInfoBean baseBean) {
        Bundle bundle = new Bundle(3);
        bundle.putString("extra_match_id", matchId);
        bundle.putString("extra_lottery_id", lotteryId);
        bundle.putSerializable("extra_base_bean", baseBean);
        SkillFragment fragment = new SkillFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Static entry point used by the tab listener; it only forwards the position to showTab on the
     * given fragment.
     */
    public static void dispatchTabSelect(SkillFragment fragment, int position) {
        fragment.showTab(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_match_detail_skill;
    }

    /**
     * 处理多个 Fragment 之间的 显示/隐藏 逻辑
     *
     * @param position Tab 索引
     */
    public final void showTab(int position) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Position 0 is attack/defence and 1 is formation; the other page is hidden either way. Any
        // other index commits an empty transaction. The tag lookup keeps a second copy from being
        // added when the child manager already holds one under that tag.
        if (position == 0) {
            if (attAndDefFragment.isAdded()) {
                transaction.show(attAndDefFragment).hide(battleArrayFragment);
            } else {
                if (fragmentManager.findFragmentByTag("mAttAndDefFragment") == null) {
                    transaction.add(getDataBinding().flContainer.getId(), attAndDefFragment, "mAttAndDefFragment").show(attAndDefFragment).hide(battleArrayFragment);
                } else {
                    transaction.show(attAndDefFragment).hide(battleArrayFragment);
                }
            }
        } else if (position == 1) {
            if (battleArrayFragment.isAdded()) {
                transaction.show(battleArrayFragment).hide(attAndDefFragment);
            } else {
                if (fragmentManager.findFragmentByTag("mBattleArrayFragment") == null) {
                    transaction.add(getDataBinding().flContainer.getId(), battleArrayFragment, "mBattleArrayFragment").show(battleArrayFragment).hide(attAndDefFragment);
                } else {
                    transaction.show(battleArrayFragment).hide(attAndDefFragment);
                }
            }
        }
        // commit schedules the transaction to run later on the main thread rather than executing
        // it immediately.
        transaction.commit();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public CharSequence getTitle() {
        return "阵容";
    }

    @Override
    public void setListener() {
        // Retry on the loading layout asks the view model to load the skill data again.
        getDataBinding().loadingLayout.setOnRetryListener(view -> viewModel.loadSkill());
    }

    @Override
    public void initView() {
        // The view model is registered and bound before observeData, so the observers attach to
        // the same instance the layout uses.
        viewModel = ViewModelProviders.of(this).get(SkillViewModel.class);
        getLifecycle().addObserver(viewModel);
        getDataBinding().setViewModel(viewModel);
        observeData();

        // After recreation the child manager may already hold the child under its tag, so that
        // restored instance is reused and a new one is built only when neither the field nor the
        // manager has one.
        if (battleArrayFragment == null) {
            battleArrayFragment = (BattleArrayFragment) getChildFragmentManager().findFragmentByTag("mBattleArrayFragment");
        }
        if (battleArrayFragment == null) {
            // Built from the view model's match id, lottery id and team names, so baseInfo must
            // already be non-null at this point.
            battleArrayFragment = BattleArrayFragment
                    .newInstance(viewModel.matchId,
                            viewModel.lotteryId,
                            viewModel.baseInfo.getHomeTeamName(),
                            viewModel.baseInfo.getAwayTeamName());
        }

        // Same reuse-by-tag lookup as for the formation child.
        if (attAndDefFragment == null) {
            attAndDefFragment = (AttAndDefFragment) getChildFragmentManager().findFragmentByTag("mAttAndDefFragment");
        }
        if (attAndDefFragment == null) {
            attAndDefFragment = AttAndDefFragment.newInstance();
        }

        // Tabs are built only after both children exist, because tab selection calls showTab,
        // which dereferences both.
        setupTabs(getDataBinding().tabLayout);
    }

    public final void observeData() {
        // Null states are skipped; any other state goes straight to the loading layout.
        viewModel.loadState.observe(this, s -> {
            if (s != null) {
                getDataBinding().loadingLayout.setStatus(s);
            }
        });

        viewModel.skillData.observe(this, skillBean -> {
            if (skillBean != null) {

                // The child's bindSkill ignores the data if that child's view model has not been
                // created yet.
                attAndDefFragment.bindSkill(skillBean);

                SkillRadarBean radarBean = skillBean.getRadar();
                if (radarBean != null) {
                    if (radarBean.getItems() != null) {
                        getDataBinding().radarView.setData(radarBean.getItems(), false);
                    }
                    // The ratio view gets the home and away percentages even when the radar items
                    // are null.
                    getDataBinding().ratioView.setRatio(radarBean.getHomeTeamPercent(), radarBean.getAwayTeamPercent());
                }
            }
        });

        viewModel.formationData.observe(this, data -> {
            if (data != null) {

                // Only the exact string "1" marks the current match; null or any other value
                // counts as not current.
                boolean isCurrent = "1".equals(data.getIsCurrentMatch());

                battleArrayFragment.setFormation(data, isCurrent);

                // For the current match the second tab is selected, which through the tab listener
                // shows the formation child.
                if (isCurrent) {
                    MTabLayout.Tab future = getDataBinding().tabLayout.getTabAt(1);
                    if (future != null) {
                        getDataBinding().tabLayout.selectTab(future, true);
                    }
                }
            }

        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = (Activity) context;
    }

    /**
     * Styles the tab layout with a divider, routes selection to showTab, and rebuilds the tab list
     * from scratch.
     */
    public void setupTabs(MTabLayout mTabLayout) {
        // Color and divider size are read once here and captured by the draw listener below.
        int color = HtmlUtils.getColor(App.getInstance(), R.color.color_d8d8d8);
        int height = (int) App.getInstance().getResources().getDimension(R.dimen.dp_12);
        int width = (int) App.getInstance().getResources().getDimension(R.dimen.dp_1);

        // draws a vertical divider before every tab except the first
        mTabLayout.setTabOnDrawListener(new MTabLayout.TabOnDrawListener() {

            // The rect and paint are kept as fields so each onDraw call reuses them instead of
            // allocating.
            public RectF rect = new RectF();

            public Paint paint = new Paint();

            @Override
            public void onDraw(int position, View tabView, Canvas canvas) {
                if (position != 0) {
                    paint.setAntiAlias(true);
                    paint.setColor(color);
                    // Centres the divider vertically in the area above the bottom padding:
                    // measured height 100, bottom padding 20 and divider height 12 give h 80 and
                    // top 34, so the bar spans 34 to 46 at the tab's left edge, dp_1 wide.
                    int h = tabView.getMeasuredHeight() - tabView.getPaddingBottom();
                    int top = (h - height) / 2;
                    rect.set(0, top, width, top + height);
                    canvas.drawRect(rect, paint);
                }
            }

        });

        // Only selection is acted on; unselecting or reselecting a tab does nothing.
        mTabLayout.addOnTabSelectedListener(new MTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MTabLayout.Tab tab) {
                dispatchTabSelect(SkillFragment.this, tab.getPosition());
            }

            @Override
            public void onTabUnselected(MTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(MTabLayout.Tab tab) {

            }
        });

        // Clearing first keeps repeated calls from stacking duplicate tabs.
        mTabLayout.removeAllTabs();


        // Array order fixes the positions showTab expects: index 0 is attack/defence and index 1
        // is formation.
        String[] items = new String[]{"攻防", "阵容"};

        for (String item : items) {
            MTabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(item);
            mTabLayout.addTab(tab);
        }
    }

}
