/*
 * Loads a match's lineup and extra team figures through BattleArrayApi and exposes them to
 * data-bound views. loadBattleArray publishes a load state, then on success merges injury text
 * into each squad player, publishes a four-player preview per side and finally publishes the whole
 * response. toggleHomePlayers and toggleAwayPlayers later rebuild those previews from the stored
 * response. loadOtherInfo fetches a separate stats bean with its own load state. matchId and
 * lotteryId must be set before either load, because both are passed straight to the API.
 */
package com.ralnevan.android.module.match.detail.battlearray;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.ralnevan.android.module.match.detail.battlearray.formation.BattleArrayFormationBean;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.util.CollectionUtils;
import app.base.BaseViewModel;
import app.match.battle.api.BattleArrayApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BattleArrayViewModel extends BaseViewModel implements LifecycleObserver {

    public String matchId;
    public String lotteryId;
    public BattleArrayApi repository;

    public ObservableField<BattleArrayBean.PlayerBean> selectedPlayer = new ObservableField<>();
    public ObservableField<CharSequence> homeLabel = new ObservableField<>("");
    public ObservableField<CharSequence> awayLabel = new ObservableField<>("");
    /**
     * Both flags start true and are set to true again after each load. While a flag is true, the
     * next toggle shows that side's full list.
     */
    public ObservableBoolean homeExpanded = new ObservableBoolean(true);
    public ObservableBoolean awayExpanded = new ObservableBoolean(true);

    public MutableLiveData<List<BattleArrayBean.PlayerBean>> homePlayersLive = new MutableLiveData<>();
    public MutableLiveData<List<BattleArrayBean.PlayerBean>> awayPlayersLive = new MutableLiveData<>();
    public MutableLiveData<BattleArrayBean> battleArrayLive = new MutableLiveData<>();
    public MutableLiveData<Integer> loadStateLive = new MutableLiveData<>();
    /**
     * Uses the same codes as loadStateLive: 4 while loading, 0 on success and 2 on error.
     */
    public MutableLiveData<Integer> otherLoadStateLive = new MutableLiveData<>();
    public ObservableField<BattleOtherBean> otherBeanField = new ObservableField<>();

    /**
     * Only assigned through setFormation, and neither load method touches it.
     */
    public BattleArrayFormationBean formationData;

    public ObservableField<String> homeFormationName = new ObservableField<>();
    public ObservableField<String> awayFormationName = new ObservableField<>();
    public ObservableBoolean showExtra = new ObservableBoolean(false);

    public BattleArrayViewModel(Application application) {
        super(application);
        repository = new BattleArrayApi();
    }

    public LiveData<List<BattleArrayBean.PlayerBean>> getAwayPlayers() {
        return awayPlayersLive;
    }

    public ObservableBoolean getAwayExpanded() {
        return awayExpanded;
    }

    public ObservableField<CharSequence> getAwayLabel() {
        return awayLabel;
    }

    public LiveData<BattleArrayBean> getBattleArray() {
        return battleArrayLive;
    }

    public BattleArrayFormationBean getFormationData() {
        return formationData;
    }

    public LiveData<List<BattleArrayBean.PlayerBean>> getHomePlayers() {
        return homePlayersLive;
    }

    public ObservableBoolean getHomeExpanded() {
        return homeExpanded;
    }

    public ObservableField<CharSequence> getHomeLabel() {
        return homeLabel;
    }

    public LiveData<Integer> getLoadState() {
        return loadStateLive;
    }

    public void loadBattleArray() {
        // 4 = loading, 0 = success, 2 = error
        loadStateLive.setValue(4);
        repository.fetchBattleArray(matchId, lotteryId, new ResultCallback<BattleArrayBean, ErrorMessage>() {
            @Override
            public void onSuccess(BattleArrayBean data) {
                // Success is published before any lists, so observers of the state may run before
                // the data arrives.
                loadStateLive.setValue(0);

                // Maps player id to injury text, filled home first and then away, so a duplicate
                // id keeps the away text.
                HashMap<String, String> injuryMap = new HashMap<>();
                if (data.getInjury() != null) {
                    //全部受伤球员
                    CollectionUtils.forEach(data.getInjury().getHomeInjuryList(), (stream, index, item) -> {
                        injuryMap.put(item.getPlayerId(), item.getInjury());
                    });
                    CollectionUtils.forEach(data.getInjury().getAwayInjuryList(), (stream, index, item) -> {
                        injuryMap.put(item.getPlayerId(), item.getInjury());
                    });
                }

                BattleArrayBean.FormationBean formationBean = data.getFormation();
                if (formationBean != null) {
                    List<BattleArrayBean.PlayerBean> homePlayerList = formationBean.getHomePlayerList();
                    List<BattleArrayBean.PlayerBean> awayPlayerList = formationBean.getAwayPlayerList();

                    List<BattleArrayBean.PlayerBean> homeLimitedList = new ArrayList<>();
                    List<BattleArrayBean.PlayerBean> awayLimitedList = new ArrayList<>();

                    // The preview keeps indexes 0 to 3. For example, a squad of 11 yields 4
                    // previewed players, while a squad of 3 keeps all 3.
                    CollectionUtils.forEach(homePlayerList, (stream, index, item) -> {
                        //为伤停球员设置缺阵原因
                        String reason = injuryMap.get(item.getPlayerId());
                        // Players with no injury entry get null here.
                        item.setMissReason(reason);

                        //默认只显示4个
                        if (index < 4) homeLimitedList.add(item);
                    });
                    CollectionUtils.forEach(awayPlayerList, (stream, index, item) -> {
                        //为伤停球员设置缺阵原因
                        String reason = injuryMap.get(item.getPlayerId());
                        item.setMissReason(reason);

                        //默认只显示4个
                        if (index < 4) awayLimitedList.add(item);
                    });
                    // The previews are new lists that the toggles later clear and refill in place.
                    homePlayersLive.setValue(homeLimitedList);
                    awayPlayersLive.setValue(awayLimitedList);
                    homeExpanded.set(true);
                    awayExpanded.set(true);
                }
                // The whole response is published last, after missReason and the previews are set,
                // and it is published even when the formation part is null.
                battleArrayLive.setValue(data);
            }

            @Override
            public void onError(ErrorMessage errorMsg) {
                // Only the state changes on error, so previously published lists and data stay
                // visible.
                loadStateLive.setValue(2);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
        Fragment fragment = (Fragment) owner;
    }

    public void loadOtherInfo() {
        otherLoadStateLive.setValue(4);
        repository.fetchBattleOther(matchId, lotteryId, new ResultCallback<BattleOtherBean, ErrorMessage>() {
            @Override
            public void onSuccess(BattleOtherBean response) {
                otherLoadStateLive.setValue(0);
                // A null response still counts as success but leaves the earlier stats bean in
                // place.
                if (response != null) {
                    otherBeanField.set(response);
                }
            }

            @Override
            public void onError(ErrorMessage errorMsg) {
                otherLoadStateLive.setValue(2);
            }
        });
    }

    /**
     * A null argument is ignored. Each formation name is only overwritten when present, so a
     * missing name keeps its previous text.
     */
    public void setFormation(BattleArrayFormationBean data) {
        if (data != null) {
            this.formationData = data;
            if (data.getHomeFormation() != null)
                homeFormationName.set(data.getHomeFormation());
            if (data.getAwayFormation() != null)
                awayFormationName.set(data.getAwayFormation());
        }
    }

    // switches between the full list and the first four players
    public void toggleAwayPlayers(View view) {
        // Returns without changes until a load has published both the response and a preview list.
        BattleArrayBean data = battleArrayLive.getValue();
        if (data == null) return;
        BattleArrayBean.FormationBean formation = data.getFormation();
        if (formation == null) return;
        List<BattleArrayBean.PlayerBean> original = formation.getAwayPlayerList();
        List<BattleArrayBean.PlayerBean> target = awayPlayersLive.getValue();
        if (target == null) return;
        // The flag is read before anything changes: true shows the full list and false shows the
        // first four, and then the flag flips. For example, after a load that showed 4 of 11, the
        // first tap shows all 11 and sets the flag false, and the second tap goes back to 4.
        boolean isExpanded = awayExpanded.get();
        // Clears and refills the same list instance that the LiveData holds. setValue then
        // dispatches that instance again, which LiveData does even when the value is unchanged.
        target.clear();
        if (isExpanded) {
            target.addAll(original);
        } else {
            CollectionUtils.forEach(original, (stream, index, item) -> {
                if (index < 4) target.add(item);
            });
        }
        awayPlayersLive.setValue(target);
        awayExpanded.set(!awayExpanded.get());
    }

    /**
     * Same flow as toggleAwayPlayers, using the home list, preview and flag.
     */
    public void toggleHomePlayers(View view) {
        BattleArrayBean data = battleArrayLive.getValue();
        if (data == null) return;
        BattleArrayBean.FormationBean formation = data.getFormation();
        if (formation == null) return;
        List<BattleArrayBean.PlayerBean> original = formation.getHomePlayerList();
        List<BattleArrayBean.PlayerBean> target = homePlayersLive.getValue();
        if (target == null) return;
        boolean isExpanded = homeExpanded.get();
        target.clear();
        if (isExpanded) {
            target.addAll(original);
        } else {
            CollectionUtils.forEach(original, (stream, index, item) -> {
                if (index < 4) target.add(item);
            });
        }
        homePlayersLive.setValue(target);
        homeExpanded.set(!homeExpanded.get());
    }
}
