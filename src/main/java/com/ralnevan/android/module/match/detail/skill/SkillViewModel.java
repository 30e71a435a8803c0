/*
 * Loads a match's skill statistics and then its formation, and exposes both through LiveData
 * together with the two team percentages and a load state. The lifecycle adapter calls onCreate
 * when the owner is created. onCreate reads the match and lottery ids from the fragment arguments,
 * and both requests use those ids. The formation request starts only after the skill request
 * succeeds, so loadState leaves loading only when the second request ends or the first one fails.
 */
package com.ralnevan.android.module.match.detail.skill;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.match.battle.api.BattleArrayApi;
import app.match.detail.skill.SkillRepository;
import app.ResultCallback;
import app.error.ErrorMessage;

import com.ralnevan.android.module.match.detail.DataFootballMatchBaseInfoBean;
import com.ralnevan.android.module.match.detail.battlearray.formation.BattleArrayFormationBean;
import com.ralnevan.android.module.match.detail.skill.bean.SkillBean;

/**
 * 技能统计 ViewModel
 */
public class SkillViewModel extends AndroidViewModel implements LifecycleObserver {

    public MutableLiveData<SkillBean> skillData = new MutableLiveData<>();
    /** 主队百分比 */
    public ObservableField<String> homePercent = new ObservableField<>("0");
    /** 客队百分比 */
    public ObservableField<String> awayPercent = new ObservableField<>("0");
    public MutableLiveData<Integer> loadState = new MutableLiveData<>(); // 0 完成, 2 失败, 4 加载中

    /** 阵容数据 */
    public MutableLiveData<BattleArrayFormationBean> formationData = new MutableLiveData<>();
    public final BattleArrayApi battleApi = new BattleArrayApi();

    public String matchId;
    public String lotteryId;

    public final SkillRepository repository = new SkillRepository();
    public DataFootballMatchBaseInfoBean baseInfo;

    public SkillViewModel(Application application) {
        super(application);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
        // The owner must be a Fragment, since this cast fails for any other LifecycleOwner. With
        // no arguments the ids stay null and are still passed to both requests.
        Bundle args = ((Fragment)owner).getArguments();
        if (args != null) {
            matchId = args.getString("extra_match_id", "");
            lotteryId = args.getString("extra_lottery_id", "");
            baseInfo = (DataFootballMatchBaseInfoBean) args.getSerializable("extra_base_bean");
        }
        loadSkill();
    }

    public void loadSkill() {
        // This is set synchronously before the request so observers see loading first;
        // LiveData.setValue requires the main thread.
        loadState.setValue(4);
        repository.requestSkill(matchId, lotteryId, new ResultCallback<SkillBean, ErrorMessage>() {
            @Override
            public void onSuccess(SkillBean data) {
                // A null result leaves skillData and the percentages unchanged, but the formation
                // is still fetched.
                if (data != null) {
                    skillData.setValue(data);
                    if (data.getRadar() != null) {
                        homePercent.set(data.getRadar().getHomeTeamPercent());
                        awayPercent.set(data.getRadar().getAwayTeamPercent());
                    }
                }
                // 技能数据获取完成后，拉取阵容
                fetchFormation();
            }

            @Override
            public void onError(ErrorMessage error) {
                // A skill failure ends the chain here, so no formation request is made.
                loadState.setValue(2);
            }
        });
    }

    /**
     * 拉取阵容数据。
     * 失败只置 loadState(2)，不影响 skillData。
     */
    private void fetchFormation() {
        battleApi.fetchBattleFormation(matchId, lotteryId, new ResultCallback<BattleArrayFormationBean, ErrorMessage>() {
            @Override
            public void onSuccess(BattleArrayFormationBean data) {
                // Loading counts as complete even when the formation data is null; only non-null
                // data is posted.
                loadState.setValue(0);
                if (data != null) formationData.setValue(data);
            }

            @Override
            public void onError(ErrorMessage error) {
                loadState.setValue(2);
            }
        });
    }
}
